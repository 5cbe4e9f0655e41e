/*
 * Shows one sentence of a dubbing item inside an inflated layout: English and Chinese text, an
 * "n/total句" counter, a record button with a progress bar, a button for the original audio and a
 * button to replay the user's own recording. ButterKnife binds the views in onFinishInflate, and
 * only after that can initContentData fill them and subscribe to three EventCenterManager events.
 * Recording and playback go through the CommonAudioTrackManager singleton, while original-audio
 * play is only announced through events. UI changes from clicks, delayed posts and the Timer
 * thread all pass through one Handler. The flags mCurrentIsRecord, mCurrentIsRecordPlay and
 * mCurrentOriginPlayIng decide which clicks take effect.
 */
package com.sybelio.dub.detail;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvetia.bedrock.R;
import com.sybelio.dub.bean.DubParentDubingDetailInfo;
import com.sybelio.dub.commonContent.DubDataLogConstants;
import com.sybelio.dub.commonContent.DubEventMessageData;
import com.sybelio.dub.manager.DubingStatisticsRequestLogManager;
import com.sybelio.dub.util.CommonDubFileUtil;
import com.sybelio.dub.util.CommonDubStringUtil;
import com.sybelio.dub.util.DubingToast;
import com.sybelio.library.views.CustomAnimationList;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.mix.library.record.CommonAudioTrackManager;
import com.sybelio.utils.PermissionUtils;
import com.sybelio.utils.StringUtil;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.io.File;
import java.math.BigDecimal;
import java.util.Timer;
import java.util.TimerTask;

public class DubDetailItemView extends RelativeLayout implements EventCenterManager.OnHandleEventListener {
    //音频进度的timer
    public static final int HANDLE_TIMER_TIME = 50;
    /**
     * These are the msg.what codes dispatched in handler.handleMessage.
     */
    public static final int HANDLE_WHAT_TYPE_PROGRESS = 1001;
    public static final int HANDLE_WHAT_TYPE_LAYOUT = 1002;
    public static final int HANDLE_WHAT_TYPE_STOP_RECORD = 1003;
    public static final int HANDLE_WHAT_TYPE_AUDO_PLAY_RECORD = 1005;
    public static final int HANDLE_WHAT_TYPE_BTN_BEGIN_RECORD = 1006;
    public static final int HANDLE_WHAT_TYPE_BTN_BEGIN_RECORD_ANIM = 1007;


    //整个view的原音
    @BindView(R.id.parent_dub_play_audio_btn)
    public CustomAnimationList mParentDubPlayAudioAnimaBtn;
    //录音开始
    @BindView(R.id.parent_dub_progress_bar_record)
    public ProgressBar mParentDubProgressBarRecord;
    @BindView(R.id.parent_dub_record_status)
    public TextView mParentDubRecordStatus;
    //需要录音的时间
    @BindView(R.id.dub_record_time)
    public TextView mDubRecordTime;
    @BindView(R.id.parent_dub_top_num)
    public TextView mParentDubTopNum;
    @BindView(R.id.parent_dub_record_layout)
    public RelativeLayout mParentDubRecordLayout;

    @BindView(R.id.parent_dub_record_btn)
    public CustomAnimationList mParentDubRecordBtn;
    //用来判断两次点击录音的间隔时间
    public long mStartClickTime;
    @BindView(R.id.parent_dub_text_hind)
    public TextView mParentDubTextHind;
    //个人录音播放
    @BindView(R.id.parent_dub_record_play_btn)
    public CustomAnimationList mParentDubRecordPlayBtn;
    @BindView(R.id.parent_dub_record_play_view)
    public RelativeLayout mParentDubRecordPlayView;
    @BindView(R.id.parent_dub_item_all_bg)
    public LinearLayout mParentDubItemAllBg;

    @BindView(R.id.parent_dub_text_content)
    public TextView mParentDubTextContent;
    @BindView(R.id.parent_dub_text_content_chinese)
    public TextView mParentDubTextContentChinese;

    private Context mContext;
    /**
     * This holds the sentence's recorded file path, and an empty value means nothing is recorded
     * yet. It decides whether the play-record button is grey or clickable, whether the progress
     * bar shows 0 or 100, and which hint text and colour appear.
     */
    public String mCurrentLocalRecordUrl;
    public String mCurrentDudingId;
    //当前的位置
    private int mCurrentPostion = 0;
    /**
     * This is set true in initRecordUIbeginStatus and false in initRecordUIStopStatus or
     * initRecordRecordStatusParams. While it is true, both play buttons only show a toast, and a
     * record press only refreshes mStartClickTime.
     */
    public boolean mCurrentIsRecord = false;
    public boolean mCurrentIsRecordPlay = false;

    //录音时间
    public int mCurrentRecordTime = 0;
    /**
     * This is the sentence length in milliseconds (video end minus video start). It is the ceiling
     * the progress timer counts up to.
     */
    public int mCurrentRecordLimitTime;
    //句子总数
    private int mParentDubSumNum = 0;
    public String mBookId = "";
    public String mUnitId = "";
    private DubParentDubingDetailInfo.ParentDubingSentenceInfo mListenSubItem;

    //语音进度的Timer
    private Timer mCurrentProgressTimer;
    private MyTimerTask mCurrentProgressTimerTask;

    /**
     * This copies isSelect from initContentData and is read back through isCurrentShowExp.
     */
    private boolean mCurrentShow = false;
    //是否正在原音播放
    private boolean mCurrentOriginPlayIng = false;

    public DubDetailItemView(Context context) {
        super(context);
    }

    public DubDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This writes to bound views, so it must run after onFinishInflate. With null info, only the
     * event listeners are registered and no view is filled.
     */
    public void initContentData(Context context, int currentPosition, boolean isSelect, DubParentDubingDetailInfo.ParentDubingSentenceInfo info, String dubingDetailId) {
        mListenSubItem = info;
        mContext = context;
        mCurrentDudingId = dubingDetailId;
        mCurrentPostion = currentPosition;

        mCurrentShow = isSelect;
        if (null != mListenSubItem) {
            // Example: a start of 1500 ms and an end of 4200 ms give a limit of 2700 ms.
            mCurrentRecordLimitTime = CommonDubStringUtil.getTimerToMs(mListenSubItem.sentence_video_end) - CommonDubStringUtil.getTimerToMs(mListenSubItem.sentence_video_start);
            mCurrentLocalRecordUrl = mListenSubItem.recordFilePath;
            // The value is divided as a float and then rounded half up to whole seconds. So 2700
            // ms gives 2.7, which becomes "3〃", and 2500 ms gives 2.5, which also becomes "3〃".
            BigDecimal limitSeconds    =   new   BigDecimal((float)mCurrentRecordLimitTime/1000);
            BigDecimal   recordSeconds   =   limitSeconds.setScale(0,   BigDecimal.ROUND_HALF_UP);
            mDubRecordTime.setText(recordSeconds+"〃");

            if (isSelect) {
                mParentDubRecordLayout.setVisibility(View.VISIBLE);
                // A selected item shows its progress bar, full if a recording exists and empty
                // otherwise.
                initAudioProgressShow();
            } else {
                mParentDubRecordLayout.setVisibility(View.GONE);
            }
            mParentDubTextContent.setText(mListenSubItem.sentence_english_content);
            mParentDubTextContentChinese.setText(mListenSubItem.sentence_chinese_content);
            // The total comes from mParentDubSumNum, so setDubReadNum has to be called before this
            // method or the counter reads "n/0句".
            initPointNum();
            initPlayingOtherShowUIImage(false, false);
            // These three calls all read mCurrentLocalRecordUrl, which was just set from
            // info.recordFilePath. The play-record button, the status label and the hint therefore
            // match the saved recording.
            initRecordPlayAudioStop();
            initAudioStatusInfoShow();
            initAudioRecordInfo();
        }


        // These three events are handled in onHandleEvent.
        EventCenterManager.addEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_PLAY_END_REFRESH, this);
        EventCenterManager.addEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_CLICK_VIDIO_BEGIN, this);
        EventCenterManager.addEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_PAUSE_ACTIVITY, this);


    }


    /**
     * 设置大的背景
     *
     * @param res
     */
    public void setDubItemAllBg(int res) {
        mParentDubItemAllBg.setBackgroundResource(res);
    }

    /**
     * 页数
     *
     * @param mParentDubSumNum
     */
    public void setDubReadNum(int mParentDubSumNum) {
        this.mParentDubSumNum = mParentDubSumNum;
    }

    /**
     * ImageyView
     * 播放动画
     *
     * @param view
     */
    public void initViewAnimator(View view) {
        // The view is stretched horizontally only, from 1 to 1.2 and back to 1, while it fades in
        // from alpha 0.2 to 1 over 250 ms.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.2f, 1f);
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 0.2f, 1.0f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animatorX, animatorAlpha);
        set.setDuration(250);
        set.start();
    }

    /**
     * 点击播放原音
     * 播放课文对应的原音
     */
    public void clickOriginPlayVideo(boolean isPlay) {
        //在播放其他的位置的原音的时候
        if (isPlay) {
            clickRecordStop();
            setOriginPlayStatus(true);
            initOriginPlayUI(true);
            EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_CLICK_VIDIO_BEGIN, mCurrentPostion));
        } else {
            setOriginPlayStatus(false);
            EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_CLICK_VIDIO_STOP, mCurrentPostion));
            initOriginPlayUI(false);
        }
    }

    public void clickOriginPlayStatus() {
        // This toggles on mCurrentOriginPlayIng, which only setOriginPlayStatus and
        // initRecordRecordStatusParams change.
        if (isOriginPlaying()) {
            clickOriginPlayVideo(false);
        } else {
            clickOriginPlayVideo(true);
        }
    }


    /**
     * 显示当前句子序号和句子总数
     */
    private void initPointNum() {
        // Example: position 2 with 10 sentences shows "3/10句".
        String showPoint = "" + (mCurrentPostion + 1);
        showPoint += "/" + mParentDubSumNum + "句";
        mParentDubTopNum.setText(showPoint);
    }

    /**
     * handler 处理 逻辑操作
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLE_WHAT_TYPE_PROGRESS:
                    int progress = msg.arg1;
                    mParentDubProgressBarRecord.setProgress(progress);
                    // At 100 the timer is cancelled first so no more ticks arrive. The recorder is
                    // stopped 50 ms later through a separate message.
                    if (progress == 100) {
                        //停止录音
                        initResetTimer();
                        handler.sendEmptyMessageDelayed(HANDLE_WHAT_TYPE_STOP_RECORD, HANDLE_TIMER_TIME);
                    }
                    break;
                case HANDLE_WHAT_TYPE_LAYOUT:
                    //录音的时候并且没有音进度
                    mParentDubRecordLayout.setVisibility(VISIBLE);
                    break;
                case HANDLE_WHAT_TYPE_STOP_RECORD:
                    clickRecordStop();
                    break;
                case HANDLE_WHAT_TYPE_AUDO_PLAY_RECORD:
                    //播放录音
                    int playRecordPostion = msg.arg1;
                    // Only the item whose position matches the posted one starts playback, so a
                    // message reaching another item is ignored.
                    if (playRecordPostion == mCurrentPostion) {
                        setPlayRecordStatus(true);
                        clickRecordPlayAudio(true);
                        EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_NO_VOLUME_PLAY_BEGIN, mCurrentPostion));
                    }
                    break;
                case HANDLE_WHAT_TYPE_BTN_BEGIN_RECORD:
                    // RECORD_AUDIO is checked on every press. When the check returns false nothing
                    // starts, and the user has to press again once permission exists.
                    if (PermissionUtils.checkAndApplyfPermissionActivity((Activity) mContext, new String[]{Manifest.permission.RECORD_AUDIO}, 10000)) {
                        clickBtnRecord();
                    }
                    break;
                case HANDLE_WHAT_TYPE_BTN_BEGIN_RECORD_ANIM:
                    initRecordUIAnim();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The first press stops original and recorded playback, broadcasts a video stop, starts
     * recording, then broadcasts the record start and a muted video play for this position. A
     * press during recording only resets mStartClickTime, which makes the next press within 300 ms
     * show the too-fast toast. It never stops the recording.
     */
    public void clickBtnRecord() {
        if (!mCurrentIsRecord) {
            mStartClickTime = System.currentTimeMillis();
            //停止自动播放
            clickOriginPlayVideo(false);
            clickRecordPlayAudio(false, false);
            EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_CLICK_VIDIO_STOP));
            clickRecordStart();
            EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_RECORD_BEGIN_REFRESH));
            EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_NO_VOLUME_PLAY_BEGIN, mCurrentPostion));
            //底部录音按钮的统计
            if (Utils.isStringEmpty(mCurrentLocalRecordUrl)) {
                DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OPERATION_DUBING_RECORD_BTN_CLICK, mCurrentDudingId);
            } else {
                DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OPERATION_DUBING_RECORD_RESET_BTN_CLICK, mCurrentDudingId);
            }
        } else {
            mStartClickTime = System.currentTimeMillis();
        }
    }

    private void initAudioProgressShow() {
        //显示音进度的
        mParentDubProgressBarRecord.setVisibility(VISIBLE);
        // No recording shows 0; any existing recording shows a full 100.
        if (Utils.isStringEmpty(mCurrentLocalRecordUrl)) {
            mParentDubProgressBarRecord.setProgress(0);
        } else {
            mParentDubProgressBarRecord.setProgress(100);
        }
    }

    public void initPlayingOtherShowUIImage(boolean isPlaying, boolean isRecording) {
    }

    public void clickRecordPlayAudio(boolean isPlay) {
        // This is a user-initiated call, so the manager receives true for isClickPlayRecorder.
        clickRecordPlayAudio(isPlay, true);
    }

    /**
     * 开始播放自己的录音
     */
    public void clickRecordPlayAudio(boolean isPlay, boolean isClickPlayRecorder) {
        //开始播放动画
        if (isPlay) {
            CommonAudioTrackManager.getInstance().onClickStartPlayback(mCurrentLocalRecordUrl);
            mParentDubRecordPlayBtn.setImageResource(R.drawable.dubing_video_detail_item_play_record_anim);
            mParentDubRecordPlayBtn.startLoading();
        } else {
            CommonAudioTrackManager.getInstance().onClickStopPlayback(isClickPlayRecorder);
            initRecordPlayAudioStop();
            setPlayRecordStatus(false);
        }
    }

    public void initRecordPlayAudioStop() {
        // With no recording, the button is greyed and stops taking clicks.
        if (Utils.isStringEmpty(mCurrentLocalRecordUrl)) {
            mParentDubRecordPlayBtn.setClickable(false);
            mParentDubRecordPlayBtn.setImageResource(R.drawable.dubing_video_item_play_record_hui);
        } else {
            mParentDubRecordPlayBtn.setClickable(true);
            mParentDubRecordPlayBtn.setImageResource(R.drawable.dubing_video_item_play_record_0001);
        }
        mParentDubRecordPlayBtn.stopLoading();
    }

    public void clickRecordStart() {
        // The result is a path like dubing/mergeAudio/<dubbing id>/<position>.pcm, so position 0
        // writes "0.pcm". Recording the same sentence again reuses the same file name.
        String recordFolderName = "dubing/" + "mergeAudio" + File.separator + mCurrentDudingId;
        String recordFile = CommonDubFileUtil.getCommonDubFolderPath(recordFolderName) + File.separator + mCurrentPostion + ".pcm";
        CommonAudioTrackManager.getInstance().onClickRecordStart(recordFile);
        // The progress timer is not started here; initTimerProgress is a separate call.
        initRecordUIbeginStatus();
    }

    /**
     * 结束录音
     */
    public void clickRecordStop() {
        CommonAudioTrackManager.getInstance().onClickRecordStop();
    }

    /**
     * The animation is posted through the handler rather than started directly. The image swap
     * then runs on the handler's thread after the current message ends.
     */
    public void initRecordUIbeginStatus() {
        initAudioProgressShow();
        mCurrentIsRecord = true;
        Message message = new Message();
        message.what = HANDLE_WHAT_TYPE_BTN_BEGIN_RECORD_ANIM;
        handler.sendMessage(message);
    }

    public void initRecordUIAnim() {
        mParentDubRecordBtn.setImageResource(R.drawable.dubing_video_detail_item_record_anim);
        mParentDubRecordBtn.startLoading();
    }

    /**
     * Four of these calls read mCurrentLocalRecordUrl, so resetRecordUrl must already hold the new
     * file for the play button and hints to show it.
     */
    public void initRecordUIStopStatus() {
        initRecordPlayAudioStop();
        initAudioProgressShow();
        initAudioStatusInfoShow();
        initAudioRecordInfo();
        //先结束计算
        initResetTimer();
        mCurrentIsRecord = false;
        mParentDubRecordBtn.setImageResource(R.drawable.dubing_video_item_record_0001);
        mParentDubRecordBtn.stopLoading();
    }


    /**
     * Any earlier timer is cancelled first, so only one task ever updates mCurrentRecordTime. A
     * delay of 0 makes the first tick fire immediately.
     */
    public void initTimerProgress() {
        initResetTimer();
        mCurrentProgressTimer = new Timer();
        mCurrentProgressTimerTask = new MyTimerTask();
        //录音时间开始
        mCurrentRecordTime = 0;
        mCurrentProgressTimer.schedule(mCurrentProgressTimerTask, 0, HANDLE_TIMER_TIME);
    }

    public void initResetTimer() {
        // Only the timer is null-checked. The task is always created together with it in
        // initTimerProgress, so it is non-null here.
        if (null != mCurrentProgressTimer) {
            //并已取消所有的
            mCurrentProgressTimer.cancel();
            mCurrentProgressTimer.purge();
            mCurrentProgressTimer = null;
            mCurrentProgressTimerTask.cancel();
        }
    }

    public boolean isCurrentShowExp() {
        return mCurrentShow;
    }

    public void setOriginPlayStatus(boolean isPlaying) {
        this.mCurrentOriginPlayIng = isPlaying;
    }

    public boolean isOriginPlaying() {
        return mCurrentOriginPlayIng;
    }

    public void resetRecordUrl(String url) {
        mCurrentLocalRecordUrl = url;
    }


    //展示原音的图片
    public void initOriginPlayUI(boolean isPlay) {
        if (isPlay) {
            //播放视频原音
            mParentDubPlayAudioAnimaBtn.setImageResource(R.drawable.dubing_video_detail_item_play_anim);
            mParentDubPlayAudioAnimaBtn.startLoading();
        } else {
            mParentDubPlayAudioAnimaBtn.setImageResource(R.drawable.dubing_video_item_play_0001);
            mParentDubPlayAudioAnimaBtn.stopLoading();
        }
    }

    /**
     * 当有录音的时候，开始恢复录音对应的初始的声音层级
     */
    private void initAudioStatusInfoShow() {
        // The status label is visible only when a recording path exists.
        if (Utils.isStringEmpty(mCurrentLocalRecordUrl)) {
            mParentDubRecordStatus.setVisibility(GONE);
        } else {
            mParentDubRecordStatus.setVisibility(VISIBLE);
        }
    }

    private void initAudioRecordInfo() {
        if (Utils.isStringEmpty(mCurrentLocalRecordUrl)) {
            mParentDubTextHind.setText(mContext.getString(R.string.dubing_detail_item_record_no));
            mParentDubTextHind.setTextColor(mContext.getResources().getColor(R.color.dubing_detail_item_record_hint));

        } else {
            mParentDubTextHind.setTextColor(mContext.getResources().getColor(R.color.dubing_detail_text_status_bg_color));
            mParentDubTextHind.setText(mContext.getString(R.string.dubing_detail_item_record_yes));

        }
    }


    public boolean isRecordPlayingStatus() {
        return mCurrentIsRecordPlay;
    }

    public void setPlayRecordStatus(boolean playRecordStatus) {
        mCurrentIsRecordPlay = playRecordStatus;
    }

    /**
     * The message is posted with a 50 ms delay. Only the item whose mCurrentPostion equals postion
     * reacts.
     */
    public void autoRecordPlayAudio(int postion) {
        Message message = new Message();
        message.what = HANDLE_WHAT_TYPE_AUDO_PLAY_RECORD;
        message.arg1 = postion;
        handler.sendMessageDelayed(message, HANDLE_TIMER_TIME);
    }

    /**
     * This clears the three state flags only. No audio is stopped and no view is changed.
     */
    public void initRecordRecordStatusParams() {
        mCurrentIsRecord = false;
        setPlayRecordStatus(false);
        setOriginPlayStatus(false);
    }


    /**
     * This runs on the Timer's background thread and only posts to handler, never touching views.
     * Example with a 2700 ms limit: the time steps 0, 50, ... 2700 across 55 ticks, and the tick
     * after that reports 100, which stops recording.
     */
    public class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            Message msg = new Message();
            int progress;
            if (mCurrentRecordTime <= mCurrentRecordLimitTime) {
                progress = StringUtil.getNumProgress(mCurrentRecordTime, mCurrentRecordLimitTime);
                mCurrentRecordTime = mCurrentRecordTime + HANDLE_TIMER_TIME;
            } else {
                progress = 100;
            }
            msg.what = HANDLE_WHAT_TYPE_PROGRESS;
            msg.arg1 = progress;
            handler.sendMessage(msg);
        }
    }


    @Override
    public void onHandleEvent(EventCenterManager.EventMessage event) {
        if (null == event) {
            return;
        }
        switch (event.mEvent) {
            case DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_PLAY_END_REFRESH:
                try {
                    Object params = event.mObject;
                    if (null != params) {
                        int postion = (int) params;
                        if (postion == mCurrentPostion) {
                            //就取消选中的
                            initOriginPlayUI(false);

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case DubEventMessageData.EVENT_MESSAGE_DUB_CLICK_VIDIO_BEGIN:
                Object playEventObject = event.mObject;
                if (null != playEventObject) {
                    int playEventPostion = (int) playEventObject;
                    // A negative position is treated as 0, so such an event lights up the first
                    // sentence.
                    if (playEventPostion < 0) {
                        playEventPostion = 0;
                    }
                    if (playEventPostion == mCurrentPostion) {
                        initOriginPlayUI(true);
                    }
                }
                break;
            case DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_PAUSE_ACTIVITY:
                //停止所有的声音
                initOriginPlayUI(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Binding here fills the @BindView fields and wires onBtnClick. initContentData relies on
        // this having run.
        ButterKnife.bind(this, this);
    }

    @OnClick({R.id.parent_dub_record_btn, R.id.parent_dub_record_play_btn, R.id.parent_dub_play_audio_btn})
    public void onBtnClick(View btnImage) {
        switch (btnImage.getId()) {
            case R.id.parent_dub_record_btn:
                // Presses less than 300 ms after the last mStartClickTime are refused. The
                // permission check and start are posted to the handler, not run inline.
                if (System.currentTimeMillis() - mStartClickTime > 300) {
                    handler.sendEmptyMessage(HANDLE_WHAT_TYPE_BTN_BEGIN_RECORD);
                } else {
                    DubingToast.getCustomToast(getContext(), "点击录音过快").show();
                }
                break;
            case R.id.parent_dub_record_play_btn:
                //如果正在录音，不播放
                if (mCurrentIsRecord) {
                    YQZYToast.getCustomToast("正在录音").show();
                    return;
                }
                //在播放录音的时候要将原音停止播放`
                clickOriginPlayVideo(false);
                if (!Utils.isStringEmpty(mCurrentLocalRecordUrl)) {
                    // If playback is already running it is not restarted, but RECORD_END_REFRESH
                    // is still sent.
                    if (isRecordPlayingStatus()) {
                    } else {
                        setPlayRecordStatus(true);
                        clickRecordPlayAudio(true);
                        EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_NO_VOLUME_PLAY_BEGIN, mCurrentPostion));
                    }
                    //只要有录音，点击播放，都不要显示提示语短暂的动画切回停止状态
                    EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_RECORD_END_REFRESH));
                }
                break;
            case R.id.parent_dub_play_audio_btn:
                //如果正在录音，不播放
                if (mCurrentIsRecord) {
                    YQZYToast.getCustomToast("正在录音").show();
                    return;
                }
                //开始播放视频原音
                clickOriginPlayVideo(true);
                //关闭已经播放的录音
                clickRecordPlayAudio(false, false);
                //只要有播放原录音，播放，都不要显示提示语短暂的动画切回停止状态
                EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_RECORD_END_REFRESH));
                DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OPERATION_DUBING_PLAY_ORIGIN_BTN_CLICK, mCurrentDudingId);
                break;
            default:
                break;
        }
    }

}
