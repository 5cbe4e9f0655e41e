/*
 * Shows one album's videos in a ViewPager, with a row of page-indicator dots and left and right
 * arrows. onCreate binds views through the base class, reads the album and category values from
 * the intent, starts the video-list request, and then sets up the header and adapter. A successful
 * response fills mVideoLists, rebuilds the dots, passes the list to the adapter and moves to the
 * first unfinished video. Page changes and arrow clicks keep mCurrentPosition, the selected dot
 * and the arrow visibility in step.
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

import com.sybelio.dub.DubBindViewBaseActivity;
import com.fenvetia.bedrock.R;
import com.sybelio.dub.adapter.DubingVideoListAdapter;
import com.sybelio.dub.commonContent.DubDataLogConstants;
import com.sybelio.dub.commonContent.DubingConstants;
import com.sybelio.library.dubandgrade.api.DubCraftApiListener;
import com.sybelio.dub.api.DubCraftRequestFactory;
import com.sybelio.dub.api.dub.DubVideoListDataApiParamter;
import com.sybelio.dub.api.dub.DubVideoListDataApiResponseData;
import com.sybelio.dub.bean.DubVideoInfo;
import com.sybelio.dub.manager.DubingInfoManager;
import com.sybelio.dub.manager.DubingStatisticsRequestLogManager;
import com.sybelio.dub.util.CommonRequestErrorUtil;
import com.sybelio.dub.view.DubingCommonHeaderView;
import com.sybelio.dub.view.DubingErrorInfoView;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class DubingAlbumDetailActivity extends DubBindViewBaseActivity implements
		ViewPager.OnPageChangeListener {

	@BindView(R.id.parent_dubing_common_header)
	public DubingCommonHeaderView mTitleView;

	@BindView(R.id.parent_dubing_viewpager)
	public ViewPager mViewPager;
	@BindView(R.id.parent_album_detail_dot_layout)
	public LinearLayout mllPointLayout;
	@BindView(R.id.parent_img_left)
	public ImageView mivLeftBtn;
	@BindView(R.id.parent_img_right)
	public ImageView mivRightBtn;
	@BindView(R.id.parent_dubing_error_tip)
	public DubingErrorInfoView mErrorInfoView;
	private ImageView mImageView;
	private ImageView[] mImgViews;
	/**
	 * Index of the dot currently drawn as selected; setCurrentDot restores this dot before it
	 * marks the new one.
	 */
	private int mHistoryDotIndex = 0;
	/**
	 * Page the arrows step from; onPageSelected overwrites it with the page the pager actually
	 * shows.
	 */
	private int mCurrentPosition = 0;
	private DubingVideoListAdapter mAdapter;
	private List<DubVideoInfo> mVideoLists = new ArrayList<DubVideoInfo>();
	private String mAlbumId;
	private String mCategoryId;
	private String mCategoryName;
	private String mSid;
	private String mResource = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initData();
		initView();
		addActivity(this, getClass().getName());
	}

	private void initData() {
		mAlbumId = getIntent().getStringExtra(DubingConstants.KEY_ALBUM_ID);
		mCategoryId = getIntent().getStringExtra(DubingConstants.KEY_CATEGORY_ID);
		mCategoryName = getIntent().getStringExtra(DubingConstants.KEY_CATEGORY_NAME);
		mResource = getIntent().getStringExtra(DubingConstants.KEY_ALBUM_DETAIL_LOG_RESOURCE);
		mSid = DubingInfoManager.getInstance().getCurrentSid();
		DubingInfoManager.getInstance().setAlbumId(mAlbumId);
		requestVideoList();
	}

	private void initView() {
		mTitleView.setImageVisible(View.VISIBLE, View.GONE);
		mTitleView
				.setLeftImageResource(R.drawable.dubbing_main_back_img);
		mTitleView.setHeadBackgroundColorLayout(android.R.color.transparent);
		mTitleView.setCenterTextColor(getResources().getColor(
				android.R.color.white));
		mTitleView
				.setOnClickBackListener(new DubingCommonHeaderView.OnClickBackListener() {
					@Override
					public void onClickBackListener(int index) {
						// Only header index 0 finishes the activity; any other index is ignored.
						if (index == 0) {
							finish();
						}
					}
				});

		mAdapter = new DubingVideoListAdapter(this, mAlbumId);
		mAdapter.setCategoryIdName(mCategoryId, mCategoryName);
		mViewPager.setAdapter(mAdapter);
		mViewPager.setOnPageChangeListener(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.dubing_activity_album_detail_layout;
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// The dot moves first, then mCurrentPosition is updated, so that refreshArrowBtn sees the
		// new page.
		setCurrentDot(position);
		mCurrentPosition = position;
		refreshArrowBtn();
	}

	@OnClick(R.id.parent_img_left)
	public void onLeftArrowClick(View v) {
		// The pre-decrement changes the stored position before the pager is asked to move; the
		// pager then reports the page through onPageSelected.
		int leftPosition = --mCurrentPosition;
		mViewPager.setCurrentItem(leftPosition);
	}

	@OnClick(R.id.parent_img_right)
	public void onRightArrowClick(View v) {
		int rightPosition = ++mCurrentPosition;
		mViewPager.setCurrentItem(rightPosition);
	}

	@OnClick(R.id.parent_dubing_error_tip)
	public void onErrorViewClick(View v) {
		requestVideoList();
	}

	private void initDots() {
		// One dot per video, all enabled at first; a disabled dot marks the current page, as
		// setCurrentDot shows.
		mImgViews = new ImageView[mVideoLists.size()];
		mllPointLayout.removeAllViews();
		for (int i = 0; i < mVideoLists.size(); i++) {
			mImageView = new ImageView(this);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			// These margins are raw pixels, whereas the 10 and 7 sizes in setCurrentDot are
			// converted from dp.
			params.setMargins(13, 0, 13, 0);
			params.gravity = Gravity.CENTER;
			mImageView.setLayoutParams(params);
			mImageView
					.setBackgroundResource(R.drawable.dubing_video_guide_point_selector);
			mllPointLayout.addView(mImageView);
			mImgViews[i] = mImageView;
			mImgViews[i].setEnabled(true);
		}
		mHistoryDotIndex = 0;
		// Requires a non-empty list; requestVideoList reaches this only when the response list
		// holds at least one video.
		mImgViews[0].setEnabled(false);
	}

	private void setCurrentDot(int position) {

		// Ignores positions outside the list and reselection of the dot that is already current.
		if (position < 0 || position > mVideoLists.size() - 1
				|| mHistoryDotIndex == position) {
			return;
		}
		// The new dot is disabled and grown to 10 dp, and the previous dot is re-enabled and
		// shrunk to 7 dp. Example: moving from page 0 to page 2 swaps these sizes on dots 2 and 0,
		// and mHistoryDotIndex becomes 2.
		mImgViews[position].setEnabled(false);
		ViewGroup.LayoutParams currentLayoutParams = mImgViews[position]
				.getLayoutParams();
		currentLayoutParams.width = Utils.dip2px(10);
		currentLayoutParams.height = Utils.dip2px(10);
		mImgViews[position].setLayoutParams(currentLayoutParams);

		ViewGroup.LayoutParams historyLayoutParams = mImgViews[mHistoryDotIndex]
				.getLayoutParams();
		historyLayoutParams.width = Utils.dip2px(7);
		historyLayoutParams.height = Utils.dip2px(7);
		mImgViews[mHistoryDotIndex].setLayoutParams(historyLayoutParams);
		mImgViews[mHistoryDotIndex].setEnabled(true);
		mHistoryDotIndex = position;
	}

	private void setCurrentAlbumItemView() {
		// Yields the index of the first unfinished video, or 0 when every video is finished.
		// Example: finished flags [true, true, false, false] stop the loop at i = 2, whose
		// predecessor is finished.
		int mCurrentItem = 0;
		for (int i = 0; i < mVideoLists.size(); i++) {
			DubVideoInfo dubVideoInfo = mVideoLists.get(i);
			if (i == 0) {
				if (!dubVideoInfo.isDubbing_is_finished()) {
					mCurrentItem = i;
					break;
				}
			} else if (i != 0) {
				DubVideoInfo dubVideoInfoBefore = mVideoLists.get(i - 1);
				if (dubVideoInfoBefore.isDubbing_is_finished()) {
					if (!dubVideoInfo.isDubbing_is_finished()) {
						mCurrentItem = i;
						break;
					}
				}
			}
		}
		// Changing the page triggers onPageSelected, which moves the dot and updates
		// mCurrentPosition; staying on page 0 does not, which is why refreshVideoListDataView
		// calls refreshArrowBtn afterwards.
		mViewPager.setCurrentItem(mCurrentItem);
	}

	public void requestVideoList() {
		// The loading state stays until the callback sets success or error; the error view is also
		// the retry target through onErrorViewClick.
		mErrorInfoView.setState(DubingErrorInfoView.ErrorViewState.LOADING);
		DubVideoListDataApiParamter paramter = new DubVideoListDataApiParamter(
				mAlbumId, mSid);
		DubCraftRequestFactory.request(paramter, new DubCraftApiListener() {
			@Override
			public void onApiCompleted(ApiResponseData data) {
				DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OPERATION_DUBING_ALBUM_LOADED, mAlbumId, mResource);
				mErrorInfoView
						.setState(DubingErrorInfoView.ErrorViewState.SUCCESS);
				mViewPager.setVisibility(View.VISIBLE);
				// Cleared on every successful response, so a retry replaces the list instead of
				// appending to it.
				mVideoLists.clear();
				DubVideoListDataApiResponseData dubDetailData = (DubVideoListDataApiResponseData) data;
				if (dubDetailData.getDubVideoListData() != null) {
					mTitleView.setCenterTextTitle(dubDetailData
							.getDubVideoListData().getCategory_name());
					DubingInfoManager.getInstance().setAlbumName(
							dubDetailData.getDubVideoListData()
									.getCategory_name());
					if (dubDetailData.getDubVideoListData().getDubbing_list() != null
							&& dubDetailData.getDubVideoListData()
									.getDubbing_list().size() > 0) {
						mVideoLists.addAll(dubDetailData.getDubVideoListData()
								.getDubbing_list());
						refreshVideoListDataView();
					} else {
						// A missing or empty video list ends in an error state with the no-data
						// message and icon.
						setStateNullData(
								DubingErrorInfoView.ErrorViewState.ERROR, getString(R.string.dubing_error_no_data), R.drawable.dubing_custom_error_system_data_empty);
					}
				} else {
					setStateNullData(
							DubingErrorInfoView.ErrorViewState.ERROR, getString(R.string.dubing_error_no_data), R.drawable.dubing_custom_error_system_data_empty);
				}
			}

			@Override
			public void onApiError(int code, String reason) {
				// CommonRequestErrorUtil turns the code and reason into a message; the error view
				// keeps its click listener, so tapping it retries.
				String message = CommonRequestErrorUtil.getApiError(
						DubingAlbumDetailActivity.this, code, reason);
				mErrorInfoView.setState(
						DubingErrorInfoView.ErrorViewState.ERROR, message);
			}
		});
	}

	/**
	 * 刷新ViewPager Data UI
	 */
	private void refreshVideoListDataView() {
		initDots();
		// Heights are read when the response arrives and passed to the adapter with the list; a
		// view that has not been laid out yet reports 0.
		int topbarHeight = mTitleView.getHeight();
		int pointHeight = mllPointLayout.getHeight();
		mAdapter.refreshData(mVideoLists, topbarHeight, pointHeight);
		setCurrentAlbumItemView();
		refreshArrowBtn();
	}

	/**
	 * 刷新左右箭头按钮
	 */
	private void refreshArrowBtn() {
		mivRightBtn.setVisibility(View.VISIBLE);
		mivLeftBtn.setVisibility(View.VISIBLE);
		// The left arrow is hidden on the first page and the right arrow on the last; with one
		// video both are hidden.
		if (mCurrentPosition <= 0) {
			mivLeftBtn.setVisibility(View.INVISIBLE);
		}
		if (mCurrentPosition >= mVideoLists.size() - 1) {
			mivRightBtn.setVisibility(View.INVISIBLE);
		}
	}

	public void setStateNullData(DubingErrorInfoView.ErrorViewState state,
			String msg, int resId) {
		mErrorInfoView.setState(state, msg);
		mErrorInfoView.setShowErrorNullIcon(resId);
		// Removes the click listener that ButterKnife attached, so tapping a no-data screen no
		// longer triggers a retry.
		mErrorInfoView.setOnClickListener(null);
	}
}
