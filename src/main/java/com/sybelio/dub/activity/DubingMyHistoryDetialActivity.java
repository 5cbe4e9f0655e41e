/*
 * Shows one dubbing history record. onCreate reads the record id, sid and mode flags from the
 * launching intent and requests the record details. On success it fills the text views and fetches
 * the record's video through CacheResource, copies it to a fixed path and plays it in the embedded
 * player. The pause, resume and destroy hooks pause the shared ExoPlayer, set the player up again
 * on the copied file, and release all players. mDetailHistoryData and mDubHistoryInfo stay null
 * until a request succeeds, so the click handlers check them before routing to a new dubbing
 * screen or forwarding share fields to the listener held by DubingInfoManager.
 */
package com.sybelio.dub.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybelio.download.CacheResource;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.dub.DubBaseActivity;
import com.sybelio.dub.DubBindViewBaseActivity;
import com.fenvetia.bedrock.R;
import com.sybelio.dub.commonContent.DubDataLogConstants;
import com.sybelio.dub.commonContent.DubingConstants;
import com.sybelio.library.dubandgrade.api.DubCraftApiListener;
import com.sybelio.dub.api.DubCraftRequestFactory;
import com.sybelio.dub.api.dub.DubMyDetailHistoryApiParamter;
import com.sybelio.dub.api.dub.DubMyDetailHistoryApiResponseData;
import com.sybelio.dub.bean.DubHistoryListInfo;
import com.sybelio.dub.bean.DubMyDetailHistoryData;
import com.sybelio.dub.manager.DubingInfoManager;
import com.sybelio.dub.manager.DubingOpenActivityManager;
import com.sybelio.dub.manager.DubingStatisticsRequestLogManager;
import com.sybelio.dub.util.CommonRequestErrorUtil;
import com.sybelio.dub.util.DubbingAudioManager;
import com.sybelio.dub.util.DubingToast;
import com.sybelio.dub.view.DubVideoPlayView;
import com.sybelio.dub.view.DubYQZYDialog;
import com.sybelio.dub.view.DubingErrorInfoView;
import com.sybelio.dub.view.customview.DubCommonNormalAlertDialog;
import com.sybelio.exoplayer.JCMediaManager;
import com.sybelio.exoplayer.JCUserActionStandard;
import com.sybelio.exoplayer.JCVideoPlayer;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.Utils;

/**
 * 配音原声播放页。
 */

public class DubingMyHistoryDetialActivity extends DubBindViewBaseActivity {

    //历史记录主键id
    public static final String KEY_HiSTORY_DUB_ID           = "key_history_dub_id";
    //历史记录sid
    public static final String KEY_HiSTORY_SID_ID           = "key_history_sid_id";
    //点击当前作业是别人还是自己
    public static final String KEY_HISTORY_IS_CLICK         = "key_history_is_click";
    //是否是作业报告点进来
    public static final String KEY_HISTORY_IS_HOMEWORK_REPORT         = "key_history_is_homework_report";

    /**
     * These fields are assigned by DubingMyHistoryDetialActivity_ViewBinding and cleared again by
     * its unbind.
     */
    @BindView(R.id.dubing_history_my_videoplayer)
    public DubVideoPlayView mDubingVideoPlayerView;                                         //播放器
    @BindView(R.id.dubing_history_my_video_name_text)
    public TextView mtvDubVideoName;                                                        //视频名称
    @BindView(R.id.dubing_history_my_rating_bar)
    public TextView mrbLevel;                                                               //等级
    @BindView(R.id.dubing_history_my_user_img)
    public AutoDownloadImgView mUserImageView;                                              //用户头像
    @BindView(R.id.dubing_history_my_summary)
    public TextView mtvDubSummary;                                                          //简介
    @BindView(R.id.dubing_history_my_name)
    public TextView mDubUserName;                                                           //用户名
    @BindView(R.id.dubing_history_my_begin_dubing_btn)
    public TextView mbtnBegin;                                                              //去配音
    @BindView(R.id.dubing_history_my_dubing_num)
    public TextView mDubingInfoNum;
    @BindView(R.id.dubing_history_my_share_btn)
    public TextView mDubingShareView;                                                       //分享按钮
    @BindView(R.id.dubing_history_my_scrollview)
    public ScrollView msvOriginScrollView;                                                       //内容滚动区
    @BindView(R.id.dubing_history_my_error_view)
    public DubingErrorInfoView mErrorInfoView;                                                  //错误按钮

    @BindView(R.id.dubing_history_my_dubing_success)
    public TextView mDubingSuccess;
    @BindView(R.id.dubing_history_my_dubing_homework)
    public TextView mDubingHomework;


    /**
     * Sent as the first request parameter and used as the id in every statistics event this screen
     * logs.
     */
    private String mDubHistoryId = "";                      //即将展示的历史记录ID。
    private String mDubHistorySid = "";
    private String mCurrentVideoUrl = "";                   //当前视频的url
    /**
     * onCreate overwrites this from the intent whenever there is one, and getBooleanExtra gives
     * false when the extra is absent; true routes the begin button to the dubbing detail screen,
     * false to the album screen.
     */
    private boolean mDubingIsHistoryShow = true;            //是否是历史记录进入，false为别人的历史记录进入。
    /**
     * When true, the begin button is kept GONE in every callback that would otherwise show it.
     */
    private boolean mDubingIsHomeworkReport = false;            //是否是作业报告点进来，false为不是作业报告点进来。
    /**
     * Kept so showNoDubingDialog can skip while one is visible, and so the dialog's own buttons
     * can dismiss it.
     */
    private DubCommonNormalAlertDialog mDialog;
    /**
     * Set from a successful response; supplies the two dubbing counts checked by the begin button
     * and the four share fields.
     */
    private DubMyDetailHistoryData mDetailHistoryData;
    private String mCategoryId = "";
    private String mCategoryName = "";

    /**
     * Taken from mDetailHistoryData; while null the UI refresh, download, resume setup and begin
     * navigation are all skipped.
     */
    private DubHistoryListInfo mDubHistoryInfo;

    @Override
    public int getLayoutId() {
        return R.layout.dubing_my_history_detail_origin_view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extras must be read before requestOriginVideoData, which sends mDubHistoryId and
        // mDubHistorySid.
        if(getIntent() != null){
            mDubHistoryId = getIntent().getStringExtra(KEY_HiSTORY_DUB_ID);
            mDubHistorySid = getIntent().getStringExtra(KEY_HiSTORY_SID_ID);
            mDubingIsHistoryShow = getIntent().getBooleanExtra(KEY_HISTORY_IS_CLICK, false);
            mDubingIsHomeworkReport = getIntent().getBooleanExtra(KEY_HISTORY_IS_HOMEWORK_REPORT, false);
            mCategoryId = getIntent().getStringExtra(DubingConstants.KEY_CATEGORY_ID);
            mCategoryName = getIntent().getStringExtra(DubingConstants.KEY_CATEGORY_NAME);
        }

        // The request changes mErrorInfoView, the scroll view and the begin button at once, so
        // those fields must already be bound here.
        requestOriginVideoData();
        DubBaseActivity.addActivity(this, this.getClass().getName());
        initView();

        // Logs the load event tagged as the user's own record or someone else's.
        if(mDubingIsHistoryShow){
            DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING,DubDataLogConstants.OPERATION_DUBING_PRIVATE_LOAD, mDubHistoryId, "自己");

        }else{
            DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OPERATION_DUBING_PRIVATE_LOAD, mDubHistoryId, "别人");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player after the base class has run its own teardown.
        playClose();
        DubBaseActivity.destoryActivity(this.getClass().getName());
    }

    private void initView() {
        initVideoListenter();
        // Hides the player's bottom container before any video is set up.
        mDubingVideoPlayerView.showBottomContainer(false);
    }

    /**
     * 初始化视频监听
     */
    private void initVideoListenter() {
        // A new listener is installed each time; onResume calls this too, so the listener is
        // replaced on every resume.
        mDubingVideoPlayerView.setJcUserAction(new MyUserActionStandard());
    }

    /**
     * 加载视频文件
     */
    private void initDownVideo() {
        // Does nothing if the details response carried no record info.
        if(mDubHistoryInfo != null){
            // The record's video URL is the cache key; progress updates the player text,
            // completion copies and plays the file, and an error shows a failure message.
            CacheResource.getInstance().getCacheResource(new GetResourcesObserver() {
                @Override
                public void onResourcesCompleted(String s, CompletedResource completedResource) {
                    // The download can finish after the activity is closing, so the player is not
                    // touched then.
                    if(isFinishing()){
                        return;
                    }
                    //视频下载成功，复制到指定路径后播放。
                    msvOriginScrollView.setVisibility(View.VISIBLE);
                    if(mDubingIsHomeworkReport){
                        mbtnBegin.setVisibility(View.GONE);
                    }else{
                        mbtnBegin.setVisibility(View.VISIBLE);
                    }
                    try {
                        // The cached file is copied to a fixed video path; the copy's path is kept
                        // in mCurrentVideoUrl so onResume can set the player up again.
                        String srcFile = CacheResource.getInstance().getCacheFile(s).getAbsolutePath();
                        mCurrentVideoUrl = DubbingAudioManager.copyOriginFileToAssignPath(srcFile, DubbingAudioManager.DubbingType.DUBBING_TYPE_VIDEO);
                        mDubingVideoPlayerView.setUp(mCurrentVideoUrl, JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "");
                        mDubingVideoPlayerView.setIsShowBottomOrMiddStatus(true);
                        mDubingVideoPlayerView.start();
                    } catch (Exception e) {
                        // Any failure in lookup, copy, setup or start lands here; mCurrentVideoUrl
                        // keeps its old value, so on a first load onResume still skips player
                        // setup.
                        mDubingVideoPlayerView.setDownLoadInfo("视频下载指定的路径失败！");
                        DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OP_DUBBING_ORIGIN_VIDEO_COPY_ASSIGN_PATH, s, e.getMessage());
                        e.printStackTrace();
                    }
                }

                @Override
                public void onResourcesError(String s, StatusMessage statusMessage) {
                    // The content and begin button are revealed on failure as well, under the same
                    // homework-report rule.
                    mDubingVideoPlayerView.setDownLoadInfo("视频加载失败！");
                    msvOriginScrollView.setVisibility(View.VISIBLE);
                    if(mDubingIsHomeworkReport){
                        mbtnBegin.setVisibility(View.GONE);
                    }else{
                        mbtnBegin.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onProgress(int i, String s) {
                    // For example, i = 42 produces "视频正在加载42%".
                    String strTemp = "视频正在加载" + i + "%";
                    mDubingVideoPlayerView.setDownLoadInfo(strTemp);
                }
            }, mDubHistoryInfo.getDubbing_video_url());
        }
    }

    //--------------------------------------------------------------------视频播放相关方法-------------------------------------------------------------------
    @Override
    public void onPause() {
        super.onPause();
        initOnPauseVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        initVideoResumStatus();
    }
    /**
     * 视频播放器暂停
     */
    private void initOnPauseVideo() {
        // Only acts when the activity is not finishing and the shared simpleExoPlayer is set to
        // play; setPlayWhenReady(false) pauses it without releasing it.
        if (!isFinishing()) {
            if (mDubingVideoPlayerView != null) {
                if (JCMediaManager.getInstance().simpleExoPlayer != null && JCMediaManager.getInstance().simpleExoPlayer.getPlayWhenReady()) {
                    JCMediaManager.getInstance().simpleExoPlayer.setPlayWhenReady(false);
                    // The pause-state UI change is posted to the player view's message queue
                    // instead of applied inline.
                    mDubingVideoPlayerView.post(new Runnable() {
                        @Override
                        public void run() {
                            mDubingVideoPlayerView.setUiWitStateAndScreen(JCVideoPlayer.CURRENT_STATE_PAUSE);
                        }
                    });
                }
            }

        }

    }

    //---------------------------------------------------------------播放器相关事件监听------------------------------------------------------------------------
    public class MyUserActionStandard implements JCUserActionStandard {

        /**
         * Private, so only the enclosing activity creates this listener.
         */
        private MyUserActionStandard() {
        }

        @Override
        public void onEvent(int type, String url, int screen, Object... objects) {
            //事件103时释放播放器并关闭页面
            if (type == JCUserActionStandard.ON_CLICK_CLOSE) {
                JCVideoPlayer.releaseAllVideos();
                // finish is wrapped in runOnUiThread so it runs on the main thread whichever
                // thread delivers the event.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
                DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OPERATION_DUBING_PRIVATE_BACK_BTN, mDubHistoryId);
            }
        }
    }

    /**
     * 视频播放恢复
     */
    private void initVideoResumStatus() {
        // Both a copied file path and record info are needed; before the first copy succeeds, a
        // resume only reattaches the listener.
        if (!Utils.isStringEmpty(mCurrentVideoUrl)) {
            if(mDubHistoryInfo != null){
                mDubingVideoPlayerView.setUp(mCurrentVideoUrl, JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "");
                mDubingVideoPlayerView.setIsShowBottomOrMiddStatus(true);
                mDubingVideoPlayerView.showFullViewImageView(false);
                // The video URL is passed as the player's album image URL.
                mDubingVideoPlayerView.setCurrentAltumImageUrl(mDubHistoryInfo.getDubbing_video_url());
            }
        }
        initVideoListenter();

    }
    public void playClose() {
        JCVideoPlayer.releaseAllVideos();
    }

    //-------------------------------------------------------------页面UI数据刷新------------------------------------------------------------
    private void refreshDubOriginUI(){
        // Called only when mDubHistoryInfo is non-null, so no null check is made here.
        mtvDubVideoName.setText(mDubHistoryInfo.getDubbing_name());
        // The level is concatenated with "" to produce text for setText; the sentence count is
        // formatted the same way into the string resource.
        mrbLevel.setText(mDubHistoryInfo.getLevel() + "");
        mDubingInfoNum.setText(getString(R.string.dubing_complete_info, mDubHistoryInfo.getSentence_count() + ""));

        // The homework line replaces the success line only when the record is marked as homework
        // and its text is non-empty; otherwise the success line shows.
        if(mDubHistoryInfo.is_homework() && !Utils.isStringEmpty(mDubHistoryInfo.getHomework_text())){
            mDubingHomework.setVisibility(View.VISIBLE);
            mDubingSuccess.setVisibility(View.GONE);
            mDubingHomework.setText(mDubHistoryInfo.getHomework_text());
        }else {
            mDubingHomework.setVisibility(View.GONE);
            mDubingSuccess.setVisibility(View.VISIBLE);
        }

        mUserImageView.setUrl(mDubHistoryInfo.getAvatar_url());
        mDubUserName.setText(mDubHistoryInfo.getStudent_name());
        mtvDubSummary.setText(mDubHistoryInfo.getDubbing_summary());
    }
    //-------------------------------------------------------------UI点击事件-------------------------------------------------------------
    //----------------------------------------------------------------去配音、分享按钮--------------------------------------------------------
    @OnClick(R.id.dubing_history_my_begin_dubing_btn)
    public void onDubingBtnClick(View btn) {
        // A record flagged as deleted shows a toast and stops before any limit check.
        if(mDubHistoryInfo != null && mDubHistoryInfo.dubbing_had_deleted){
            DubingToast.getCustomToast(this, "版权问题已下线，我们将尽快向版权方转达您的需求").show();
            return;
        }

        // Nothing happens until the details have loaded.
        if(mDetailHistoryData != null){
            // The total limit is checked first; for example total 300 with count 2 gives
            // showNoDubingDialog(false), while total 120 with count 5 reaches the last branch and
            // gives showNoDubingDialog(true).
            if(mDetailHistoryData.dubbing_history_total_count >= 300){
                showNoDubingDialog(false);
            }else if(mDetailHistoryData.dubbing_history_count < 5){
                // If the record info is missing, a count under 5 does nothing.
                if(mDubHistoryInfo != null){
                    if(mDubingIsHistoryShow){
                        // The album id is stored in the shared manager before the detail screen
                        // opens.
                        DubingInfoManager.getInstance().setAlbumId(mDubHistoryInfo.category_id);
                        DubingOpenActivityManager.openDubingDetailActivity(this, mDubHistoryInfo.getDubbing_id());
                    }else{
                        DubingOpenActivityManager.openDubingAlbumActivity(this, mDubHistoryInfo.category_id, "","别人");
                    }

                    DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OPERATION_DUBING_PRIVATE_START_BTN, mDubHistoryId);
                    // This screen closes after navigating and logging.
                    finish();
                }
            }else{
                showNoDubingDialog(true);
            }
        }

    }

    //------------------------------------------------------------------点击分享按钮--------------------------------------------------------------------
    @OnClick(R.id.dubing_history_my_share_btn)
    public void onShareBtnClick(View btn) {
        if(mDubHistoryInfo != null && mDubHistoryInfo.dubbing_had_deleted){
            DubingToast.getCustomToast(this, "版权问题已下线，我们将尽快向版权方转达您的需求").show();
            return;
        }
        // Sharing needs both a registered listener and loaded details; the share event below is
        // logged even when neither is present.
        if(DubingInfoManager.getInstance().getDubingEventCallListener() != null && mDetailHistoryData != null){
            DubingInfoManager.getInstance().getDubingEventCallListener().onShareInfo(this, mDetailHistoryData.dubbing_share_title, mDetailHistoryData.dubbing_share_content,
                    mDetailHistoryData.dubbing_share_url, mDetailHistoryData.dubbing_share_img);
        }

        DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OPERATION_DUBING_PRIVATE_SHARE_BTN, mDubHistoryId);
    }

    //------------------------------------------------------------------错误点击刷新-----------------------------------------------------------------------
    @OnClick(R.id.dubing_history_my_error_view)
    public void onErrorViewClick(View btn) {
        // Retries with the same id and sid read in onCreate.
        requestOriginVideoData();
    }

    /**
     * 请求历史记录详情数据
     */
    private void requestOriginVideoData() {
        // Content and the begin button stay hidden while the request is in flight.
        mErrorInfoView.setState(DubingErrorInfoView.ErrorViewState.LOADING);
        msvOriginScrollView.setVisibility(View.GONE);
        mbtnBegin.setVisibility(View.GONE);
        DubCraftRequestFactory.request(new DubMyDetailHistoryApiParamter(mDubHistoryId, mDubHistorySid), new DubCraftApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData apiResponseData) {
                // Content is revealed on success even if the response body later turns out to be
                // null.
                mErrorInfoView.setState(DubingErrorInfoView.ErrorViewState.SUCCESS);
                msvOriginScrollView.setVisibility(View.VISIBLE);
                mDubingVideoPlayerView.setVisibility(View.VISIBLE);
                if(mDubingIsHomeworkReport){
                    mbtnBegin.setVisibility(View.GONE);
                }else{
                    mbtnBegin.setVisibility(View.VISIBLE);
                }
                // The cast relies on this request type returning
                // DubMyDetailHistoryApiResponseData.
                DubMyDetailHistoryApiResponseData responseData = (DubMyDetailHistoryApiResponseData)apiResponseData;
                if(responseData != null && responseData.getDubCommonResponseData() != null){
                    mDetailHistoryData = responseData.getDubCommonResponseData();
                    if(mDetailHistoryData != null){
                        mDubHistoryInfo = mDetailHistoryData.getDubbing_history_info();
                    }
                    if(mDubHistoryInfo != null){
                        refreshDubOriginUI();
                    }
                    // Each successful request starts a fresh download; initDownVideo itself skips
                    // when the record info is null.
                    initDownVideo();
                }
            }

            @Override
            public void onApiError(int i, String s) {
                // The error code and message are turned into display text; tapping the error view
                // retries via onErrorViewClick.
                String errorInfo = CommonRequestErrorUtil.getApiError(DubingMyHistoryDetialActivity.this, i, s);
                msvOriginScrollView.setVisibility(View.GONE);
                mbtnBegin.setVisibility(View.GONE);
                mErrorInfoView.setState(DubingErrorInfoView.ErrorViewState.ERROR, errorInfo);
            }
        });
    }

    /**
     * count 超过5次
     * total_count 超过300次
     */
    private void showNoDubingDialog(boolean isFullCount){
        // Prevents stacking a second dialog over one already showing.
        if(mDialog != null && mDialog.isShowing())
            return;

        // true selects the dubing_dialog_dubing_more_5 text and false the
        // dubing_dialog_dubing_more_300 text; both buttons only dismiss the dialog.
        mDialog = DubYQZYDialog.getSingleAlertDialog(this, isFullCount? getString(R.string.dubing_dialog_dubing_more_5) : getString(R.string.dubing_dialog_dubing_more_300), "",
                new DialogFactory.DialogOnClickListener() {
                    @Override
                    public void onClick() {
                        mDialog.dismiss();
                    }
                },
                new DialogFactory.DialogOnClickListener() {
                    @Override
                    public void onClick() {
                        mDialog.dismiss();
                    }
                }, false, "确定");
        // Gravity is set on the dialog before show is called.
        mDialog.setGravityBySelf(true);
        mDialog.show();
    }
}
