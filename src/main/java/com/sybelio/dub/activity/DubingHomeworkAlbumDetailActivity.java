/*
 * Shows a homework album's dubbing videos as pages in a ViewPager, with a row of dots that marks
 * the current page. onCreate reads the logging source from the intent and starts the list request,
 * then sets up the header, pager and adapter. A successful response fills mVideoLists, rebuilds
 * the dots, and passes the list to the adapter. It then jumps to the first unfinished video that
 * follows a finished one. An empty or missing list shows a no-data error instead. Page changes
 * move the highlighted dot, and tapping the error view sends the request again.
 */
package com.sybelio.dub.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybelio.dub.DubBaseActivity;
import com.sybelio.dub.DubBindViewBaseActivity;
import com.fenvetia.bedrock.R;
import com.sybelio.dub.adapter.DubingHomeworkVideoListAdapter;
import com.sybelio.dub.commonContent.DubDataLogConstants;
import com.sybelio.dub.commonContent.DubingConstants;
import com.sybelio.library.dubandgrade.api.DubCraftApiListener;
import com.sybelio.dub.api.DubCraftRequestFactory;
import com.sybelio.dub.api.dub.DubHomeworkVideoListDataApiParamter;
import com.sybelio.dub.api.dub.DubVideoListDataApiResponseData;
import com.sybelio.dub.bean.DubVideoInfo;
import com.sybelio.dub.manager.CommonScoreManager;
import com.sybelio.dub.manager.DubingInfoManager;
import com.sybelio.dub.manager.DubingStatisticsRequestLogManager;
import com.sybelio.dub.util.CommonRequestErrorUtil;
import com.sybelio.dub.view.DubingCommonHeaderView;
import com.sybelio.dub.view.DubingErrorInfoView;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class DubingHomeworkAlbumDetailActivity extends DubBindViewBaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.dubing_videolist_viewpager) public ViewPager mViewPager;
    @BindView(R.id.dubing_point_layout) public LinearLayout mllPointLayout;
    @BindView(R.id.dubing_header) public DubingCommonHeaderView mTitleView;
    @BindView(R.id.error_view) public DubingErrorInfoView mErrorInfoView;

    /**
     * One dot per video, in the same order as mVideoLists; initDots rebuilds it on each successful
     * load.
     */
    private ImageView[] mImgViews;
    private ImageView mImageView;
    /**
     * Index of the dot shown as selected; setCurrentDot uses it to restore that dot when another
     * page is chosen.
     */
    private int mHistoryDotIndex = 0;
    private int mCurrentPosition = 0;
    private DubingHomeworkVideoListAdapter mAdapter;
    private List<DubVideoInfo> mVideoLists = new ArrayList<>();
    /**
     * Logging source from the intent, sent with the album-loaded event; it is null if the intent
     * has no such extra.
     */
    private String mResource = "";

    @Override
    public int getLayoutId() {
        return R.layout.dubing_activity_homework_album_detail_layout;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // The request is sent before initView creates the adapter, so its callback must not run
        // until onCreate has finished.
        initData();
        initView();
        DubBaseActivity.addActivity(this, getClass().getName());
    }

    private void initData() {
        mResource = getIntent().getStringExtra(DubingConstants.KEY_ALBUM_DETAIL_LOG_RESOURCE);
        requestVideoList();
    }

    private void initView() {
        mTitleView.setImageVisible(View.VISIBLE, View.GONE);
        mTitleView.setLeftImageResource(R.drawable.dubbing_homework_back_arrow);
        mTitleView.setHeadBackgroundColorLayout(android.R.color.transparent);
        mTitleView.setCenterTextColor(getResources().getColor(R.color.dubbing_homework_base_title_color));
        mTitleView.setCenterTextTitle("趣味配音");
        mTitleView.setOnClickBackListener(new DubingCommonHeaderView.OnClickBackListener() {
            @Override
            public void onClickBackListener(int position) {
                // Only position 0 from the header closes the screen; other positions are ignored.
                if (position == 0) {
                    finish();
                }
            }
        });
        mAdapter = new DubingHomeworkVideoListAdapter(this, "");
        mViewPager.setOnPageChangeListener(this);
        // The pager keeps up to three pages on each side of the current one built.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(mAdapter);
    }

    private void initDots() {
        // Removing the old dots first means a reload through the retry path replaces the row
        // instead of adding to it.
        mImgViews = new ImageView[mVideoLists.size()];
        mllPointLayout.removeAllViews();
        for (int i = 0; i < mVideoLists.size(); i++) {
            mImageView = new ImageView(this);
            LinearLayout.LayoutParams pointParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // These margins are in raw pixels, 13 on each side, not converted from dp.
            pointParams.setMargins(13, 0, 13, 0);
            pointParams.gravity = Gravity.CENTER;
            mImageView.setLayoutParams(pointParams);
            // The selector draws a dot by its enabled state; a disabled dot marks the current
            // page.
            mImageView.setBackgroundResource(R.drawable.dubing_homework_video_guide_point_selector);
            mllPointLayout.addView(mImageView);
            mImgViews[i] = mImageView;
            mImgViews[i].setEnabled(true);
        }
        // Reads index 0, so this needs a non-empty list; the only caller runs after the response
        // code has checked that the list is not empty.
        mHistoryDotIndex = 0;
        mImgViews[0].setEnabled(false);
    }

    private void refreshVideoListDataView() {
        initDots();
        // These heights are read when the response arrives; before layout has measured the views
        // they are 0.
        int headHeight = mTitleView.getHeight();
        int bottomHeight = mllPointLayout.getHeight();
        mAdapter.refreshData(mVideoLists, headHeight, bottomHeight);
        // Runs after the adapter has its data, so the pager has pages to move to.
        setCurrentAlbumItemView();
    }

    /**
     * Picks the first unfinished video that comes right after a finished one, and falls back to 0
     * otherwise. For flags [true, true, false, false], index 0 and index 1 are finished, so the
     * search reaches index 2 and selects it. For [false, …] it stops at 0 at once. For [true,
     * true] nothing matches, so it stays at 0.
     */
    private void setCurrentAlbumItemView() {
        int currentIndex = 0;
        for (int index=0; index < mVideoLists.size(); index++){
            DubVideoInfo item = mVideoLists.get(index);
            if(index == 0 && !item.isDubbing_is_finished()){
                break;
            }else if(index != 0 && mVideoLists.get(index-1).isDubbing_is_finished() && !item.isDubbing_is_finished()){
                currentIndex = index;
                break;
            }
        }
        // Moving to a new page fires onPageSelected, which moves the dot; staying on page 0 keeps
        // the dot that initDots set.
        mViewPager.setCurrentItem(currentIndex);
    }

    @OnClick(R.id.error_view)
    public void onErrorViewClick(View v) {
        // Tapping the error view reloads the list; the listener for this is attached by the view
        // binder.
        requestVideoList();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setCurrentDot(position);
        mCurrentPosition = position;
    }

    private void setCurrentDot(int position) {
        // Skips indexes outside the list and the page that is already selected, so the history dot
        // is never reset onto itself.
        if (position < 0 || position > mVideoLists.size() - 1 || mHistoryDotIndex == position) {
            return;
        }
        // The selected dot is disabled and resized to 15 by 7 through Utils.dip2px; the previous
        // dot goes back to 8 by 8 and is enabled again.
        mImgViews[position].setEnabled(false);
        ViewGroup.LayoutParams currentLp = mImgViews[position].getLayoutParams();
        currentLp.width = Utils.dip2px(15.0f);
        currentLp.height = Utils.dip2px(7.0f);
        mImgViews[position].setLayoutParams(currentLp);

        ViewGroup.LayoutParams historyLp = mImgViews[mHistoryDotIndex].getLayoutParams();
        historyLp.width = Utils.dip2px(8.0f);
        historyLp.height = Utils.dip2px(8.0f);
        mImgViews[mHistoryDotIndex].setLayoutParams(historyLp);
        mImgViews[mHistoryDotIndex].setEnabled(true);
        // Recording the new index here lets the next call restore this dot.
        mHistoryDotIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public void requestVideoList() {
        // Shows the loading state until one of the two callbacks replaces it.
        mErrorInfoView.setState(DubingErrorInfoView.ErrorViewState.LOADING);
        String homework_id = DubingInfoManager.getInstance().getHomeworkId();
        String homework_config_id = DubingInfoManager.getInstance().getHomeworkConfigType();
        String homework_album_id = DubingInfoManager.getInstance().getHomeworkLearnType();
        // The ids come from the DubingInfoManager singleton: the config id from
        // getHomeworkConfigType and the album id from getHomeworkLearnType.
        DubHomeworkVideoListDataApiParamter parameter = new DubHomeworkVideoListDataApiParamter(homework_id, homework_config_id, homework_album_id);
        DubCraftRequestFactory.request(parameter, new DubCraftApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData response) {
                // Logged on every successful response, before the list is checked, so an empty
                // album is also logged as loaded.
                DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OPERATION_DUBING_ALBUM_LOADED, "", mResource);
                mErrorInfoView.setState(DubingErrorInfoView.ErrorViewState.SUCCESS);
                mViewPager.setVisibility(View.VISIBLE);
                // Clearing first makes a retry replace the list rather than append to it.
                mVideoLists.clear();
                // This cast assumes the factory returns this response type for this parameter
                // class; any other type throws ClassCastException.
                DubVideoListDataApiResponseData videoListResponse = (DubVideoListDataApiResponseData)response;
                if (null != videoListResponse.getDubVideoListData()) {
                    videoListResponse.getDubVideoListData().getDubbing_vox8_sentence_score_levels();
                    // The sentence and song score levels, and the legacy flag, are stored in the
                    // shared CommonScoreManager singleton.
                    CommonScoreManager.getInstance().setScoreModel(videoListResponse.getDubVideoListData().getDubbing_vox8_sentence_score_levels(), videoListResponse.getDubVideoListData().getDubbing_vox8_song_score_levels());
                    CommonScoreManager.getInstance().setOldVersion(videoListResponse.getDubVideoListData().isLegacy_homework());
                    // A null list and an empty list both end in the same no-data error.
                    if (null != videoListResponse.getDubVideoListData().getDubbing_list() && videoListResponse.getDubVideoListData().getDubbing_list().size() > 0) {
                        mVideoLists.addAll(videoListResponse.getDubVideoListData().getDubbing_list());
                        refreshVideoListDataView();
                    } else {
                        setStateNullData(DubingErrorInfoView.ErrorViewState.ERROR, getString(R.string.dubing_error_no_data), R.drawable.dubing_custom_error_system_data_empty);
                    }
                } else {
                    setStateNullData(DubingErrorInfoView.ErrorViewState.ERROR, getString(R.string.dubing_error_no_data), R.drawable.dubing_custom_error_system_data_empty);
                }
            }

            @Override
            public void onApiError(int statusCode, String errorMsg) {
                // Turns the status code and message into the text shown on the error view.
                String error = CommonRequestErrorUtil.getApiError(DubingHomeworkAlbumDetailActivity.this, statusCode, errorMsg);
                mErrorInfoView.setState(DubingErrorInfoView.ErrorViewState.ERROR, error);
            }
        });
    }

    public void setStateNullData(DubingErrorInfoView.ErrorViewState errorViewState, String text, int resId) {
        mErrorInfoView.setState(errorViewState, text);
        mErrorInfoView.setShowErrorNullIcon(resId);
        // Clearing the listener removes the binder's onErrorViewClick hook, so after a no-data
        // result a tap on the error view no longer sends the request again.
        mErrorInfoView.setOnClickListener(null);
    }

}
