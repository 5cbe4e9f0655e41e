/*
 * Shows the current student's recordings in two swipeable tabs, published (tab 0) and draft (tab
 * 1), each a DubingVoiceListFragment told its list type through a bundle argument. The header's
 * right button toggles a single edit mode that the activity keeps in mIsEdit and pushes into
 * whichever fragment mCurrentFragment points at. Swiping to another tab first leaves edit mode on
 * the old fragment, then retargets mCurrentFragment. Three event-center events, subscribed in
 * onCreate and removed in onDestroy, let delete and publish results toggle edit mode or refresh
 * the tab titles and the published list.
 */
package com.sybelio.dub.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sybelio.dub.DubBindViewBaseFragmentActivity;
import com.fenvetia.bedrock.R;
import com.sybelio.dub.adapter.DubingVoicePagerTabAdapter;
import com.sybelio.dub.bean.DubHistoryListInfo;
import com.sybelio.dub.commonContent.DubDataLogConstants;
import com.sybelio.dub.commonContent.DubEventMessageData;
import com.sybelio.dub.commonContent.DubingConstants;
import com.sybelio.dub.fragment.DubingVoiceListFragment;
import com.sybelio.dub.manager.DubingInfoManager;
import com.sybelio.dub.manager.DubingStatisticsRequestLogManager;
import com.sybelio.dub.view.DubingCommonHeaderView;
import com.sybelio.dub.view.DubingErrorInfoView;
import com.sybelio.dub.view.DubingPagerSlidingTabStrip;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class DubingVoiceListActivity extends DubBindViewBaseFragmentActivity implements DubingPagerSlidingTabStrip.OnPageSelectListener, EventCenterManager.OnHandleEventListener {

    @BindView(R.id.dubing_header)
    public DubingCommonHeaderView mTitleView;
    @BindView(R.id.error_view)
    public DubingErrorInfoView mErrorInfoView;
    @BindView(R.id.dubing_root_layout)
    public RelativeLayout mllRootLayout;
    @BindView(R.id.dubing_voicelist_tab)
    public DubingPagerSlidingTabStrip mParentSlidingTabView;
    @BindView(R.id.dubing_voicelist_viewpager)
    public ViewPager mViewPager;
    /**
     * Fragment that edit toggles act on; it follows the selected tab through onPageSelect and
     * starts as tab 0.
     */
    private DubingVoiceListFragment mCurrentFragment;
    /**
     * Student name for the title; an empty value selects the fixed fallback title in initView.
     */
    private String mSname = "";
    /**
     * Fixed order that tab indices and the publish handler rely on: index 0 is the published list,
     * index 1 the drafts.
     */
    private List<DubingVoiceListFragment> mFragmentLists = new ArrayList<DubingVoiceListFragment>();
    private DubingVoicePagerTabAdapter mAdapter;
    /**
     * Edit state shared by the header button, tab switches and the delete-success event; false
     * means the button shows the edit label.
     */
    private boolean mIsEdit = false;

    @Override
    public int getLayoutId() {
        return R.layout.dubing_activity_voice_list_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initView because the title text depends on it.
        mSname = DubingInfoManager.getInstance().getCurrentStuName();
        // initView dereferences the bound view fields, so it must follow super.onCreate.
        initView();
        registerHander();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Must remove the same three event ids registered in registerHander, or the event center
        // keeps a reference to this destroyed activity.
        destoryHander();
    }

    public void registerHander() {
        EventCenterManager.addEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_DEL_HISTORY_SUCCESS, this);
        EventCenterManager.addEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_PUBLISH_SUCCESS_REFRESH, this);
        EventCenterManager.addEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_PUBLISH_REQUEST_SUCCESS_REFRESH, this);
    }

    public void destoryHander() {
        EventCenterManager.deleteEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_DEL_HISTORY_SUCCESS, this);
        EventCenterManager.deleteEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_PUBLISH_SUCCESS_REFRESH, this);
        EventCenterManager.deleteEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_PUBLISH_REQUEST_SUCCESS_REFRESH, this);
    }

    private void initView() {

        mTitleView.setImageVisible(0, 0);
        mTitleView.setLeftImageResource(R.drawable.dubbing_main_back_img);
        mTitleView.setHeadBackgroundColorLayout(android.R.color.transparent);
        mTitleView.setRightText(getString(R.string.dubing_edit_btn_text));

        // With a name the title is formatted from a string resource, otherwise the literal
        // fallback is shown.
        if (Utils.isStringEmpty(mSname)) {
            mTitleView.setCenterTextTitle("录音列表");
        } else {
            mTitleView.setCenterTextTitle(getString(R.string.dubing_history_list_title, mSname));
        }

        mTitleView.setCenterTextColor(getResources().getColor(android.R.color.white));
        mTitleView.setRightTextColor(getResources().getColor(android.R.color.white));

        mTitleView.setOnClickBackListener(new DubingCommonHeaderView.OnClickBackListener() {
            @Override
            public void onClickBackListener(int index) {
                // 0: back button, 1: right text button
                if (index == 0) {
                    finish();
                } else if (index == 1) {
                    topRigthBtnClick();
                }

            }
        });

        mParentSlidingTabView.setmOnPageSelectListener(this);

        // With only two pages, a limit of one keeps both fragments alive, so switching tabs does
        // not rebuild the list.
        mViewPager.setOffscreenPageLimit(1);
        // Fills mFragmentLists before the adapter copies it and before get(0) below, which would
        // throw on an empty list.
        initFragment();
        mAdapter = new DubingVoicePagerTabAdapter(getSupportFragmentManager());
        mAdapter.refreshTabData(mFragmentLists);
        mViewPager.setAdapter(mAdapter);
        mCurrentFragment = mFragmentLists.get(0);
        // The strip reads its tabs from the pager, so the adapter has to be set first.
        mParentSlidingTabView.setViewPager(mViewPager);
        mParentSlidingTabView.setShouldExpand(true);
        mParentSlidingTabView.setTextSize(14, 16);
        mParentSlidingTabView.setIndicatorColor(getResources().getColor(android.R.color.white));
        mParentSlidingTabView.setIndicatorHeight(Utils.dip2px(3));
        mParentSlidingTabView.setTabLinePaddingLeftRight(Utils.dip2px(10));
        mParentSlidingTabView.setTabPaddingLeftRight(Utils.dip2px(10));

        DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OPERATION_DUBING_CHILD_DUB_LOADED);
    }

    private void initFragment() {
        Bundle onpublishBundle = new Bundle();
        DubingVoiceListFragment onpublishFragment = new DubingVoiceListFragment();
        onpublishBundle.putString(DubingConstants.KEY_IS_PUBLISH, DubingConstants.DUBING_HISTORY_PUBLISH);
        onpublishFragment.setArguments(onpublishBundle);
        mFragmentLists.add(onpublishFragment);
        Bundle draftBundle = new Bundle();
        DubingVoiceListFragment draftFragment = new DubingVoiceListFragment();
        draftBundle.putString(DubingConstants.KEY_IS_PUBLISH, DubingConstants.DUBING_HISTORY_UN_PUBLISH);
        draftFragment.setArguments(draftBundle);
        mFragmentLists.add(draftFragment);
    }

    @Override
    public void onPageSelect(int index) {
        if (mIsEdit) {
            // Toggling the flag while it is true always yields false, so switching tabs only ever
            // leaves edit mode. Example: editing on tab 0, the user selects tab 1: the flag
            // becomes false, the button shows the edit label, fragment 0 is refreshed out of edit
            // mode, then mCurrentFragment becomes fragment 1.
            mIsEdit = !mIsEdit;
            mTitleView.setRightText(getString(R.string.dubing_edit_btn_text));
            mCurrentFragment.edit2RefreshView(mIsEdit);
        }
        // Reassigned after the refresh above so the outgoing fragment, not the new one, is taken
        // out of edit mode.
        mCurrentFragment = mFragmentLists.get(index);
    }

    private void topRigthBtnClick() {
        DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OPERATION_DUBING_CHILD_DUB_EDIT_BTN_CLICK);
        // Each tap flips the state, and the button label shows the action the next tap will
        // perform: cancel while editing, edit otherwise.
        mIsEdit = !mIsEdit;
        if (mIsEdit) {
            mTitleView.setRightText(getString(R.string.dubing_cancel_btn_text));
        } else {
            mTitleView.setRightText(getString(R.string.dubing_edit_btn_text));
        }
        mCurrentFragment.edit2RefreshView(mIsEdit);
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage msg) {
        if (msg == null) {
            return;
        }

        if (msg.mEvent == DubEventMessageData.EVENT_MESSAGE_DUB_DEL_HISTORY_SUCCESS) {//切换编辑状态
            // A successful delete runs the same path as a button tap, including the edit-click log
            // event, so it flips edit mode and its label.
            topRigthBtnClick();
        } else if (msg.mEvent == DubEventMessageData.EVENT_MESSAGE_DUB_PUBLISH_SUCCESS_REFRESH) {//发布成功
            // Index 0 is the published-list fragment created first in initFragment.
            DubingVoiceListFragment publishVoice = mFragmentLists.get(0);
            if (publishVoice != null) {
                // The event payload is cast to the history item that was just published.
                publishVoice.publishSuccessToRefresh((DubHistoryListInfo) msg.mObject);
                // Re-handing the list to the adapter and notifying the strip redraws the tab
                // titles, for example updated counts.
                mAdapter.refreshTabData(mFragmentLists);
                mParentSlidingTabView.notifyDataSetChanged();
            }
        } else if (msg.mEvent == DubEventMessageData.EVENT_MESSAGE_DUB_PUBLISH_REQUEST_SUCCESS_REFRESH) {//刷新标题
            mAdapter.refreshTabData(mFragmentLists);
            mParentSlidingTabView.notifyDataSetChanged();
        }
    }

}
