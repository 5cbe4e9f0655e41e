/*
 * Shows one past dubbing-homework entry. On create it requests the entry for the intent's history
 * id, fills the sentence list, then downloads the dubbed video, copies it to a local path and
 * plays it. The error view shows the loading, success or error state of that request and also acts
 * as its retry button. The copied local path is the shared state: onResume re-prepares the player
 * from it, onPause halts the shared player, and onDestroy releases all videos. The share button
 * appears after a successful response unless the score manager reports the old version, the intent
 * reports a failed merge, or the response disables sharing.
 */
package com.sybelio.dub.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybelio.download.CacheResource;
import com.sybelio.dub.DubBaseActivity;
import com.sybelio.dub.DubBindViewBaseActivity;
import com.fenvetia.bedrock.R;
import com.sybelio.dub.adapter.DubHomeworkHistoryDetailRecyAdapter;
import com.sybelio.dub.commonContent.DubDataLogConstants;
import com.sybelio.dub.commonContent.DubingConstants;
import com.sybelio.library.dubandgrade.api.DubCraftApiListener;
import com.sybelio.dub.api.DubCraftRequestFactory;
import com.sybelio.dub.api.dub.DubHomeworkMyHistoryApiParamter;
import com.sybelio.dub.api.dub.DubMyDetailHistoryApiResponseData;
import com.sybelio.dub.bean.DubMyDetailHistoryData;
import com.sybelio.dub.manager.CommonDownVideoManager;
import com.sybelio.dub.manager.CommonScoreManager;
import com.sybelio.dub.manager.DubingInfoManager;
import com.sybelio.dub.manager.DubingStatisticsRequestLogManager;
import com.sybelio.dub.util.CommonRequestErrorUtil;
import com.sybelio.dub.util.DubbingAudioManager;
import com.sybelio.dub.view.CommonRecyclerView;
import com.sybelio.dub.view.CustomLinearLayoutManager;
import com.sybelio.dub.view.DubVideoPlayView;
import com.sybelio.dub.view.DubingErrorInfoView;
import com.sybelio.exoplayer.JCMediaManager;
import com.sybelio.exoplayer.JCUserActionStandard;
import com.sybelio.exoplayer.JCVideoPlayer;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

public class DubingHomeworkMyHistoryDetialActivity extends DubBindViewBaseActivity {
    /**
     * Intent extra key for the history id that is sent with the detail request and attached to the
     * load, close and share statistics events.
     */
    public static final String KEY_HiSTORY_DUB_ID = "key_history_dub_id";

    @BindView(R.id.dubing_history_my_videoplayer)
    public DubVideoPlayView mDubingVideoPlayerView;
    @BindView(R.id.dubing_history_my_error_view)
    public DubingErrorInfoView mErrorInfoView;
    @BindView(R.id.parent_dub_detail_history_list)
    public CommonRecyclerView mRecyclerView;
    @BindView(R.id.dubing_history_my_begin_dubing_btn)
    public TextView mRecyclerHistoryShareBtn;

    /**
     * Starts empty and is replaced by the intent extra, which is null when that extra is absent.
     */
    private String mDubHistoryId = "";
    private CustomLinearLayoutManager mLinearLayoutManager;
    private DubHomeworkHistoryDetailRecyAdapter mDubDetailAdapter;
    private String mCurrentDownUrl;
    /**
     * Stays empty until a download succeeds and the copy step returns a path; onResume skips
     * re-preparing the player while it is empty.
     */
    private String mCurrentLocalVideoUrl = "";
    /**
     * Also acts as a liveness flag: onDestroy clears it, so download callbacks that arrive later
     * return early.
     */
    private CommonDownVideoManager mCommonDownVideoManager;
    private DubMyDetailHistoryData mDetailHistoryData;
    /**
     * Defaults to true when the intent omits the merge-status extra, so the share button is hidden
     * only when a failure is reported explicitly.
     */
    private boolean mMergeVideoSuccess = true;

    @Override
    public int getLayoutId() {
        return R.layout.dubing_homework_my_history_detail_origin_view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            mDubHistoryId = getIntent().getStringExtra(KEY_HiSTORY_DUB_ID);
            mMergeVideoSuccess = getIntent().getBooleanExtra(DubingConstants.KEY_VIDEO_MERGE_STATUS, true);
        }

        //请求数据
        requestOriginVideoData();
        DubBaseActivity.addActivity(this, getClass().getName());
        // initView creates the adapter that the request callback fills, and it hides the list
        // until a response arrives.
        initView();

        DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBBING_HW,
                DubDataLogConstants.OPERATION_DUBB_HW_DUBLIST_CHECK_HISTORY_LOAD, mDubHistoryId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared before playClose, so a download callback still in flight sees null and ignores
        // its result.
        mCommonDownVideoManager = null;
        //关闭视频
        playClose();
        DubBaseActivity.destoryActivity(this.getClass().getName());
    }

    /**
     * 初始视频显示
     */
    private void initDownVideo() {
        // Does nothing without response data. A new download manager is created on each successful
        // response, so a retry replaces the earlier one.
        if (mDetailHistoryData != null) {
            mCurrentDownUrl = mDetailHistoryData.getDubbing_video_url();
            mCommonDownVideoManager = new CommonDownVideoManager();
            mCommonDownVideoManager.initCyclyDownVideo(this, null, new CommonDownVideoManager.DownVideoCallback() {
                @Override
                public void downProgress(int per, String downUrl) {
                    // Example: a progress value of 42 shows the loading text followed by 42%.
                    String downloadInfo = "视频正在加载" + per + "%";
                    mDubingVideoPlayerView.setDownLoadInfo(downloadInfo);
                }

                @Override
                public void downCallBack(boolean isSuccess, String downUrl, String desc) {
                    // Null means the activity has been destroyed, so the player is left untouched.
                    if (mCommonDownVideoManager == null) {
                        return;
                    }
                    if (isSuccess) {
                        DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBBING_HW,
                                DubDataLogConstants.OP_DUBBING_DOWN_ORIGIN_VIDEO_SUCCESS, downUrl);
                        try {
                            // The downloaded file is looked up in the resource cache by its url
                            // and copied to the dubbing video location; the copy's path, not the
                            // cache path, is kept for playback and for onResume.
                            String localUrl = CacheResource.getInstance().getCacheFile(downUrl).getAbsolutePath();
                            mCurrentLocalVideoUrl = DubbingAudioManager.copyOriginFileToAssignPath(localUrl, DubbingAudioManager.DubbingType.DUBBING_TYPE_VIDEO);
                            mDubingVideoPlayerView.setUp(mCurrentLocalVideoUrl, JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "");
                            mDubingVideoPlayerView.setIsShowBottomOrMiddStatus(true);
                            mDubingVideoPlayerView.setCurrentAltumImageUrl(mDetailHistoryData.getDubbing_cover_img());
                            mDubingVideoPlayerView.start();
                        } catch (Exception e) {
                            e.printStackTrace();
                            mDubingVideoPlayerView.setDownLoadInfo("视频下载到指定地址失败");
                            DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBBING_HW,
                                    DubDataLogConstants.OP_DUBBING_ORIGIN_VIDEO_COPY_ASSIGN_PATH, downUrl, e.getMessage());
                        }

                    } else {
                        mDubingVideoPlayerView.setDownLoadInfo("视频下载失败，");
                        DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBBING_HW,
                                DubDataLogConstants.OP_DUBBING_DOWN_ORIGIN_VIDEO_ERROR, downUrl);
                    }
                }

                @Override
                public void downMidError(String url, String desc) {
                    // Shows the same reset message as a toast and as the player's download text;
                    // the download is not restarted here.
                    String info = DubingHomeworkMyHistoryDetialActivity.this.getString(R.string.dubbing_origin_video_reset_down_info);
                    YQZYToast.getCustomToast(info).show();
                    mDubingVideoPlayerView.setDownLoadInfo(info);
                }
            });
            mCommonDownVideoManager.beginCyclyDownVideo(mCurrentDownUrl);
        }
    }

    @OnClick({R.id.dubing_history_my_error_view})
    public void onErrorViewClick(View view) {
        // Reruns the whole request, which first puts the error view back into its loading state.
        requestOriginVideoData();
    }

    private void requestOriginVideoData() {
        mErrorInfoView.setState(DubingErrorInfoView.ErrorViewState.LOADING);
        // Homework id, config type and learn type are read from the shared info singleton each
        // time the request is sent.
        String sId = DubingInfoManager.getInstance().getHomeworkId();
        String configType = DubingInfoManager.getInstance().getHomeworkConfigType();
        String learnType = DubingInfoManager.getInstance().getHomeworkLearnType();
        DubCraftRequestFactory.request(new DubHomeworkMyHistoryApiParamter(mDubHistoryId, sId, configType, learnType), new DubCraftApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData apiResponseData) {
                // Starts true, so a missing payload leaves sharing allowed, subject to the other
                // two checks below.
                boolean share_status = true;
                // Success shows the player, list and share button before the payload is checked at
                // all.
                mErrorInfoView.setState(DubingErrorInfoView.ErrorViewState.SUCCESS);
                mDubingVideoPlayerView.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mRecyclerHistoryShareBtn.setVisibility(View.VISIBLE);

                DubMyDetailHistoryApiResponseData detailHistoryApiResponseData = (DubMyDetailHistoryApiResponseData) apiResponseData;
                if (detailHistoryApiResponseData != null && detailHistoryApiResponseData.getDubCommonResponseData() != null) {
                    mDetailHistoryData = detailHistoryApiResponseData.getDubCommonResponseData();
                    mDubDetailAdapter.setDubDetail(detailHistoryApiResponseData.getDubCommonResponseData().sentence_list);
                    initDownVideo();
//                    是否隐藏分享功能
                    share_status = detailHistoryApiResponseData.getDubCommonResponseData().share_status;
                }

                // Example: with a newer version, merge success true and share_status false, the
                // button is still hidden; only all three permissive values leave it visible.
                if (CommonScoreManager.getInstance().isOldVersion() || !mMergeVideoSuccess || !share_status) {
                    //旧版本、视频合成失败或不允许分享时隐藏分享按钮
                    mRecyclerHistoryShareBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void onApiError(int errorCode, String errorMsg) {
                // Turns the code and message into display text for the error view, which then
                // serves as the retry button.
                String errorString = CommonRequestErrorUtil.getApiError(DubingHomeworkMyHistoryDetialActivity.this, errorCode, errorMsg);
                mErrorInfoView.setState(DubingErrorInfoView.ErrorViewState.ERROR, errorString);
            }
        });
    }

    /**
     * 初始化原唱视频部分
     */
    private void initView() {
        initVideoListenter();
        // The player's bottom controls stay hidden until onResume restores a downloaded video.
        mDubingVideoPlayerView.showBottomContainer(false);

        mLinearLayoutManager = new CustomLinearLayoutManager(this);
        mLinearLayoutManager.setSpeedRatio(0.8);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mDubDetailAdapter = new DubHomeworkHistoryDetailRecyAdapter(DubingHomeworkMyHistoryDetialActivity.this);
        mRecyclerView.setAdapter(mDubDetailAdapter);

        // Hidden until a successful response makes it visible.
        mRecyclerView.setVisibility(View.GONE);

    }

    /**
     * 避免播放跟视频重合
     */
    private void initOnPauseVideo() {
        // Skipped while finishing, so a closing activity is not paused again and gets no new
        // listener.
        if (!isFinishing()) {
            if (mDubingVideoPlayerView != null) {
                // The exo player lives in a shared media manager singleton and may not exist yet,
                // hence the null check.
                if (null != JCMediaManager.getInstance().simpleExoPlayer) {
                    JCMediaManager.getInstance().simpleExoPlayer.setPlayWhenReady(false);
                }

                mDubingVideoPlayerView.setUiWitStateAndScreen(JCVideoPlayer.CURRENT_STATE_PAUSE);
                initVideoListenter();
            }
        }
    }

    /**
     * 初始化监听部分
     */
    private void initVideoListenter() {
        // Each call installs a new listener instance in place of the previous one.
        mDubingVideoPlayerView.setJcUserAction(new MyUserActionStandard());
    }

    /**
     * 监听视频
     */
    public class MyUserActionStandard implements JCUserActionStandard {

        private MyUserActionStandard() {
        }

        /**
         * Only the close click is handled: all videos are released, finish is posted to the UI
         * thread, and the back event is logged with the history id; other event types are ignored.
         */
        @Override
        public void onEvent(int type, String url, int screen, Object... objects) {
            if (type == JCUserActionStandard.ON_CLICK_CLOSE) {
                JCVideoPlayer.releaseAllVideos();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });

                DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBBING_HW,
                        DubDataLogConstants.OPERATION_DUBING_PRIVATE_BACK_BTN,
                        mDubHistoryId);

            }
        }
    }

    /**
     * 返回时，暂停视频，在开启保存状态
     */
    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback without releasing the player, so onResume can set it up again from the
        // local path.
        initOnPauseVideo();
    }

    /**
     * 恢复视频展示的状态
     */
    private void initVideoResumStatus() {

        // Nothing is restored before a successful download; after one, the player is set up again
        // from the copied file with its bottom controls shown, but it is not started.
        if (!Utils.isStringEmpty(mCurrentLocalVideoUrl)) {
            mDubingVideoPlayerView.setUp(mCurrentLocalVideoUrl, JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "");
            mDubingVideoPlayerView.setIsShowBottomOrMiddStatus(true);
            mDubingVideoPlayerView.showBottomContainer(true);
            mDubingVideoPlayerView.setCurrentAltumImageUrl(mDetailHistoryData.getDubbing_cover_img());
        }
    }

    /**
     * 恢复数据
     */
    @Override
    public void onResume() {
        super.onResume();
        //恢复视频展示的状态
        initVideoResumStatus();
    }

    public void playClose() {
        // Releases every video held by the player library, not only this screen's.
        JCVideoPlayer.releaseAllVideos();
    }

    /**
     * Bound to the same button as onShareBtnClick; on each tap the binder calls this one first,
     * then the share handler.
     */
    @OnClick({R.id.dubing_history_my_begin_dubing_btn})
    public void onDubingBtnClick(View view) {

    }

    @OnClick({R.id.dubing_history_my_begin_dubing_btn})
    public void onShareBtnClick(View view) {
        // Sharing goes to the host's event listener with the title, content, url and image from
        // the response; without a listener or before data arrives, nothing is shared or logged.
        if (DubingInfoManager.getInstance().getDubingEventCallListener() != null && mDetailHistoryData != null) {
            DubingInfoManager.getInstance().getDubingEventCallListener().onShareInfo(DubingHomeworkMyHistoryDetialActivity.this, mDetailHistoryData.dubbing_share_title, mDetailHistoryData.dubbing_share_content, mDetailHistoryData.dubbing_share_url, mDetailHistoryData.dubbing_share_img);
            DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBBING_HW,
                    DubDataLogConstants.OPERATION_DUBB_HW_DUBRESULT_CHECK_SHARE_CLICK, mDubHistoryId);

        }
    }

}
