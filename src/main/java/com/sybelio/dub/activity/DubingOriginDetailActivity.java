/*
 * Shows the detail screen for one dubbing source video and plays it. onCreate reads the dubbing id
 * and category from the intent, then requests the video data. A successful response fills the text
 * and the two horizontal lists, checks the network type and then free storage. After that the
 * video is downloaded through CacheResource, copied to an assigned path and played. Lifecycle
 * callbacks pause and re-prepare the player, and an EventCenterManager event restarts playback
 * once the download has finished. The dub button is blocked once the history count reaches 300,
 * and two alert dialogs share one field so that they never stack.
 */
package com.sybelio.dub.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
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
import com.sybelio.dub.adapter.DubOriginTopicListAdapter;
import com.sybelio.dub.adapter.DubOriginUserListAdapter;
import com.sybelio.dub.commonContent.DubDataLogConstants;
import com.sybelio.dub.commonContent.DubEventMessageData;
import com.sybelio.dub.commonContent.DubingConstants;
import com.sybelio.library.dubandgrade.api.DubCraftApiListener;
import com.sybelio.dub.api.DubCraftRequestFactory;
import com.sybelio.dub.api.dub.DubOriginVideoApiParamter;
import com.sybelio.dub.api.dub.DubOriginVideoApiResponseData;
import com.sybelio.dub.bean.DubOriginVideoData;
import com.sybelio.dub.bean.DubOriginVideoInfo;
import com.sybelio.dub.manager.DubOriginKeysDialogManager;
import com.sybelio.dub.manager.DubingInfoManager;
import com.sybelio.dub.manager.DubingOpenActivityManager;
import com.sybelio.dub.manager.DubingStatisticsRequestLogManager;
import com.sybelio.dub.util.CommonRequestErrorUtil;
import com.sybelio.dub.util.DubbingAudioManager;
import com.sybelio.dub.view.DubVideoPlayView;
import com.sybelio.dub.view.DubYQZYDialog;
import com.sybelio.dub.view.DubingErrorInfoView;
import com.sybelio.dub.view.customview.DubCommonNormalAlertDialog;
import com.sybelio.exoplayer.JCMediaManager;
import com.sybelio.exoplayer.JCUserActionStandard;
import com.sybelio.exoplayer.JCVideoPlayer;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.views.HorizontalListView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.NetworkUtils;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.Utils;

import java.util.List;

public class DubingOriginDetailActivity extends DubBindViewBaseActivity implements EventCenterManager.OnHandleEventListener {

    /**
     * 传曲目的id
     */
    public static final String KEY_DUB_ID = "key_dub_id";
    /**
     * 判断手机内部最小空间大小
     */
    private static final long SPACE_FREE_SIZE = 100 * 1024 * 1024;
    @BindView(R.id.dubv_origin_view)
    public DubVideoPlayView mDubingVideoPlayerView;
    @BindView(R.id.dubv_error_info_view)
    public DubingErrorInfoView mErrorInfoView;
    @BindView(R.id.svi_dubing_origin)
    public ScrollView msvOrigin;
    @BindView(R.id.tv_dubing_name)
    public TextView mtvDubName;
    @BindView(R.id.tv_dubing_summary)
    public TextView mtvDubSummary;
    @BindView(R.id.btn_dubing_begin)
    public TextView mbtnBegin;
    @BindView(R.id.rbt_user_level)
    public TextView mrbLevel;
    @BindView(R.id.tv_topic_text)
    public TextView mtvTopicText;
    @BindView(R.id.tv_user_texttip)
    public TextView mtvUserTitle;
    @BindView(R.id.listview_dubing_tag)
    public HorizontalListView mlvTopic;
    @BindView(R.id.listview_dubing_user_image)
    public HorizontalListView mlvUser;
    private DubOriginVideoData mDubOriginVideodata;
    /**
     * onCreate overwrites this with getStringExtra, which returns null when the extra is absent,
     * so the empty default only holds when there is no intent.
     */
    private String mDubId = "";
    private DubOriginTopicListAdapter mTopicAdapter;
    private DubOriginUserListAdapter mUserAdapter;
    /**
     * Stays empty until the downloaded file has been copied. initVideoResumStatus tests for empty
     * to skip player setup before that point.
     */
    private String mCurrentVideoUrl = "";//视频保存路径
    private String mCategoryId = "";//保存类别id
    private String mCategoryName = "";//保存类别名称
    /**
     * Shared by the storage dialog and the over-limit dialog; both return early while this one is
     * showing, so only one of them is visible at a time.
     */
    private DubCommonNormalAlertDialog mDialog;
    /**
     * True only between a successful copy and the next initDownVideo call. onHandleEvent reads it
     * to decide whether playback may be restarted.
     */
    private boolean isDownLoadingEnd = false;
    /**
     * Re-inflated on every showCheckWifiDialog call, so it always holds the most recently shown
     * Wi-Fi dialog's view.
     */
    private View mDialogView;

    @Override
    public int getLayoutId() {
        return R.layout.dubing_detail_origin_view;
    }

    /**
     * 初始化下载视频
     */
    private void initDownVideo() {
        // Reset before each download so that an event arriving during a re-download cannot start
        // the previous file.
        isDownLoadingEnd = false;
        // Requires loaded data, since the download URL comes from dubbing_info.dubbing_video_url.
        if (mDubOriginVideodata != null && null != mDubOriginVideodata.dubbing_info) {
            CacheResource.getInstance().getCacheResource(new GetResourcesObserver() {
                @Override
                public void onResourcesError(String url, StatusMessage statusMessage) {
                    mDubingVideoPlayerView.setDownLoadInfo("视频加载失败！");
                }

                @Override
                public void onResourcesCompleted(String url, CompletedResource arg1) {
                    // The download can finish after the user has left the screen; returning here
                    // avoids copying the file and starting the player for a closing activity.
                    if (isFinishing()) {
                        return;
                    }
                    try {
                        // The cache file is copied to the path that DubbingAudioManager assigns
                        // for video, and the player uses the copy rather than the cache entry.
                        String videoUrl = CacheResource.getInstance().getCacheFile(url).getAbsolutePath();
                        mCurrentVideoUrl = DubbingAudioManager.copyOriginFileToAssignPath(videoUrl, DubbingAudioManager.DubbingType.DUBBING_TYPE_VIDEO);
                        // The flag is set before startViedo, so a back-to-origin event that
                        // arrives from here on will resume the copied file.
                        isDownLoadingEnd = true;
                        startViedo();
                    } catch (Exception e) {
                        // On a copy failure mCurrentVideoUrl and the flag keep their previous
                        // values. The URL and the exception message are sent as a statistics
                        // event.
                        e.printStackTrace();
                        //视频保存失败，通知打点后台
                        mDubingVideoPlayerView.setDownLoadInfo("视频下载指定的路径失败！");
                        DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING,
                                DubDataLogConstants.OP_DUBBING_ORIGIN_VIDEO_COPY_ASSIGN_PATH, url, e.getMessage());
                    }
                }

                @Override
                public void onProgress(int progress, String url) {
                    // For example, progress 42 gives the text "视频正在加载42%" on the player view.
                    String text = "视频正在加载" + progress + "%";
                    mDubingVideoPlayerView.setDownLoadInfo(text);
                }
            }, mDubOriginVideodata.dubbing_info.dubbing_video_url);


        }
    }

    /**
     * activity切换到后台，暂停视频
     */
    private void initOnPauseVideo() {
        if (!isFinishing()) {
            // Only pauses when the shared ExoPlayer exists and is set to play when ready. Calling
            // this repeatedly or with no player does nothing.
            if (mDubingVideoPlayerView != null && JCMediaManager.getInstance().simpleExoPlayer != null && JCMediaManager.getInstance().simpleExoPlayer.getPlayWhenReady())
            {
                // setPlayWhenReady(false) stops playback but keeps the player prepared at its
                // position.
                JCMediaManager.getInstance().simpleExoPlayer.setPlayWhenReady(false);
                // The UI state change is posted to the view's queue, so it runs after the current
                // frame's work rather than inside the pause call.
                mDubingVideoPlayerView.post(new Runnable() {
                    @Override
                    public void run() {
                        mDubingVideoPlayerView.setUiWitStateAndScreen(JCVideoPlayer.CURRENT_STATE_PAUSE);
                    }
                });

            }
        }
    }

    /**
     * 初始化视频控制器
     */
    private void initVideoListener() {
        //设置监听
        mDubingVideoPlayerView.setJcUserAction(new MyUserActionStandard());
    }

    /**
     * 恢复视频
     */
    private void initVideoResumStatus() {
        // When called from onResume this runs at once, because runOnUiThread executes immediately
        // on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The empty-URL test comes first on purpose: on the first onResume the data is
                // still null, and short-circuiting keeps dubbing_info from being read.
                if (!Utils.isStringEmpty(mCurrentVideoUrl) && null != mDubOriginVideodata.dubbing_info) {
                    mDubingVideoPlayerView.setUp(mCurrentVideoUrl, JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "");
                    mDubingVideoPlayerView.setCurrentAltumImageUrl(mDubOriginVideodata.dubbing_info.dubbing_cover_img);
                }
                // These display settings and the listener are reapplied even when no video is
                // ready yet, so the player view keeps the same appearance after each resume.
                mDubingVideoPlayerView.setIsShowBottomOrMiddStatus(true);
                mDubingVideoPlayerView.showFullViewImageView(false);
                initVideoListener();
            }
        });
    }

    /**
     * 初始化信息内容
     */
    private void initView() {
        // The close listener is set before any data request, so the player's close button works
        // even while loading or on error.
        initVideoListener();
        mDubingVideoPlayerView.showBottomContainer(false);
    }

    /**
     * 刷新界面UI
     */
    private void refreshDubOriginUI() {
        // Expects dubbing_info and both key lists to be non-null, because they are dereferenced
        // without checks.
        DubOriginVideoInfo mDubOriginVideoInfo = mDubOriginVideodata.dubbing_info;
        mtvDubName.setText(mDubOriginVideoInfo.dubbing_name); //设置name
        mtvDubSummary.setText(mDubOriginVideoInfo.dubbing_summary);
        // Concatenating with "" turns the int into a CharSequence, so setText does not treat the
        // level as a resource id.
        mrbLevel.setText("" + mDubOriginVideoInfo.level);//星级


        mtvTopicText.setText(getString(R.string.dubing_origin_key_text, mDubOriginVideoInfo.dubbing_key_word_list.size(), mDubOriginVideoInfo.dubbing_key_grammar_list.size()));//重点词汇和语法数目
        List<String> topicList = mDubOriginVideodata.dubbing_info.dubbing_topic_list;
        // The list is hidden first and shown only for a non-empty topic list. A retry that returns
        // no topics therefore hides a list shown earlier.
        mlvTopic.setVisibility(View.GONE);
        if (null != topicList && topicList.size() > 0) {
            mlvTopic.setVisibility(View.VISIBLE);//标签列表

            mTopicAdapter = new DubOriginTopicListAdapter(this, topicList);
            mlvTopic.setAdapter(mTopicAdapter);

        }


        List<DubOriginVideoInfo.DubingHistoryInfo> mUserList = mDubOriginVideodata.dubbing_info.dubbing_history_list;//用户头像列表
        mlvUser.setVisibility(View.GONE);
        if (null != mUserList && mUserList.size() > 0) {
            // With the classmate flag set, the title shows the history count, for example 3
            // entries formatted into tip1; otherwise it shows the fixed tip2 text.
            if (mDubOriginVideodata.dubbing_info.dubbing_history_is_classmate) {
                mtvUserTitle.setText(getString(R.string.dubing_origin_title_tip1, mUserList.size()));
            } else {
                mtvUserTitle.setText(R.string.dubing_origin_title_tip2);
            }
            mlvUser.setVisibility(View.VISIBLE);//用户列表
            //显示出图像
            mUserAdapter = new DubOriginUserListAdapter(this, mUserList);
            mlvUser.setAdapter(mUserAdapter);

        }

        //配音记录点击事件
        mlvUser.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                DubOriginVideoInfo.DubingHistoryInfo info = mUserAdapter.getHistoryInfos().get(position);
                String dubhistoryId = info.dubbing_history_id;
                String studentId = info.student_id;
                DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OPERATION_DUBING_ORIGIN_USER_HEADER_IMG_CLICK, mDubId);
                DubingOpenActivityManager.openDubingMyHistoryDetailActivity(DubingOriginDetailActivity.this, dubhistoryId, studentId, false);

            }
        });
    }


    /**
     * 配音详情信息
     */
    private void requestOriginVideoData() {
        // Shows the loading state and hides the content and the button until the request answers.
        // The error view's click handler calls this again as a retry.
        mErrorInfoView.setState(DubingErrorInfoView.ErrorViewState.LOADING);
        msvOrigin.setVisibility(View.GONE);
        mbtnBegin.setVisibility(View.GONE);//按钮View
        String studentId = DubingInfoManager.getInstance().getCurrentSid();
        DubOriginVideoApiParamter dubParamter = new DubOriginVideoApiParamter(mDubId, studentId);
        DubCraftRequestFactory.request(dubParamter, new DubCraftApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData dubingApiResponseData) {
                mErrorInfoView.setState(DubingErrorInfoView.ErrorViewState.SUCCESS);
                msvOrigin.setVisibility(View.VISIBLE);
                mDubingVideoPlayerView.setVisibility(View.VISIBLE);
                mbtnBegin.setVisibility(View.VISIBLE);//按钮View

                // The cast relies on the factory returning a DubOriginVideoApiResponseData for
                // this parameter type.
                mDubOriginVideodata = ((DubOriginVideoApiResponseData) dubingApiResponseData).getDubVideoInfoData();
                refreshDubOriginUI();
                //检测网络状态，非wifi时弹出提示
                initDownWifiCheck();
                checkSDStatusDialog();
            }

            @Override
            public void onApiError(int errorCode, String message) {
                // On error the content is made INVISIBLE rather than GONE, so it still takes up
                // layout space, and the error view shows the message resolved from the code.
                msvOrigin.setVisibility(View.INVISIBLE);
                mbtnBegin.setVisibility(View.INVISIBLE);
                String netMessage = CommonRequestErrorUtil.getApiError(DubingOriginDetailActivity.this, errorCode, message);
                mErrorInfoView.setState(DubingErrorInfoView.ErrorViewState.ERROR, netMessage);
            }
        });
    }

    /**
     * 内存不足的弹出框
     */
    private void showDelConfirmDialog() {
        if (null != mDialog && mDialog.isShowing()) {
            return;
        }
        //弹出框点击确定
        mDialog = DubYQZYDialog.getSingleAlertDialog(this, getString(R.string.dubing_dialog_sd_info), "", new DialogFactory.DialogOnClickListener() {
            @Override
            public void onClick() {
                mDialog.dismiss();
                finish();
            }
        }, new DialogFactory.DialogOnClickListener() {
            @Override
            public void onClick() {
                mDialog.dismiss();
                finish();
            }
        }, false);
        mDialog.setGravityBySelf(true);
        mDialog.show();
    }

    /**
     * 进行配音情况，点击配音
     * 配音超限，不让配音
     */
    private void showNoDubingDialog(final boolean isCurrentDubing) {
        if (null != mDialog && mDialog.isShowing()) {
            return;
        }
        // isCurrentDubing picks both the message and the target screen. The dub button in this
        // class always passes false.
        String showInfo = isCurrentDubing ? getString(R.string.dubing_dialog_dubing_more_5) : getString(R.string.dubing_dialog_dubing_more_300);
        //弹出框点击确定
        mDialog = DubYQZYDialog.getSingleAlertDialog(this, showInfo, "",
                new DialogFactory.DialogOnClickListener() {
                    @Override
                    public void onClick() {
                        mDialog.dismiss();
                        // In the true branch the player is paused, the album list is opened, and
                        // the registered album list and detail activities are closed by class name
                        // before this one finishes.
                        if (isCurrentDubing) {
                            initOnPauseVideo();
                            DubingOpenActivityManager.openDubingAlbumListActivity(DubingOriginDetailActivity.this, mCategoryId, mCategoryName);
                            DubBaseActivity.destoryActivity(DubingAlbumListActivity.class.getName());
                            DubBaseActivity.destoryActivity(DubingAlbumDetailActivity.class.getName());
                            finish();
                        } else {
                            DubingOpenActivityManager.openDubingVoiceListActivity(DubingOriginDetailActivity.this);
                            finish();
                        }
                        finish();
                    }
                }, new DialogFactory.DialogOnClickListener() {
                    @Override
                    public void onClick() {
                        mDialog.dismiss();
                    }
                }, false, "确定");
        mDialog.setGravityBySelf(true);
        mDialog.show();
    }


    /**
     * 检测本地存储空间，不足时弹出提示框，关闭页面
     */
    public void checkSDStatusDialog() {
        long available = Utils.getSDCARDAvailableSize();
        // Triggers when available space is at or below SPACE_FREE_SIZE; showDelConfirmDialog then
        // closes the screen whichever button is pressed.
        if (available <= SPACE_FREE_SIZE) {
            showDelConfirmDialog();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The category id and name are kept only for the album-list route in showNoDubingDialog.
        if (null != getIntent()) {
            mDubId = getIntent().getStringExtra(KEY_DUB_ID);
            mCategoryId = getIntent().getStringExtra(DubingConstants.KEY_CATEGORY_ID);
            mCategoryName = getIntent().getStringExtra(DubingConstants.KEY_CATEGORY_NAME);
        }
        initView();
        requestOriginVideoData();
        // Registers this screen under its class name. The matching destoryActivity call in
        // onDestroy, or another screen using the same name, removes it.
        DubBaseActivity.addActivity(this, getClass().getName());
        //进入视频发现看详情
        DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OPERATION_DUBING_ORIGIN_LOADED, mDubId);
        // Paired with deleteEventListener in onDestroy, so events stop reaching a destroyed
        // activity.
        EventCenterManager.addEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_BACK_ORIGIN_ACTIVITY, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // releaseAllVideos is static and releases every player, not just this screen's view.
        playClose();
        DubBaseActivity.destoryActivity(getClass().getName());
        EventCenterManager.deleteEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_BACK_ORIGIN_ACTIVITY, this);
    }

    @OnClick(R.id.dubv_error_info_view)
    public void onErrorViewClick(View view) {
        requestOriginVideoData();
    }

    /**
     * 配音点击事件
     *
     * @param view
     */
    @OnClick(R.id.btn_dubing_begin)
    public void onDubingBtnClick(View view) {
        DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OPERATION_DUBING_ORIGIN_DUB_BTN_CLICK, mDubId);
        //点击进行配音
        if (null != mDubOriginVideodata && null != mDubOriginVideodata.dubbing_info) {
            DubOriginVideoInfo mDubOriginVideoInfo = mDubOriginVideodata.dubbing_info;
            //判断配音数目是否大于等于300
            int totalDubingNum = mDubOriginVideoInfo.dubbing_history_total_count;
            // For example, 299 existing dubbings opens DubingDetailAcitivity, while 300 or more
            // shows the limit dialog instead.
            if (totalDubingNum >= 300) {
                showNoDubingDialog(false);
            } else {
                Intent intent = new Intent(this, DubingDetailAcitivity.class);
                // Passes the id from the response, not mDubId from the intent.
                intent.putExtra(DubingConstants.KEY_DUB_ID, mDubOriginVideodata.dubbing_info.dubbing_id);
                startActivity(intent);
            }
        }

    }

    /**
     * 查看重点词汇和语法点击事件
     *
     * @param view
     */
    @OnClick(R.id.btn_dubing_check)
    public void onCheckBtnClick(View view) {
        //弹出框显示信息
        DubOriginKeysDialogManager mOriginManger = new DubOriginKeysDialogManager();
        // No null check here, so this click expects the video data to have loaded already.
        DubOriginVideoInfo disInfo = mDubOriginVideodata.dubbing_info;
        mOriginManger.showOriginKeyDialog(DubingOriginDetailActivity.this, disInfo.dubbing_key_word_list, disInfo.dubbing_key_grammar_list);
    }

    /**
     * 分享点击事件
     *
     * @param view
     */
    @OnClick(R.id.btn_dubing_share)
    public void onShareBtnClick(View view) {
        DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OPERATION_DUBING_ORIGIN_SHARE_BTN_CLICK, mDubId);
        // Sharing only happens when a host callback is registered and data has loaded; otherwise
        // the click is just logged.
        if (null != DubingInfoManager.getInstance().getDubingEventCallListener() && null != mDubOriginVideodata) {
            DubingInfoManager.DubingEventCallBack callBack = DubingInfoManager.getInstance().getDubingEventCallListener();
            callBack.onShareInfo(this, mDubOriginVideodata.dubbing_share_title, mDubOriginVideodata.dubbing_share_content, mDubOriginVideodata.dubbing_share_url, mDubOriginVideodata.dubbing_share_img);
        }
    }

    /**
     * 释放所有视频播放
     */
    public void playClose() {
        JCVideoPlayer.releaseAllVideos();
    }


    /**
     * 无wifi网络情况下、点击进入
     */
    public void showCheckWifiDialog(String info) {
        // This local dialog shadows the mDialog field, so the field's isShowing guards do not see
        // the Wi-Fi dialog.
        final Dialog mDialog = new Dialog(this, R.style.dub_define_dialog_style);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        mDialogView = layoutInflater.inflate(R.layout.dubing_define_alert_dialog, null);
        TextView buttonOk = (TextView) mDialogView.findViewById(R.id.dubing_btn_text_ok);
        buttonOk.setText("继续");
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                // Continuing starts the download; cancelling closes the screen, so playback never
                // begins without the user's consent on a non-Wi-Fi network.
                initDownVideo();
            }
        });
        TextView buttonNo = (TextView) mDialogView.findViewById(R.id.dubing_btn_text_no);
        buttonNo.setText("取消");
        buttonNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                finish();
            }
        });
        ImageView mAlertStatusImageView = (ImageView) mDialogView.findViewById(R.id.dub_title_status_img);
        ImageView mAlertStatusImageViewTop = (ImageView) mDialogView.findViewById(R.id.dubing_define_image_view_top);
        mAlertStatusImageView.setVisibility(View.GONE);
        mAlertStatusImageViewTop.setVisibility(View.GONE);
        TextView mAlertTitleTextView = (TextView) mDialogView.findViewById(R.id.dubing_define_alert_title);
        mAlertTitleTextView.setText(info);

        // The dialog cannot be cancelled or dismissed by touching outside, so the user has to
        // choose one of the two buttons.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        //显示出来
        mDialog.setContentView(mDialogView);
        mDialog.show();
    }

    /**
     * 检测非wifi网络时弹出提示框，否则直接下载视频
     */
    public void initDownWifiCheck() {
        // A connected network whose type string is anything other than "wifi" shows the prompt.
        // With Wi-Fi, or with no network at all, the download starts directly, and a failure comes
        // back through onResourcesError.
        if (NetworkUtils.isNetworkAvailable() && !Utils.isStringEquals("wifi", NetworkUtils.getCurrentNetType(this))) {
            showCheckWifiDialog(getResources().getString(R.string.dubing_check_wifi));
        } else {
            initDownVideo();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared player whenever the screen leaves the foreground, including when
        // DubingDetailAcitivity is opened.
        initOnPauseVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-prepares the player from the copied file on every resume, without starting playback
        // itself.
        initVideoResumStatus();
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage eventMessage) {
        if (null != eventMessage) {
            switch (eventMessage.mEvent) {
                case DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_BACK_ORIGIN_ACTIVITY://恢复视频播放
                    // The event is ignored until the copy has finished, because startViedo needs a
                    // valid mCurrentVideoUrl.
                    if (isDownLoadingEnd) {
                        initVideoResumStatus();
                        startViedo();
                    }
                    break;
            }
        }
    }

    /**
     * Requires a copied file path and loaded dubbing_info, and it starts playback immediately
     * after setup.
     */
    public void startViedo() { //开始播放视频
        mDubingVideoPlayerView.setUp(mCurrentVideoUrl, JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "");
        mDubingVideoPlayerView.setIsShowBottomOrMiddStatus(true);
        mDubingVideoPlayerView.showFullViewImageView(false);
        mDubingVideoPlayerView.setCurrentAltumImageUrl(mDubOriginVideodata.dubbing_info.dubbing_cover_img);
        mDubingVideoPlayerView.start();
    }

    /**
     * 视频控件用户操作处理，返回时关闭页面
     */
    public class MyUserActionStandard implements JCUserActionStandard {

        /**
         * Private, so instances are only created inside this activity, through initVideoListener.
         */
        private MyUserActionStandard() {
        }

        @Override
        public void onEvent(int type, String url, int screen, Object... objects) {
            switch (type) {
                case JCUserActionStandard.ON_CLICK_CLOSE: //返回键回调
                    JCVideoPlayer.releaseAllVideos();
                    // finish is posted with runOnUiThread, so it runs on the main thread whichever
                    // thread the player reports the event from.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    });
                    break;
            }

        }
    }


}
