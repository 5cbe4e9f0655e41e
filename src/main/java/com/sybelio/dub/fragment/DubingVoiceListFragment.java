/*
 * Pages through the user's dubbing history, published or unpublished according to KEY_IS_PUBLISH
 * ("1" or "0"), inside a pull-to-refresh layout. It also supports an edit mode with multi-select
 * delete and publishing a single draft. Requests go through DubCraftRequestFactory with anonymous
 * callbacks, and most of them check isAdded before touching views. mCurrentPage counts the pages
 * loaded; each load asks for the next page and appends it to mHistoryListInfos. mListCount starts
 * from the server total on the first page, is adjusted locally on publish, insert and delete, and
 * is what getCurrentTitle formats. Successful operations broadcast EventCenterManager events so
 * other listeners learn of the change.
 */
package com.sybelio.dub.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybelio.dub.DubBindViewBaseFragment;
import com.fenvetia.bedrock.R;
import com.sybelio.dub.adapter.DubingVoiceListAdapter;
import com.sybelio.dub.commonContent.DubDataLogConstants;
import com.sybelio.dub.commonContent.DubEventMessageData;
import com.sybelio.dub.commonContent.DubingConstants;
import com.sybelio.library.dubandgrade.api.DubCraftApiListener;
import com.sybelio.dub.api.DubCraftRequestFactory;
import com.sybelio.dub.api.dub.DubDelHistoryApiParamter;
import com.sybelio.dub.api.dub.DubHistoryListDataApiParamter;
import com.sybelio.dub.api.dub.DubHistoryListDataApiResponseData;
import com.sybelio.dub.api.dub.DubPublishHistoryApiParamter;
import com.sybelio.dub.bean.DubHistoryListInfo;
import com.sybelio.dub.manager.DubingInfoManager;
import com.sybelio.dub.manager.DubingStatisticsRequestLogManager;
import com.sybelio.dub.util.CommonRequestErrorUtil;
import com.sybelio.dub.util.DubingToast;
import com.sybelio.dub.view.DubPullToRefreshListener;
import com.sybelio.dub.view.DubPullToRefrushLayout;
import com.sybelio.dub.view.DubYQZYDialog;
import com.sybelio.dub.view.DubingErrorInfoView;
import com.sybelio.dub.view.customview.DubCommonNormalAlertDialog;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.pulltorefresh.internal.Mode;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DubingVoiceListFragment extends DubBindViewBaseFragment implements DubPullToRefreshListener, DubingVoiceListAdapter.ItemSelectListener {
    @BindView(R.id.pull_to_refresh_view)
    public DubPullToRefrushLayout mPullToRefreshView;
    @BindView(R.id.dubing_del_btn)
    public TextView mbtnDel;

    private DubCommonNormalAlertDialog mDialog;
    private Dialog mCustomLoadingProgressDialog;
    private DubingVoiceListAdapter mAdapter;

    private String mSid;
    /**
     * Number of pages loaded successfully; 0 means none yet, and the next request asks for page
     * mCurrentPage + 1.
     */
    private int mCurrentPage = 0;
    /**
     * Accumulates every loaded page plus locally inserted items; the adapter is always refreshed
     * with this same list.
     */
    private List<DubHistoryListInfo> mHistoryListInfos = new ArrayList<>();
    /**
     * "1" selects the published list and "0" the unpublished one, as getCurrentTitle shows; it is
     * passed to both the adapter and the list request.
     */
    private String mIsPublish;
    private boolean mIsEdit = false;
    /**
     * Total shown in the title; it is read from the server only with page 1 and afterwards changed
     * by local arithmetic.
     */
    private long mListCount = 0;


    @Override
    public int getLayoutId() {
        return R.layout.dubing_fragment_voice_list_layout;
    }

    private void initView(View view) {
        mPullToRefreshView.setPullToRefreshListener(this);
        mPullToRefreshView.setSwipeMenu(false);
        addHeaderView();
        mAdapter = new DubingVoiceListAdapter(getActivity(), mIsPublish);
        mPullToRefreshView.setAdapter(mAdapter);
        mAdapter.setItemSelectListener(this);

    }

    private void addHeaderView() {
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.dubing_common_header_view_layout, null);
        mPullToRefreshView.addHeaderView(headerView);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mSid = DubingInfoManager.getInstance().getCurrentSid();
            mIsPublish = getArguments().getString(DubingConstants.KEY_IS_PUBLISH);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @OnClick(R.id.dubing_del_btn)
    public void onDelteBtnClick(View view) {
        // With nothing selected, a tip toast is shown instead of the confirm dialog.
        if (mAdapter.getDelLists() == null || mAdapter.getDelLists().size() == 0) {
            DubingToast.getCustomToast(getActivity(), R.string.dubing_del_no_data_tip).show();
        } else {
            showDelConfirmDialog();
        }
    }

    @Override
    public void onRefresh(int loadType, int pagePosition) {
        if (!isAdded()) {
            return;
        }
        requestVoiceListData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        mPullToRefreshView.setState(DubingErrorInfoView.ErrorViewState.LOADING);
        requestVoiceListData();
    }


    private void showDelConfirmDialog() {
        // Prevents stacking a second confirm dialog while one is open.
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        mDialog = DubYQZYDialog.getAlertDialog(getActivity(), getString(R.string.dubing_del_history_confirm_text), "", new DialogFactory.DialogOnClickListener() {
            @Override
            public void onClick() {
                // Confirm dismisses the dialog, sends the delete request for the adapter's current
                // selection and logs the click; cancel only dismisses.
                mDialog.dismiss();
                requestDelHistoryList();
                DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING,
                        DubDataLogConstants.OPERATION_DUBING_CHILD_DUB_DEL_BTN_CLICK);
            }
        }, new DialogFactory.DialogOnClickListener() {
            @Override
            public void onClick() {
                mDialog.dismiss();
            }
        }, false);
        mDialog.setGravityBySelf(true);
        mDialog.show();
        DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING,
                DubDataLogConstants.OPERATION_DUBING_CHILD_DUB_DEL_DIALOG_SHOW);
    }

    public void requestVoiceListData() {
        // Page numbers start at 1: after two pages mCurrentPage is 2, so this asks for page 3.
        DubCraftRequestFactory.request(new DubHistoryListDataApiParamter(mIsPublish, mSid, (mCurrentPage + 1)), new DubCraftApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData responseData) {
                if (!isAdded()) {
                    return;
                }
                mPullToRefreshView.onRefreshComplete();
                // The counter advances on every successful response, empty or not, so an empty
                // first page still leaves it at 1.
                mCurrentPage++;
                mPullToRefreshView.setState(DubingErrorInfoView.ErrorViewState.SUCCESS);
                DubHistoryListDataApiResponseData dataApiResponseData = (DubHistoryListDataApiResponseData) responseData;
                if (dataApiResponseData.getHistoryListData() != null && dataApiResponseData.getHistoryListData().getDubbing_history_list() != null && dataApiResponseData.getHistoryListData().getDubbing_history_list().size() > 0) {
                    mHistoryListInfos.addAll(dataApiResponseData.getHistoryListData().getDubbing_history_list());
                    mAdapter.refreshHistoryListData(mHistoryListInfos);
                } else {
                    // An empty first page shows the empty state; an empty later page shows a
                    // no-more-data toast and disables pulling, which stops further paging.
                    if (mCurrentPage == 1) {
                        mPullToRefreshView.setStateNullData(DubingErrorInfoView.ErrorViewState.ERROR, getString(R.string.dubing_publish_no_data), R.drawable.dubing_custom_error_system_data_empty);
                    } else {
                        DubingToast.getCustomToast(getActivity(), "暂无更多数据").show();
                        mPullToRefreshView.setPullToRefreshMode(Mode.DISABLED);
                    }
                }
                // Totals are read only with page 1, so later pages do not overwrite counts already
                // adjusted locally.
                if (mCurrentPage == 1 && dataApiResponseData.getHistoryListData() != null) {
                    if (mIsPublish.equals("1")) {
                        mListCount = dataApiResponseData.getHistoryListData().getDubbing_history_published_count();
                    } else {
                        mListCount = dataApiResponseData.getHistoryListData().getDubbing_history_unpublished_count();
                    }
                }
                EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_PUBLISH_REQUEST_SUCCESS_REFRESH));

            }

            @Override
            public void onApiError(int errorCode, String errorMsg) {
                mPullToRefreshView.onRefreshComplete();
                // A failure replaces the content with the error state only when nothing has loaded
                // yet; later failures just end the refresh and keep the list.
                if (mCurrentPage == 0) {
                    mPullToRefreshView.setState(DubingErrorInfoView.ErrorViewState.ERROR);
                }
            }
        });
    }

    public void edit2RefreshView(boolean isEdit) {
        mIsEdit = isEdit;
        // The adapter switches first so its rows enter or leave selection mode together with the
        // button.
        mAdapter.edit2RefreshView(isEdit);
        if (mIsEdit) {
            mbtnDel.setVisibility(View.VISIBLE);
            // Entering edit mode starts with the gray, no-selection look until itemSelectRefresh
            // reports a selection.
            mbtnDel.setBackgroundResource(R.color.dubing_common_btn_bg_color_gray);
        } else {
            mbtnDel.setText(getString(R.string.dubing_history_del_btn));
            mbtnDel.setVisibility(View.GONE);
        }
    }

    @Override
    public void itemPublish(int position) {
        // Positions outside the list are ignored.
        if (mHistoryListInfos.size() > position) {
            requestPublishHistoryList(mHistoryListInfos.get(position));
        }
    }

    /**
     * A draft was published (event 88004): it goes to the top of this published list, which
     * leaves the no-data state.
     */
    public void publishSuccessToRefresh(DubHistoryListInfo info) {
        if (info == null || !isAdded()) {
            return;
        }
        mHistoryListInfos.add(0, info);
        // Counted so the title includes the inserted item.
        mListCount++;
        mPullToRefreshView.setState(DubingErrorInfoView.ErrorViewState.SUCCESS);
        mAdapter.refreshHistoryListData(mHistoryListInfos);
    }

    public void requestPublishHistoryList(final DubHistoryListInfo info) {
        // A non-cancelable loading dialog blocks further input until the publish call returns.
        showLoadingDialog(getString(R.string.dubing_publish_history_tip));
        DubCraftRequestFactory.request(new DubPublishHistoryApiParamter(info.getDubbing_history_id(), mSid), new DubCraftApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData responseData) {
                if (!isAdded()) {
                    return;
                }
                // The success text passed here is shown as a toast as the dialog closes.
                dismissLoadingDialog(getString(R.string.dubing_publish_success_tip));
                // The published item leaves this list and the count drops by one; if the list
                // becomes empty, the empty state replaces it.
                mHistoryListInfos.remove(info);
                mListCount--;
                if (mHistoryListInfos.size() > 0) {
                    mAdapter.refreshHistoryListData(mHistoryListInfos);
                } else {
                    mPullToRefreshView.setStateNullData(DubingErrorInfoView.ErrorViewState.ERROR, getString(R.string.dubing_publish_no_data), R.drawable.dubing_custom_error_system_data_empty);
                }
                // The item is stamped with the current time and then carried inside the event, so
                // the receiver gets the same object.
                info.setDubbing_history_create_time(System.currentTimeMillis());
                EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_PUBLISH_SUCCESS_REFRESH, info));
            }

            @Override
            public void onApiError(int errorCode, String errorMsg) {
                String error = CommonRequestErrorUtil.getApiError(getActivity(), errorCode, errorMsg);
                dismissLoadingDialog(error);
            }
        });
    }

    private void dismissLoadingDialog(String errorMsg) {
        // An empty message dismisses without a toast, which the delete success path relies on.
        if (!Utils.isStringEmpty(errorMsg)) {
            DubingToast.getCustomToast(getActivity(), errorMsg).show();
        }
        if (mCustomLoadingProgressDialog != null && mCustomLoadingProgressDialog.isShowing()) {
            mCustomLoadingProgressDialog.dismiss();
        }
    }

    public String getCurrentTitle() {
        if (Utils.isStringEquals(mIsPublish, "1")) {
            // The count is formatted into the title string, so mListCount 5 gives the published
            // title with 5.
            return getString(R.string.dubing_publish_title, mListCount);
        } else if (Utils.isStringEquals(mIsPublish, "0")) {
            return getString(R.string.dubing_un_publish_title, mListCount);
        } else {
            // Any value other than "1" or "0" yields no title.
            return "";
        }
    }

    /**
     * 显示自定义加载界面
     */
    private void showLoadingDialog(String loadingMsg) {
        // The previous dialog is dismissed before its reference is replaced, so it is never left
        // showing and unreachable.
        if (mCustomLoadingProgressDialog != null && mCustomLoadingProgressDialog.isShowing()) {
            mCustomLoadingProgressDialog.dismiss();
        }
        mCustomLoadingProgressDialog = DubYQZYDialog.getLoadingDialog(getActivity(), loadingMsg);
        mCustomLoadingProgressDialog.setCancelable(false);
        mCustomLoadingProgressDialog.show();
    }

    @Override
    public void itemSelectRefresh(int size) {
        // No selection gives the gray button with the plain label; otherwise it turns red with the
        // count, so 3 selected formats the label with 3.
        if (size == 0) {
            mbtnDel.setText(getString(R.string.dubing_history_del_btn));
            mbtnDel.setBackgroundResource(R.color.dubing_common_btn_bg_color_gray);
        } else {
            mbtnDel.setBackgroundResource(R.color.dubing_common_btn_bg_color_red);
            mbtnDel.setText(getString(R.string.dubing_history_del_btn_count, size));
        }
    }

    public void requestDelHistoryList() {
        showLoadingDialog(getString(R.string.dubing_del_history_tip));
        DubCraftRequestFactory.request(new DubDelHistoryApiParamter(mAdapter.getDelLists(), mSid), new DubCraftApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData responseData) {
                if (!isAdded()) {
                    return;
                }
                dismissLoadingDialog("");
                // Removal uses the adapter's selection as it stands when the response arrives, and
                // delSize is taken before any removal for the count update.
                List<DubHistoryListInfo> delList = mAdapter.getDelLists();
                int delSize = mAdapter.getDelLists().size();
                // Removing through the iterator avoids a ConcurrentModificationException while
                // scanning the list.
                Iterator iterator = mHistoryListInfos.iterator();
                while (iterator.hasNext()) {
                    // contains matches by equals, so each loaded item equal to a selected one is
                    // removed.
                    if (delList.contains((DubHistoryListInfo) iterator.next())) {
                        iterator.remove();
                    }
                }
                if (mHistoryListInfos.size() > 0) {
                    mAdapter.refreshHistoryListData(mHistoryListInfos);
                } else {
                    // The adapter is still refreshed when the list is empty, so deleted rows
                    // disappear before the empty state is shown.
                    mAdapter.refreshHistoryListData(mHistoryListInfos);
                    mPullToRefreshView.setStateNullData(DubingErrorInfoView.ErrorViewState.ERROR, getString(R.string.dubing_publish_no_data), R.drawable.dubing_custom_error_system_data_empty);
                }
                EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_PUBLISH_REQUEST_SUCCESS_REFRESH));
                // Leaving edit mode and adjusting the count happen only after the list itself has
                // been updated.
                delSuccess2Refresh(delSize);
            }

            @Override
            public void onApiError(int errorCode, String errorMsg) {
                String error = CommonRequestErrorUtil.getApiError(getActivity(), errorCode, errorMsg);
                dismissLoadingDialog(error);
            }
        });
    }

    private void delSuccess2Refresh(int delSize) {
        mIsEdit = false;
        mbtnDel.setVisibility(View.GONE);
        // Subtracts the deleted count, so 10 items with 3 deleted leaves 7 for the title.
        mListCount = mListCount - delSize;
        EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_DEL_HISTORY_SUCCESS));
    }
}
