/*
 * Shows a category's albums as pages, one per level. It reads the category id and name from the
 * intent and requests the list, showing a loading state first. On success it fills the tab adapter
 * and pager, opens the page whose level matches the current level, and cross-fades two background
 * images while the user swipes. The selected page's level is saved in shared preferences under a
 * key that includes the category id, and `initData` reads it back as the level for the next
 * request. `initData` runs before `initView`, but `refreshAlbumListData` relies on the adapter
 * that `initView` creates.
 */
package com.sybelio.dub.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybelio.dub.DubBaseActivity;
import com.sybelio.dub.DubBindViewBaseFragmentActivity;
import com.fenvetia.bedrock.R;
import com.sybelio.dub.adapter.DubingAlbumPagerTabAdapter;
import com.sybelio.dub.bean.DubAlbumListData;
import com.sybelio.dub.bean.DubLevelInfo;
import com.sybelio.dub.commonContent.DubDataLogConstants;
import com.sybelio.dub.commonContent.DubingConstants;
import com.sybelio.dub.manager.DubingAlbumListRequestManager;
import com.sybelio.dub.manager.DubingInfoManager;
import com.sybelio.dub.manager.DubingStatisticsRequestLogManager;
import com.sybelio.dub.view.DubingCommonHeaderView;
import com.sybelio.dub.view.DubingErrorInfoView;
import com.sybelio.dub.view.DubingPagerSlidingTabStrip;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

/**
 * 配音专辑列表
 */
public class DubingAlbumListActivity extends DubBindViewBaseFragmentActivity implements ViewPager.OnPageChangeListener,
        DubingAlbumListRequestManager.GetAlbumListCallbackListener, DubingPagerSlidingTabStrip.OnTabClickListener {

    @BindView(R.id.dubing_header)
    public DubingCommonHeaderView mTitleView;
    @BindView(R.id.error_view)
    public DubingErrorInfoView mErrorInfoView;
    @BindView(R.id.dubing_albumlist_viewpager)
    public ViewPager mViewPager;
    @BindView(R.id.dubing_albumlist_tab)
    public DubingPagerSlidingTabStrip mParentSlidingTabView;
    @BindView(R.id.dubing_album_bg1)
    public ImageView mivDubBg1;
    @BindView(R.id.dubing_album_bg2)
    public ImageView mivDubBg2;

    /**
     * Category id taken from the intent; it is sent with each request and is part of the
     * preferences key for the saved level.
     */
    private String mDubCategoryId;

    private DubingAlbumListRequestManager mRequestManager;

    private String mSid;
    private DubAlbumListData mDubAlbumListData;
    private DubingAlbumPagerTabAdapter mAdapter;
    /**
     * Level sent with the request. It starts from the saved preference and is then replaced by the
     * server's `current_level` on success.
     */
    private int mCurrentLevel = 0;

    private String mHeaderTitle = "";
    /**
     * Fractional page position built up during a swipe, for example 1.3 after moving 0.3 of a page
     * forward from page 1. It is reset to the selected page when scrolling goes idle.
     */
    private float mCurrentDistance = 0;
    private int mPrePosition = 0;
    /**
     * Last page reported by `onPageSelected`, used to snap `mCurrentDistance` back when scrolling
     * stops.
     */
    private int mCurrentPosition = 0;
    /**
     * Pixel offset from the previous scroll callback. A value of 0 makes the next callback only
     * record values without changing backgrounds.
     */
    private int mCurrentPositionOffsetPixels = 0;
    /**
     * Offset from the previous scroll callback, used to compute how far the page moved since then.
     */
    private float mPreOffset = 0f;

    /**
     * Maps a zero-based page index to a background drawable. Pages 0 to 5 get level 1 to 6
     * backgrounds; any other index falls back to level 1. For example, position 2 becomes case 3,
     * which is the level 3 background.
     */
    private int getResourceId(int position) {
        switch (position + 1) {
            case 2:
                return R.drawable.dubing_albumlist_level2_bg;
            case 3:
                return R.drawable.dubing_albumlist_level3_bg;
            case 4:
                return R.drawable.dubing_albumlist_level4_bg;
            case 5:
                return R.drawable.dubing_albumlist_level5_bg;
            case 6:
                return R.drawable.dubing_albumlist_level6_bg;
            case 1:
            default:
                return R.drawable.dubing_albumlist_level1_bg;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dubing_activity_album_list_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
        DubBaseActivity.addActivity(this, this.getClass().getName());
    }

    @SuppressWarnings("deprecation")
    private void initView() {
        mTitleView.setImageVisible(View.VISIBLE, View.GONE);
        mTitleView.setLeftImageResource(R.drawable.dubbing_main_back_img);
        mTitleView.setHeadBackgroundColorLayout(android.R.color.transparent);
        mTitleView.setCenterTextTitle(mHeaderTitle);
        mTitleView.setCenterTextColor(getResources().getColor(android.R.color.white));
        // Only direction 0 closes the screen; every other value is ignored.
        mTitleView.setOnClickBackListener(new DubingCommonHeaderView.OnClickBackListener() {

            @Override
            public void onClickBackListener(int direction) {
                switch (direction) {
                    case 0:
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });

        mParentSlidingTabView.setOnPageChangeListener(this);
        mParentSlidingTabView.setOnTabClickListener(this);
        mViewPager.setOffscreenPageLimit(1);
        mAdapter = new DubingAlbumPagerTabAdapter(getSupportFragmentManager());

        // The adapter gets the category id and title now; its level list arrives later in
        // `refreshAlbumListData`.
        mAdapter.setCategoryIdName(mDubCategoryId, mHeaderTitle);

        mParentSlidingTabView.setTextSize(14, 19);
        mParentSlidingTabView.setIndicatorColor(getResources().getColor(android.R.color.white));
        // `Utils.dip2px` turns density-independent sizes into pixels for the indicator and
        // paddings.
        mParentSlidingTabView.setIndicatorHeight(Utils.dip2px(3f));
        mParentSlidingTabView.setTabLinePaddingLeftRight(Utils.dip2px(10f));
        mParentSlidingTabView.setTabPaddingLeftRight(Utils.dip2px(5f));
        mParentSlidingTabView.setAllCaps(false);
    }

    private void initData() {
        mDubCategoryId = getIntent().getStringExtra(DubingConstants.KEY_CATEGORY_ID);
        mHeaderTitle = getIntent().getStringExtra(DubingConstants.KEY_CATEGORY_NAME);
        mSid = DubingInfoManager.getInstance().getCurrentSid();
        mRequestManager = new DubingAlbumListRequestManager();
        mRequestManager.setGetAlbumListCallbackListener(this);
        // The key adds the category id to a fixed prefix, so each category remembers its own last
        // level. It reads 0 when nothing has been saved.
        mCurrentLevel = SharedPreferencesManager.getInt("shared_preferences_set",
                DubingConstants.SHARED_PREFERENCES_CURRENT_LEVEL + mDubCategoryId, 0);

        mErrorInfoView.setState(DubingErrorInfoView.ErrorViewState.LOADING);
        mRequestManager.requestAlbumListData(mDubCategoryId, mCurrentLevel, mSid);
    }

    @OnClick({R.id.error_view})
    public void onErrorViewClick(View view) {
        // Retries with the same category, level and sid. This stops working after
        // `setStateNullData`, which removes this view's click listener.
        mErrorInfoView.setState(DubingErrorInfoView.ErrorViewState.LOADING);
        mRequestManager.requestAlbumListData(mDubCategoryId, mCurrentLevel, mSid);
    }

    @Override
    public void requestError(int requestId, String errorMsg) {
        // The answer can arrive after the screen has started finishing; in that case the UI is
        // left untouched.
        if (isFinishing()) {
            return;
        }
        mErrorInfoView.setState(DubingErrorInfoView.ErrorViewState.ERROR);
    }

    @Override
    public void requestSuccess(DubAlbumListData dubAlbumListData) {
        if (isFinishing()) {
            return;
        }

        DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OPERATION_DUBING_ALBUM_LIST_LOADED);

        refreshAlbumListData(dubAlbumListData);
    }

    private void refreshAlbumListData(DubAlbumListData dubAlbumListData) {
        mDubAlbumListData = dubAlbumListData;
        mErrorInfoView.setState(DubingErrorInfoView.ErrorViewState.SUCCESS);
        mParentSlidingTabView.setVisibility(View.VISIBLE);
        mErrorInfoView.setVisibility(View.GONE);
        mViewPager.setVisibility(View.VISIBLE);
        if (mDubAlbumListData.getLevel_list() != null && mDubAlbumListData.getLevel_list().size() > 0) {
            // The server's current level overrides the saved one when choosing the opening page.
            mCurrentLevel = mDubAlbumListData.getCurrent_level();
            mAdapter.setmLevelInfos(mDubAlbumListData.getLevel_list());
            mViewPager.setAdapter(mAdapter);
            mParentSlidingTabView.setShouldExpand(false);
            mParentSlidingTabView.setViewPager(mViewPager);
            mAdapter.notifyDataSetChanged();

            //查找当前等级所在的页面位置
            int currentItem = 0;
            // Searches for the page whose level matches and falls back to page 0 if none does. For
            // example, levels [1,2,3] with current level 3 give page 2, so the level 3 background
            // is shown.
            for (int i = 0; i < mDubAlbumListData.getLevel_list().size(); i++) {
                DubLevelInfo dubLevelInfo = mDubAlbumListData.getLevel_list().get(i);
                if (mCurrentLevel == dubLevelInfo.getLevel()) {
                    currentItem = i;
                    break;
                }
            }
            mViewPager.setCurrentItem(currentItem);
            mivDubBg1.setImageResource(getResourceId(currentItem));
            // All scroll-tracking state starts from the opening page, so the first swipe is
            // measured from it.
            mCurrentDistance = currentItem;
            mPrePosition = currentItem;
            mCurrentPosition = currentItem;
        } else {
            //在这里设置空数据
            setStateNullData(DubingErrorInfoView.ErrorViewState.ERROR, getString(R.string.dubing_error_no_data),
                    R.drawable.dubing_custom_error_system_data_empty);
        }
    }

    /**
     * Shows the error view's empty-data text and icon, and removes its click listener so tapping
     * no longer retries.
     */
    public void setStateNullData(DubingErrorInfoView.ErrorViewState errorViewState, String infoText, int resourceId) {
        mErrorInfoView.setState(errorViewState, infoText);
        mErrorInfoView.setShowErrorNullIcon(resourceId);
        mErrorInfoView.setOnClickListener(null);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                //释放Idle的时候，把current distance更新到最终的位置
                mCurrentDistance = mCurrentPosition;
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Change in offset since the last callback; for example, going from 0.3 to 0.4 gives 0.1.
        float positionOffset2 = Math.abs(positionOffset - mPreOffset);

        // 这里我们限制一下，就是移动的距离不要太大，因为我只支持移动的距离大于1/2的时候，最多移动一个position
        // 因为在onPageSelected能够判断出当我们滑动超过1/2的时候，是哪个position被选中了
        if (mCurrentPositionOffsetPixels != 0) {
            // Jumps of half a page or more are ignored, such as the offset wrapping from 0.9 to
            // 0.05 when the position changes, so the distance never leaps.
            if (positionOffset2 < 0.5 && position >= 0) {
                mivDubBg1.setImageResource(getResourceId(position));

                // A shrinking pixel offset means a swipe back toward the previous page; a growing
                // one means a swipe forward.
                if (mCurrentPositionOffsetPixels > positionOffsetPixels) {
                    // 1到0滑动
                    mCurrentDistance -= positionOffset2;
                } else if (mCurrentPositionOffsetPixels < positionOffsetPixels) {
                    // 0到1滑动
                    mCurrentDistance += positionOffset2;
                }

                mivDubBg2.setVisibility(View.VISIBLE);
                // When past the current position and not on the last page, `mivDubBg2` shows the
                // next page's background and fades in as the offset grows. For example, at
                // position 1 with offset 0.25, `mivDubBg1` (level 2) sits at alpha 0.75 and
                // `mivDubBg2` (level 3) at 0.25.
                if ((mCurrentDistance > position) && (position < mDubAlbumListData.getLevel_list().size() - 1)) {
                    // 在滑动到position.5之后往前滑动了
                    mivDubBg2.setBackgroundResource(getResourceId(position + 1));

                    mivDubBg1.setAlpha(1 - positionOffset);
                    mivDubBg2.setAlpha(positionOffset);
                } else if (mCurrentDistance < position && position > 0) {
                    // 在滑动到position.5之前，往后滑动了, position在滑动0-0.5的时候，position是当前的item
                    mivDubBg2.setBackgroundResource(getResourceId(position - 1));

                    // When behind the position and not on the first page, `mivDubBg2` shows the
                    // previous page's background with the alphas swapped, so `mivDubBg1` grows
                    // stronger as the offset rises.
                    mivDubBg1.setAlpha(positionOffset);
                    mivDubBg2.setAlpha(1 - positionOffset);
                }

            }
        }

        // Saved for the next callback's delta and direction checks.
        mPreOffset = positionOffset;
        mCurrentPositionOffsetPixels = positionOffsetPixels;
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPosition = position;
        // Level of the selected page, or 0 if the position is beyond the list. It is saved under
        // the same key `initData` reads, so reopening the category starts on this level.
        int currentLevel = mDubAlbumListData.getLevel_list().size() > position ?
                mDubAlbumListData.getLevel_list().get(position).getLevel() : 0;
        SharedPreferencesManager.putInt("shared_preferences_set",
                DubingConstants.SHARED_PREFERENCES_CURRENT_LEVEL + mDubCategoryId, currentLevel);

    }

    @Override
    public void onTabClick(int position) {
        // Logs each tab click together with the category id.
        DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OPERATION_DUBING_ALBUM_LIST_LEVEL_CLICK, mDubCategoryId);
    }

}
