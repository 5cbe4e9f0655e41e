/*
 * Renders one sentence of a dubbing homework as a list item and drives its three actions: playing
 * the original clip, recording the learner's voice, and playing that recording back. Views are
 * bound in onFinishInflate, and the item is then filled by initContentData for an editable item or
 * by initHistoryView for a read-only one. Taps go through onBtnClick, and the record tap is routed
 * through the handler so the microphone permission is checked first. Coordination with sibling
 * items and the video player happens through EventCenterManager events keyed by sentence position,
 * which this view both sends and receives. Three flags track recording, original playback and
 * recording playback, and a Timer feeds recording progress back to the handler every 50 ms.
 */
package com.sybelio.dub.detail;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvetia.bedrock.R;
import com.sybelio.dub.bean.DubParentDubingDetailInfo;
import com.sybelio.dub.commonContent.DubDataLogConstants;
import com.sybelio.dub.commonContent.DubEventMessageData;
import com.sybelio.dub.manager.CommonAudioNewManager;
import com.sybelio.dub.manager.CommonScoreManager;
import com.sybelio.dub.manager.DubingStatisticsRequestLogManager;
import com.sybelio.dub.util.CommonDubFileUtil;
import com.sybelio.dub.util.CommonDubStringUtil;
import com.sybelio.dub.util.DubingToast;
import com.sybelio.dub.view.DefineTextLineView;
import com.sybelio.dub.view.DefineTextOption;
import com.sybelio.dub.view.DefineTextView;
import com.sybelio.library.superaudio.SuperpoweredAudioPlayManager;
import com.sybelio.library.views.CustomAnimationList;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.utils.PermissionUtils;
import com.sybelio.utils.StringUtil;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Listens for player events so that this item's play animation follows playback that is started or
 * ended somewhere else for the same sentence position.
 */
public class DubHomeworkDetailItemView extends RelativeLayout implements EventCenterManager.OnHandleEventListener {
    /**
     * Message codes for the handler below. HANDLE_TIMER_TIME is in milliseconds and serves both as
     * the progress timer period and as the delay before recording stops at full progress.
     */
    public static final int HANDLE_WHAT_TYPE_PROGRESS = 1001;
    public static final int HANDLE_WHAT_TYPE_LAYOUT = 1002;
    public static final int HANDLE_WHAT_TYPE_STOP_RECORD = 1003;
    public static final int HANDLE_WHAT_TYPE_AUDO_PLAY_RECORD = 1005;
    public static final int HANDLE_WHAT_TYPE_BTN_BEGIN_RECORD = 1006;
    public static final int HANDLE_WHAT_TYPE_BTN_BEGIN_RECORD_ANIM = 1007;
    public static final int HANDLE_TIMER_TIME = 50;
    @BindView(R.id.parent_dub_record_play_btn)
    public CustomAnimationList mParentDubRecordPlayBtn;
    @BindView(R.id.parent_dub_play_audio_btn)
    public CustomAnimationList mParentDubPlayAudioAnimaBtn;
    @BindView(R.id.parent_dub_progressBar_record)
    public ProgressBar mParentDubProgressBarRecord;
    @BindView(R.id.parent_dub_record_btn)
    public CustomAnimationList mParentDubRecordBtn;
    @BindView(R.id.parent_dub_record_status)
    public DefineTextView mParentDubRecordStatus;
    @BindView(R.id.dub_record_time)
    public TextView mDubRecordTime;
    @BindView(R.id.parent_dub_top_num)
    public TextView mParentDubTopNum;
    @BindView(R.id.parent_dub_textContent)
    public DefineTextLineView mParentDubTextContent;
    @BindView(R.id.parent_dub_textContent_chinese)
    public TextView mParentDubTextContentChinese;
    @BindView(R.id.parent_dub_origin_layout)
    public RelativeLayout mParentDubOriginLayout; // 视频播放
    @BindView(R.id.parent_dub_record_play_layout)
    public RelativeLayout mParentDubRecordPlayLayout; // 录音播放
    @BindView(R.id.parent_dub_record_layout)
    public RelativeLayout mParentDubRecordLayout; // 录音view
    @BindView(R.id.parent_dub_record_tool_layout)
    public RelativeLayout mParentDubRecordToolLayout;
    @BindView(R.id.parent_dub_record_info_status)
    public TextView mParentDubRecordInfoStatus;
    @BindView(R.id.parent_dub_item_all_bg)
    public LinearLayout mParentDubItemAllBg;
    @BindView(R.id.rating_bar_04)
    public RatingBar ratingBar;
    /**
     * Allowed recording length in milliseconds, which is the sentence's video end time minus its
     * start time.
     */
    public int mCurrentRecordLimitTime;
    public boolean mCurrentIsRecord = false;
    /**
     * Time of the last record action, read by onBtnClick to reject record taps that come within
     * 300 ms of it.
     */
    public long mStartClickTime;
    public String mCurrentLocalRecordUrl; // 当前录音的url
    /**
     * Elapsed recording time in milliseconds, advanced by MyTimerTask in steps of
     * HANDLE_TIMER_TIME.
     */
    public int mCurrentRecordTime = 0;
    public String mCurrentDudingId;
    public boolean mCurrentIsRecordPlay = false;
    private DubParentDubingDetailInfo.ParentDubingSentenceInfo mListenSubItem; // 当前句子item的网络请求数据
    /**
     * Zero-based sentence index. It is shown as index + 1 and is sent with events so that other
     * listeners can tell which item acted.
     */
    private int mCurrentPostion = 0;    // 当前句子的打点
    /**
     * Total sentence count for the "n/sum" label. It is read only when initPointNum runs, so
     * setDubReadNum must be called before initContentData.
     */
    private int mParentDubSumNum = 0;   // 当前打的所有点
    private boolean mCurrentOriginPlayIng = false;  // 当前是否在原音播放
    private boolean mCurrentShow = false;
    private Context mContext;
    private double mCurrentScore = 0;
    private Timer mCurrentProgressTimer; // 录音进度定时器
    private MyTimerTask mCurrentProgressTimerTask;
    /**
     * Runs on the thread that created the view, so UI work that is triggered from the Timer thread
     * goes through here.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            if (what == HANDLE_WHAT_TYPE_PROGRESS) {
                int progress = msg.arg1;
                mParentDubProgressBarRecord.setProgress(progress);
                // Full progress ends the timer, then stops the recording one tick later.
                if (progress == 100) {
                    initResetTimer();
                    DubHomeworkDetailItemView.this.handler.sendEmptyMessageDelayed(HANDLE_WHAT_TYPE_STOP_RECORD, HANDLE_TIMER_TIME);
                }
            } else if (what == HANDLE_WHAT_TYPE_LAYOUT) {
                mParentDubRecordLayout.setVisibility(VISIBLE);
            } else if (what == HANDLE_WHAT_TYPE_STOP_RECORD) {
                clickRecordStop();
            } else if (what == HANDLE_WHAT_TYPE_AUDO_PLAY_RECORD) {
                int postionTag = msg.arg1;
                // Drops the message if this view now holds a different sentence position than the
                // one the message was posted for.
                if (postionTag == mCurrentPostion) {
                    setPlayRecordStatus(true);
                    clickRecordPlayAudio(true);
                    EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_NO_VOLUME_PLAY_BEGIN, Integer.valueOf(mCurrentPostion)));
                }
            } else if (what == HANDLE_WHAT_TYPE_BTN_BEGIN_RECORD) {
                //检测是否有录音权限
                if (PermissionUtils.checkAndApplyfPermissionActivity((Activity) mContext, new String[]{Manifest.permission.RECORD_AUDIO}, 10000)) {
                    clickBtnRecord();
                }
            } else if (what == HANDLE_WHAT_TYPE_BTN_BEGIN_RECORD_ANIM) { // 开始播放动画
                initRecordUIAnim();
            }
        }
    };

    public DubHomeworkDetailItemView(Context context) {
        super(context);
    }

    public DubHomeworkDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 进度条初始化
     */
    private void initAudioProgressShow() {
        mParentDubProgressBarRecord.setVisibility(VISIBLE);
        if (Utils.isStringEmpty(mCurrentLocalRecordUrl)) { // 未录制
            mParentDubProgressBarRecord.setProgress(0);
        } else {
            mParentDubProgressBarRecord.setProgress(100);
        }
    }

    /**
     * 录音信息
     */
    private void initAudioRecordInfoUI() {
        if (Utils.isStringEmpty(mCurrentLocalRecordUrl)) { // 未录制
            mParentDubRecordStatus.setText("开始录音");
        } else {                                    // 录制完
            mParentDubRecordStatus.setText("重新录音");
        }
        mParentDubOriginLayout.setVisibility(VISIBLE);
        mParentDubRecordPlayLayout.setVisibility(VISIBLE);
    }

    private void initPointNum() {
        initPointNum(true);
    }

    /**
     * 这个函数专门用来在TextView中查找对应索引字符的位置
     *
     * @param v   传入要操作的TextView
     * @param off 传入要查找第几个字符的off值
     */
    private int[] textViewTest(View v, int off) {
        int[] location = new int[2];
        int line;
        TextView tv = (TextView) v;
        Layout layout = tv.getLayout();
        // 得到行号
        line = layout.getLineForOffset(off);

        Rect bounds = new Rect();
        layout.getLineBounds(line, bounds);

        // Holds the line's top edge in pixels, which is not a width. It becomes location[1].
        int width = bounds.top;
        // 主方向（阿拉伯文第一个字，英文为默认行头）位置
        float xStart = layout.getPrimaryHorizontal(off);
        // 次方向（附属方向）位置
        // 主方向与次方向的界限为光标位置
        float xEnd = layout.getSecondaryHorizontal(off);

        // Result is {x of the character's leading edge, top of its line}, both relative to the
        // text layout and not to the screen.
        location[0] = (int) xStart;
        location[1] = width;

        return location;
    }

    /**
     * 录音按钮操作
     */
    public void clickBtnRecord() {
        if (!mCurrentIsRecord) {
            mStartClickTime = System.currentTimeMillis();
            clickOriginPlayVideo(false);
            mCurrentIsRecord = true;
            // Passing false for isForce means the current playback is stopped without forcing.
            clickRecordPlayAudio(false, false);
            // 发起其他录音播放重置
            EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_CLICK_VIDIO_STOP));
            EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_RECORD_BEGIN_REFRESH));
            EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_NO_VOLUME_PLAY_BEGIN, Integer.valueOf(mCurrentPostion)));
            clickRecordStart();
            // The log event tells a first recording from a re-recording by whether a recording
            // path already exists.
            if (Utils.isStringEmpty(mCurrentLocalRecordUrl)) {          // 未录制
                DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBBING_HW,
                        DubDataLogConstants.OPERATION_DUBING_RECORD_BTN_CLICK, mCurrentDudingId);
            } else {                                                    // 已录制
                DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBBING_HW,
                        DubDataLogConstants.OPERATION_DUBING_RECORD_RESET_BTN_CLICK, mCurrentDudingId);
            }
        } else {
            mStartClickTime = System.currentTimeMillis();
        }
    }

    /**
     * 原视频播放按钮的状态
     */
    public void clickOriginPlayStatus() {
        if (isOriginPlaying()) {    // 正在视频播放中
            clickOriginPlayVideo(false);
        } else {                    // 停止视频播放
            clickOriginPlayVideo(true);
        }
    }

    /**
     * 点击开始/停止播放视频
     *
     * @param status
     */
    public void clickOriginPlayVideo(boolean status) {
        if (status) {
            SuperpoweredAudioPlayManager.getInstance().pauseAllAudio();
            clickRecordStop(); // 停止录音
            setOriginPlayStatus(true);
            initOriginPlayUI(true);
            EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_CLICK_VIDIO_BEGIN, Integer.valueOf(mCurrentPostion)));
        } else {
            setOriginPlayStatus(false);
            EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_CLICK_VIDIO_STOP, Integer.valueOf(mCurrentPostion)));
            initOriginPlayUI(false);
        }
    }

    /**
     * 点击开始/停止播放配音
     *
     * @param status
     */
    public void clickRecordPlayAudio(boolean status) {
        clickRecordPlayAudio(status, true);
    }

    /**
     * 点击开始/停止播放配音
     *
     * @param status
     * @param isForce 强制停止音频
     */
    public void clickRecordPlayAudio(boolean status, boolean isForce) {
        if (status) {
            SuperpoweredAudioPlayManager.getInstance().pauseAllAudio();
            CommonAudioNewManager.getInstance().clickRecordPlayStart(mCurrentLocalRecordUrl);
            mParentDubRecordPlayBtn.setImageResource(R.drawable.dubing_homework_video_item_play_record_pause);
            mParentDubRecordPlayBtn.startLoading();
        } else {
            CommonAudioNewManager.getInstance().clickStopPlayback(isForce);
            initRecordPlayAudioStop();
            setPlayRecordStatus(false);
        }
    }

    /**
     * 点击开始录音录制
     */
    public void clickRecordStart() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                String fileDir = CommonDubFileUtil.getCommonDubFolderPath(CommonDubFileUtil.COMMON_DUBING_MERGE_PATH
                        + File.separator + mCurrentDudingId);
                final String intPCMAudioPath = fileDir + File.separator + mCurrentPostion + ".pcm";
                if (mListenSubItem != null) {
                    CommonAudioNewManager.getInstance().clickRecordStart(mListenSubItem.sentence_english_content);
                }
            }
        }, 200);
    }

    /**
     * 点击停止录音录制
     */
    public void clickRecordStop() {
        CommonAudioNewManager.getInstance().clickRecordStop();
    }

    public DubParentDubingDetailInfo.DubbingKeyIndex getTextKeyIndex(String textContent, String subText) {
        String lowerText = textContent.toLowerCase();
        String lowerSubText = subText.toLowerCase();
        DubParentDubingDetailInfo.DubbingKeyIndex keyIndex = new DubParentDubingDetailInfo.DubbingKeyIndex();
        int start = lowerText.indexOf(lowerSubText);
        int end = start + lowerSubText.length();
        keyIndex.beginIndex = start;
        keyIndex.endIndex = end;
        return keyIndex;
    }

    /**
     * 录音ui变换
     */
    public void initAudioRecordingUI() {
        mParentDubRecordStatus.setText("录音中");
        mParentDubOriginLayout.setVisibility(INVISIBLE);
        mParentDubRecordPlayLayout.setVisibility(INVISIBLE);
    }

    /**
     * ui初始化
     */
    public void initBaseContent() {
        int startTime = CommonDubStringUtil.getTimerToMs(mListenSubItem.sentence_video_start);
        int endTime = CommonDubStringUtil.getTimerToMs(mListenSubItem.sentence_video_end);
        mCurrentRecordLimitTime = endTime - startTime;
        mCurrentLocalRecordUrl = mListenSubItem.recordFilePath;
        mCurrentScore = mListenSubItem.question_score;
        float progressLeftTimeStr = (mCurrentRecordLimitTime + 0.0f) / 1000;
        BigDecimal recordSeconds = new BigDecimal(progressLeftTimeStr).setScale(0, BigDecimal.ROUND_HALF_UP);
        mDubRecordTime.setText(recordSeconds + "s");
        mParentDubTextContent.setText(mListenSubItem.sentence_english_content);
        mParentDubTextContent.clear();
        mParentDubTextContentChinese.setText(mListenSubItem.sentence_chinese_content);
        mParentDubRecordInfoStatus.setVisibility(GONE);
        initPointNum();
    }

    /**
     * Binds an editable item. When currentShow is true it gets the white background, the visible
     * recording panel, a highlighted counter and clickable keywords. Otherwise it gets the default
     * background, a hidden panel, a plain counter and keywords without click handling. The three
     * event listeners are registered on every call, even when listenSubItem is null.
     */
    public void initContentData(Context context, int postion, boolean currentShow, DubParentDubingDetailInfo.ParentDubingSentenceInfo listenSubItem, String homeworkId) {
        mListenSubItem = listenSubItem;
        mContext = context;
        mCurrentDudingId = homeworkId;
        mCurrentPostion = postion;
        mCurrentShow = currentShow;
        if (mListenSubItem != null) {
            initBaseContent();
            if (currentShow) {
                mParentDubItemAllBg.setBackgroundColor(getResources().getColor(R.color.dubing_white));
                mParentDubRecordLayout.setVisibility(VISIBLE);
                initAudioProgressShow();
                textShowView(currentShow, true);
            } else {
                mParentDubItemAllBg.setBackgroundColor(getResources().getColor(R.color.dubbing_homework_detail_item_default_color));
                mParentDubRecordLayout.setVisibility(GONE);
                initPointNum(false);
                textShowView(currentShow, false);
            }
            initPlayingOtherShowUIImage(false, false);
            initRecordPlayAudioStop();
            initAudioRecordInfoUI();
            resetRecordScoreAndUI();
            isOldVersionView();
        }
        EventCenterManager.addEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_PLAY_END_REFRESH, this);
        EventCenterManager.addEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_CLICK_VIDIO_BEGIN, this);
        EventCenterManager.addEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_PAUSE_ACTIVITY, this);
    }

    /**
     * Binds a read-only item. The tool row is hidden, progress is full, the score or status is
     * always shown, and keywords are drawn without click handlers. No event listeners are
     * registered here.
     */
    public void initHistoryView(Context context, int postion, DubParentDubingDetailInfo.ParentDubingSentenceInfo item) {
        mListenSubItem = item;
        mContext = context;
        mCurrentPostion = postion;
        initBaseContent();
        mParentDubItemAllBg.setBackgroundColor(getResources().getColor(R.color.dubing_white));
        mParentDubRecordLayout.setVisibility(VISIBLE);
        mParentDubRecordToolLayout.setVisibility(GONE);
        mParentDubProgressBarRecord.setProgress(100);
        resetRecordScoreAndUI();
        isOldVersionView(true);
        textShowView(true, false);
    }

    /**
     * @param startAnim 是否需要播放视频动画
     */
    public void initOriginPlayUI(boolean startAnim) {
        if (startAnim) {
            mParentDubPlayAudioAnimaBtn.setImageResource(R.drawable.dubing_homework_video_detail_item_play_anim);
            mParentDubPlayAudioAnimaBtn.startLoading();
        } else {
            mParentDubPlayAudioAnimaBtn.setImageResource(R.drawable.dubing_homework_video_item_play_0001);
            mParentDubPlayAudioAnimaBtn.stopLoading();
        }

    }

    /**
     * 初始化配音播放
     */
    public void initRecordPlayAudioStop() {
        if (Utils.isStringEmpty(mCurrentLocalRecordUrl)) { // 未录制
            mParentDubRecordPlayBtn.setClickable(false);
            mParentDubRecordPlayBtn.setImageResource(R.drawable.dubing_homework_video_item_play_record_hui);
        } else {
            mParentDubRecordPlayBtn.setClickable(true);
            mParentDubRecordPlayBtn.setImageResource(R.drawable.dubing_homework_video_item_play_record_0001);
        }
        mParentDubRecordPlayBtn.stopLoading();
    }

    /**
     * 初始化录音状态参数
     */
    public void initRecordRecordStatusParams() {
        mCurrentIsRecord = false;
        setPlayRecordStatus(false);
        setOriginPlayStatus(false);
    }

    /**
     * 录音开始按钮播放
     */
    public void initRecordUIAnim() {
        mParentDubRecordBtn.setImageResource(R.drawable.dubing_homework_video_detail_item_record_anim);
        mParentDubRecordBtn.startLoading();
    }

    /**
     * 初始化录音状态UI
     */
    public void initRecordUIStopStatus() {
        initRecordPlayAudioStop();
        initAudioProgressShow();
        initAudioRecordInfoUI();
        isOldVersionView();
        initResetTimer();
        mCurrentIsRecord = false;
        mParentDubRecordBtn.setImageResource(R.drawable.dubing_homework_video_item_record_0000);
        mParentDubRecordBtn.stopLoading();
    }

    /**
     * 开始录音的状态信息
     */
    public void initRecordUIbeginStatus() {
        initAudioProgressShow();
        mCurrentIsRecord = true;
        Message msg1 = new Message();
        msg1.what = HANDLE_WHAT_TYPE_BTN_BEGIN_RECORD_ANIM;
        handler.sendMessage(msg1);
    }

    /**
     * 重置进度定时器
     */
    public void initResetTimer() {
        if (mCurrentProgressTimer != null) {
            mCurrentProgressTimer.cancel();
            mCurrentProgressTimer.purge();
            mCurrentProgressTimer = null;
            mCurrentProgressTimerTask.cancel();
        }
    }

    /**
     * Cancels any previous timer, resets elapsed time to zero and ticks immediately, then every 50
     * ms. With a 2400 ms limit, progress comes from getNumProgress until elapsed time passes 2400,
     * and after that every tick sends 100.
     */
    public void initTimerProgress() {
        initResetTimer();
        mCurrentProgressTimer = new Timer();
        mCurrentProgressTimerTask = new MyTimerTask();
        mCurrentRecordTime = 0;
        mCurrentProgressTimer.schedule(mCurrentProgressTimerTask, 0, HANDLE_TIMER_TIME);
    }

    /**
     * Runs a 250 ms pulse on the view: horizontal scale goes 1 → 1.2 → 1 while alpha fades in from
     * 0.2 to 1.
     */
    public void initViewAnimator(View view) {
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 1.0F, 1.2F, 1.0F),
                ObjectAnimator.ofFloat(view, "alpha", 0.2F, 1.0F));
        animSet.setDuration(1 * 250);
        animSet.start();
    }

    public boolean isCurrentShowExp() {
        return mCurrentShow;
    }

    /**
     * Null or empty inputs return false, so no keyword span is built for them.
     */
    public boolean isExitByText(String textContent, String subText) {
        if (Utils.isStringEmpty(textContent) || Utils.isStringEmpty(subText)) {
            return false;
        }
        String lowerText = textContent.toLowerCase();
        String lowerSubText = subText.toLowerCase();
        return lowerText.contains(lowerSubText);
    }

    public void isOldVersionView() {
        isOldVersionView(false);
    }

    /**
     * 是否是老版本view
     */
    public void isOldVersionView(boolean isHistoryDetail) {
        if (CommonScoreManager.getInstance().isOldVersion()) {
            ratingBar.setVisibility(INVISIBLE);
            if (isHistoryDetail) { // 当前是历史页
                mParentDubRecordInfoStatus.setVisibility(VISIBLE);
            } else {
                if (!Utils.isStringEmpty(mCurrentLocalRecordUrl)) {    // 已录制
                    mParentDubRecordInfoStatus.setVisibility(VISIBLE);
                } else {
                    mParentDubRecordInfoStatus.setVisibility(INVISIBLE);
                }
            }
        } else { // 新版打分
            if (isHistoryDetail) { // 当前是历史页
                ratingBar.setVisibility(VISIBLE);
            } else {
                if (!Utils.isStringEmpty(mCurrentLocalRecordUrl)) {    // 已录制
                    ratingBar.setVisibility(VISIBLE);
                } else {
                    ratingBar.setVisibility(INVISIBLE);
                }
            }
        }
    }

    public boolean isOriginPlaying() {
        return mCurrentOriginPlayIng;
    }

    public boolean isRecordPlayingStatus() {
        return mCurrentIsRecordPlay;
    }

    @OnClick({R.id.parent_dub_record_btn, R.id.parent_dub_record_play_btn, R.id.parent_dub_play_audio_btn})
    public void onBtnClick(View btn) {
        int btnId = btn.getId();
        // Debounce: if the last record action was at t=1000 and this tap comes at t=1200, the 200
        // ms gap is at most 300, so the tap is rejected. The initial value of 0 lets the first tap
        // through.
        if (btnId == R.id.parent_dub_record_btn) { // 开始录音
            if (System.currentTimeMillis() - mStartClickTime <= 300) {
                DubingToast.getCustomToast(getContext(), "点击录音过快").show();
                return;
            }
            // The handler checks the microphone permission before clickBtnRecord runs.
            handler.sendEmptyMessage(HANDLE_WHAT_TYPE_BTN_BEGIN_RECORD);
            String writeType;
            if (Utils.isStringEmpty(mCurrentLocalRecordUrl)) {
                writeType = "开始录音";
            } else {
                writeType = "重新录音";
            }
            DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OPERATION_DUBB_HW_DUBRECORD_RECORD_CLICK, mCurrentDudingId, writeType);
        } else if (btnId == R.id.parent_dub_record_play_btn) { // 配音播放
            // Playback of the learner's voice is blocked while recording is in progress.
            if (mCurrentIsRecord) {
                YQZYToast.getCustomToast("正在录音").show();
                return;
            }
            clickOriginPlayVideo(false); // 停止视频播放
            // 检测是否有录音
            if (!Utils.isStringEmpty(mCurrentLocalRecordUrl)) {
                if (!isRecordPlayingStatus()) { // 未在播放录音
                    setPlayRecordStatus(true);
                    clickRecordPlayAudio(true);
                    EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_NO_VOLUME_PLAY_BEGIN, Integer.valueOf(mCurrentPostion)));
                } else {                        // 停止录音播放
                    clickRecordPlayAudio(false);
                }
                EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_RECORD_END_REFRESH));
            }
            DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OPERATION_DUBB_HW_DUBRECORD_MYVOICE_CLICK, mCurrentDudingId);
        } else if (btnId == R.id.parent_dub_play_audio_btn) { // 视频配音播放
            if (mCurrentIsRecord) {
                YQZYToast.getCustomToast("正在录音").show();
                return; //  current is recording  can't press
            }
            // Toggles the original clip, then stops any recording playback without forcing it.
            clickOriginPlayStatus();
            clickRecordPlayAudio(false, false);
            EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_RECORD_END_REFRESH));
            DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OPERATION_DUBB_HW_DUBRECORD_VIDEOVOICE_CLICK, mCurrentDudingId);
        }
    }

    /**
     * 点击监听事件
     */
    public interface MyOnClickListener {
        /**
         * Receives the tapped view and the keyword's [start, end) range from ClickableDefineSpan.
         */
        public void onClickSpan(View textView, int start, int end);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Injects the @BindView fields, so no other method can touch the views before inflation
        // finishes.
        ButterKnife.bind(this, this);
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage eventMessage) {
        if (eventMessage != null) {
            int curType = eventMessage.mEvent;
            if (curType == DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_PLAY_END_REFRESH) {
                try {
                    Object object = eventMessage.mObject;
                    if (object != null) {
                        // Unboxes the event payload as an Integer position. A payload of another
                        // type lands in the catch block.
                        int pos = (int) object;
                        if (pos == mCurrentPostion) {  // 点击之后操作
                            initOriginPlayUI(false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (curType == DubEventMessageData.EVENT_MESSAGE_DUB_CLICK_VIDIO_BEGIN) { // 开始播放视频
                Object object = eventMessage.mObject;
                if (object != null) {
                    int pos = (int) object;
                    // 负数位置按第0句处理
                    if ((pos >= 0 ? pos : 0) == mCurrentPostion) {   // 点击之后操作
                        initOriginPlayUI(true);
                    }
                }
            } else if (curType == DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_PAUSE_ACTIVITY) {
                // Pausing the activity resets the play animation on every item, whatever its
                // position.
                initOriginPlayUI(false);
            }
        }
    }

    public void initPlayingOtherShowUIImage(boolean originPlayStart, boolean recordPlayStart) {

    }

    /**
     * Stores the new score and redraws the stars right away.
     */
    public void resetRecordScore(double score) {
        mCurrentScore = score;
        resetRecordScoreAndUI();
    }

    public void resetRecordScoreAndUI() {
        int score;
        boolean isSong = CommonScoreManager.getInstance().isCurrentIsSong();
        // Maps the score to a level, which becomes stars: level A gives 3, B gives 2, C gives 1,
        // and anything else gives 0.
        String currentUserLevel = CommonScoreManager.getInstance().getModleLevel(mCurrentScore, isSong);
        if (Utils.isStringEquals(currentUserLevel, CommonScoreManager.MODEL_SCORE_LEVEL_A)) {
            score = 3;
        } else if (Utils.isStringEquals(currentUserLevel, CommonScoreManager.MODEL_SCORE_LEVEL_B)) {
            score = 2;
        } else if (Utils.isStringEquals(currentUserLevel, CommonScoreManager.MODEL_SCORE_LEVEL_C)) {
            score = 1;
        } else {
            score = 0;
        }
        ratingBar.setRating(score);
    }

    /**
     * Updates the recording path only. The buttons, labels and progress do not change until an
     * init method is run again.
     */
    public void resetRecordUrl(String recordUrl) {
        mCurrentLocalRecordUrl = recordUrl;
    }

    public void setDubItemAllBg(int res) {
        mParentDubItemAllBg.setBackgroundResource(res);
    }

    /**
     * 设置句子总数
     *
     * @param sum
     */
    public void setDubReadNum(int sum) {
        mParentDubSumNum = sum;
    }

    /**
     * 原音是否播放中
     *
     * @param status
     */
    public void setOriginPlayStatus(boolean status) {
        mCurrentOriginPlayIng = status;
    }

    /**
     * 是否在播放录音
     *
     * @param playRecord
     */
    public void setPlayRecordStatus(boolean playRecord) {
        mCurrentIsRecordPlay = playRecord;
    }

    /**
     * Screen x is the view's left edge plus x minus half the measured popup width, which centres
     * the popup over the word. Its bottom edge sits at the view's top. The popup closes itself
     * after 1500 ms.
     */
    public void showpopwindow(View V, String text, int x, final int y) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
        View popupWindow_view = mLayoutInflater.inflate(R.layout.dubing_homework_word_pop_view, null, false);
        TextView tv = (TextView) popupWindow_view.findViewById(R.id.dubbing_popup_content);
        tv.setText(text);
        int popupWidth;
        int popupHeight;
        final PopupWindow popupWindow = new PopupWindow(popupWindow_view, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        popupWindow_view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupWidth = tv.getMeasuredWidth();
        popupHeight = tv.getMeasuredHeight();
        int[] location = new int[2];
        // A background drawable is set so that touches outside the popup can dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        // 设置此参数获得焦点，否则无法点击
        popupWindow.setFocusable(true);
        V.getLocationOnScreen(location);
        popupWindow.showAtLocation(V, Gravity.NO_GRAVITY, location[0] + x - popupWidth / 2, location[1] - popupHeight);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                popupWindow.dismiss();
            }
        }, 1500);
    }

    /**
     * With no keywords the plain sentence is shown and the underline options are cleared.
     * Otherwise each keyword found in the sentence gets a DefineTextOption range, and when
     * hasListener is true it also gets a ClickableDefineSpan.
     */
    public void textShowView(boolean showWord, boolean hasListener) {
        if (mListenSubItem != null) {
            String textContent = mListenSubItem.sentence_english_content;
            final List<DubParentDubingDetailInfo.ParentDubbingWordItem> wordList = mListenSubItem.dubbing_key_word_list;
            if (wordList == null || wordList.size() == 0) { // 没有点击词，直接设置文字展示
                mParentDubTextContent.setText(textContent);
                mParentDubTextContent.requestLayout();
                mParentDubTextContent.setFocusable(false);
                mParentDubTextContent.clear();
                return;
            }
            final String subItemQuestionId = mListenSubItem.question_id;
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(textContent);
            List<DubParentDubingDetailInfo.DubbingKeyIndex> keyIndexes = new ArrayList<>();
            for (int index = 0; index < mListenSubItem.dubbing_key_word_list.size(); index++) {
                final String wordAudioUrl = mListenSubItem.dubbing_key_word_list.get(index).dubbing_key_word_audio_url;
                final String wordEnglish = mListenSubItem.dubbing_key_word_list.get(index).dubbing_key_word_english;
                final String wordChinese = mListenSubItem.dubbing_key_word_list.get(index).dubbing_key_word_chinese;
                if (isExitByText(textContent, wordEnglish)) { // 存在这个文字
                    final DubParentDubingDetailInfo.DubbingKeyIndex keyIndex = getTextKeyIndex(textContent, wordEnglish);
                    keyIndexes.add(keyIndex);
                    if (hasListener) {
                        MyOnClickListener spec = new MyOnClickListener() {
                            @Override
                            public void onClickSpan(View view, int start, int end) {
                                if (mCurrentIsRecord) {
                                    return;
                                }
                                // Centres the popup on the word. If the word starts at x=40 and
                                // ends at x=100, xLen is 60 and the popup centre is at 70.
                                int[] firstLoca = textViewTest(view, keyIndex.beginIndex);
                                int[] twoLoca = textViewTest(view, keyIndex.endIndex);
                                int xLen = twoLoca[0] - firstLoca[0];
                                int scrollTop = firstLoca[1];
                                showpopwindow(view, wordChinese, firstLoca[0] + (xLen / 2), scrollTop);
                                DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OPERATION_DUBB_HW_DUBRECORD_KEYWORDS_CLICK,
                                        mCurrentDudingId, subItemQuestionId, wordEnglish);
                                if (!mCurrentIsRecord) { // 非录音播放，才允许播放
                                    clickOriginPlayVideo(false);
                                    clickRecordPlayAudio(false, false);
                                    // Stops the clip and the recording playback before the keyword
                                    // audio plays, so only one sound plays at a time.
                                    SuperpoweredAudioPlayManager.getInstance().playAndPausePre(wordAudioUrl);
                                }
                            }
                        };
                        ClickableDefineSpan clickableSpan = new ClickableDefineSpan(spec, keyIndex.beginIndex, keyIndex.endIndex);
                        // The span covers [beginIndex, endIndex), matching the range that
                        // getTextKeyIndex returned.
                        stringBuilder.setSpan(clickableSpan, keyIndex.beginIndex, keyIndex.endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }

                }
            }
            mParentDubTextContent.setText(stringBuilder);
            List<DefineTextOption> options = new ArrayList<>();
            for (int i = 0; i < keyIndexes.size(); i++) {
                DubParentDubingDetailInfo.DubbingKeyIndex keyIndex = keyIndexes.get(i);
                DefineTextOption option = new DefineTextOption(keyIndex.beginIndex, keyIndex.endIndex);
                options.add(option);
            }
            // Underline ranges are applied whether or not the spans are clickable, so the history
            // view still marks keywords.
            mParentDubTextContent.setLines(options);
            if (hasListener) {
                // Spans only get taps once LinkMovementMethod is installed.
                mParentDubTextContent.setMovementMethod(LinkMovementMethod.getInstance());
            }

            // Keeps the text view unfocusable after the movement method is set, including on the
            // path without listeners.
            mParentDubTextContent.setFocusable(false);
        }
    }

    /**
     * For position 2 and a sum of 10 the label is "3/10句", and when hightText is true only the
     * leading "3" is coloured. For position 9 the first two characters, "10", are coloured.
     */
    private void initPointNum(boolean hightText) {
        String currentNum = (mCurrentPostion + 1) + "";
        String showStr = currentNum + "/" + mParentDubSumNum + "句";
        if (hightText) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(showStr);
            ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.dubbing_homework_base_btn_bg_color));
            stringBuilder.setSpan(span, 0, currentNum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mParentDubTopNum.setText(stringBuilder);
        } else {
            mParentDubTopNum.setText(showStr);
        }
    }

    /**
     * Stores a fixed [start, end) range and hands it to the listener when tapped.
     */
    public class ClickableDefineSpan extends ClickableSpan {
        private final MyOnClickListener mListener;
        private int start;
        private int end;

        public ClickableDefineSpan(MyOnClickListener listener, int start, int end) {
            mListener = listener;
            this.start = start;
            this.end = end;
        }

        @Override
        public void onClick(View widget) {
            mListener.onClickSpan(widget, start, end);
        }

        @Override
        public void updateDrawState(TextPaint ds) {

            ds.setColor(getResources().getColor(R.color.dubbing_homework_base_title_color));
        }
    }

    /**
     * 更新进度
     */
    public class MyTimerTask extends TimerTask {
        public MyTimerTask() {
        }

        /**
         * Runs on the Timer thread and only sends a message, leaving the bar update to the
         * handler's thread.
         */
        public void run() {
            Message msg = new Message();
            int progress = 0;
            // While elapsed time is within the limit, progress is computed before the time
            // advances, so the first tick reports elapsed time 0.
            if (mCurrentRecordTime <= mCurrentRecordLimitTime) {
                progress = StringUtil.getNumProgress(mCurrentRecordTime, mCurrentRecordLimitTime);
                mCurrentRecordTime += HANDLE_TIMER_TIME;
            } else {
                progress = 100;
            }
            msg.what = HANDLE_WHAT_TYPE_PROGRESS;
            msg.arg1 = progress;
            handler.sendMessage(msg);
        }
    }
}
