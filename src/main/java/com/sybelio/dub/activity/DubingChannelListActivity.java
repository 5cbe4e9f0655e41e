/*
 * Shows a grid of dubbing categories loaded from the server, with a header whose left button
 * closes the screen and whose right button opens the history list. onCreate reads a log source
 * string from the launching intent, sets up the header and an empty adapter, then starts the
 * request; the success callback refills mCategoryLists and hands it to the adapter. mCategoryLists
 * is shared by that callback and the item click handler, so grid positions index straight into it.
 * The error view doubles as a retry button, and tapping a data category opens its album list and
 * stores its dubbing count in shared preferences.
 */
package com.sybelio.dub.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.sybelio.dub.DubBindViewBaseActivity;
import com.fenvetia.bedrock.R;
import com.sybelio.dub.adapter.DubingChannelListAdapter;
import com.sybelio.dub.commonContent.DubDataLogConstants;
import com.sybelio.dub.commonContent.DubingConstants;
import com.sybelio.library.dubandgrade.api.DubCraftApiListener;
import com.sybelio.dub.api.DubCraftRequestFactory;
import com.sybelio.dub.api.dub.DubCategoryListDataApiParamter;
import com.sybelio.dub.api.dub.DubCategoryListDataApiResponseData;
import com.sybelio.dub.bean.DubCategoryInfo;
import com.sybelio.dub.manager.DubingInfoManager;
import com.sybelio.dub.manager.DubingOpenActivityManager;
import com.sybelio.dub.manager.DubingStatisticsRequestLogManager;
import com.sybelio.dub.view.DubingCommonHeaderView;
import com.sybelio.dub.view.DubingErrorInfoView;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Views are bound by the DubingChannelListActivity_ViewBinding class, whose constructor fills the
 * three public fields and routes the three annotated handlers.
 */
public class DubingChannelListActivity extends DubBindViewBaseActivity {

    @BindView(R.id.dubing_header)
    public DubingCommonHeaderView mTitleView;
    @BindView(R.id.error_view)
    public DubingErrorInfoView mErrorInfoView;
    @BindView(R.id.dubing_channel_list_view)
    public GridView mgvChannelList;
    private DubingChannelListAdapter mAdapter;

    /**
     * Holds exactly what the adapter shows, including a trailing placeholder when padding was
     * needed, so a grid position is also an index here.
     */
    private List<DubCategoryInfo> mCategoryLists = new ArrayList<>();
    /**
     * Replaced in onCreate by getStringExtra, which returns null when the intent lacks the extra,
     * so the empty default only holds before onCreate.
     */
    private String mResource = "";

    @Override
    public int getLayoutId() {
        return R.layout.dubing_activity_channel_list_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mResource = getIntent().getStringExtra(DubingConstants.KEY_CHANNEL_LOG_RESOURCE);
        // initView uses the bound header and grid fields, so the views must already be bound when
        // it runs.
        initView();
        // The request starts right away; the grid stays empty until the success callback supplies
        // data.
        requestChannelList();
    }

    private void initView() {
        mTitleView.setImageVisible(View.VISIBLE, View.VISIBLE);
        mTitleView.setLeftImageResource(R.drawable.dubbing_main_back_img);
        mTitleView.setHeadBackgroundColorLayout(android.R.color.transparent);
        mTitleView.setCenterTextTitle(getString(R.string.dubing_main_title));
        mTitleView.setRightTextSize(12);
        mTitleView.setRightText(getString(R.string.dubing_history_title));
        mTitleView.setRightImageResource(R.drawable.dubing_head_right_icon);
        mTitleView.setCenterTextColor(getResources().getColor(android.R.color.white));
        mTitleView.setRightTextColor(getResources().getColor(android.R.color.white));
        mTitleView.setOnClickBackListener(new DubingCommonHeaderView.OnClickBackListener() {
            @Override
            public void onClickBackListener(int type) {
                // 0: left button, 1: right button
                if (type == 0) {
                    finish();
                } else if (type == 1) {
                    // The right button logs a history-click event before opening the voice list
                    // screen.
                    DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OPERATION_DUBING_INDEX_HISTORY_CLICK);
                    Intent intent = new Intent(DubingChannelListActivity.this, DubingVoiceListActivity.class);
                    startActivity(intent);
                }
            }
        });
        // The adapter starts with no data and only gets rows through refreshChannelListData after
        // a successful load.
        mAdapter = new DubingChannelListAdapter(this);
        mgvChannelList.setAdapter(mAdapter);
    }

    @OnClick(R.id.error_view)
    public void onErrorClick(View view) {
        // Retrying re-runs the whole request, which first puts the error view back into its
        // LOADING state.
        requestChannelList();
    }

    @OnClick(R.id.dubing_channel_strategy)
    public void onStrategyBtnClick(View view) {
        // With no event listener registered, the click does nothing, not even the log event.
        if (DubingInfoManager.getInstance().getDubingEventCallListener() != null) {
            DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OPERATION_DUBING_INDEX_ACTIVITY_CLICK);
            DubingInfoManager.getInstance().getDubingEventCallListener().onCallBackActivity(this, DubingConstants.KEY_STRATEGY_URL);
        }
    }

    @OnItemClick(R.id.dubing_channel_list_view)
    public void onItemClick(int position) {
        // Ignores positions outside the current list, for example a click before any data has
        // arrived.
        if (position >= mCategoryLists.size()) {
            return;
        }
        // Only real data categories react; the placeholder added for odd counts has
        // CATEGORY_TYPE_NONE and is skipped.
        if (Utils.isStringEquals(mCategoryLists.get(position).getCategory_type(), DubCategoryInfo.CATEGORY_TYPE_DATA)) {
            DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OPERATION_DUBING_INDEX_ITEM_CLICK);
            DubingOpenActivityManager.openDubingAlbumListActivity(this, mCategoryLists.get(position).getCategory_id(), mCategoryLists.get(position).getCategory_name());
            // The key joins the constant, the current sid, an underscore and the category id, so
            // with sid "7" and id "12" it ends in "7_12"; the stored value is that category's
            // dubbing count.
            SharedPreferencesManager.putInt("shared_preferences_set", DubingConstants.SHARED_PREFERENCES_CHANNEL_NEW_COUNT + DubingInfoManager.getInstance().getCurrentSid() + "_" + mCategoryLists.get(position).getCategory_id(), mCategoryLists.get(position).getCategory_dubbing_count());
            // Redraws the grid after the stored count for the tapped category has changed.
            mAdapter.notifyDataSetChanged();
        }
    }

    public void requestChannelList() {
        // Shows the loading state until one of the two callbacks replaces it.
        mErrorInfoView.setState(DubingErrorInfoView.ErrorViewState.LOADING);
        DubCraftRequestFactory.request(new DubCategoryListDataApiParamter(), new DubCraftApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData response) {
                mErrorInfoView.setState(DubingErrorInfoView.ErrorViewState.SUCCESS);
                mgvChannelList.setVisibility(View.VISIBLE);
                // Logs the loaded event together with the source string read from the intent in
                // onCreate.
                DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OPERATION_DUBING_INDEX_LOADED, mResource);
                // The cast relies on the factory returning this response type for a
                // DubCategoryListDataApiParamter request.
                DubCategoryListDataApiResponseData dateResponse = (DubCategoryListDataApiResponseData) response;
                // A null or empty category list leaves the previous items and the adapter
                // untouched, although the grid is still made visible.
                if (dateResponse.getParentDubCategoryListData().getCategory_list() != null && dateResponse.getParentDubCategoryListData().getCategory_list().size() > 0) {
                    mCategoryLists.clear();
                    mCategoryLists.addAll(dateResponse.getParentDubCategoryListData().getCategory_list());
                    // Pad with a placeholder item so the grid always has an even count
                    if (mCategoryLists.size() % 2 == 1) {
                        DubCategoryInfo dubCategoryInfo = new DubCategoryInfo();
                        dubCategoryInfo.setCategory_name(getString(R.string.dubing_cagetory_none_title));
                        dubCategoryInfo.setCategory_user_count(getString(R.string.dubing_category_none_text));
                        dubCategoryInfo.setCategory_type(DubCategoryInfo.CATEGORY_TYPE_NONE);
                        mCategoryLists.add(dubCategoryInfo);
                    }
                    // The whole list, padding included, goes to the adapter in one call.
                    mAdapter.refreshChannelListData(mCategoryLists);
                }
            }

            @Override
            public void onApiError(int errorType, String message) {
                // On failure only the error view changes; the grid keeps whatever it showed
                // before.
                mErrorInfoView.setState(DubingErrorInfoView.ErrorViewState.ERROR);
            }
        });
    }


}
