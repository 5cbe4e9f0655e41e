/*
 * Backs a lesson speaking page that plays a chapter's audio or video through a SimpleExoPlayer and
 * exposes the page state as LiveData: loading, empty, course, lesson, chapter and task data, the
 * playing flag, progress, loop mode, control visibility and speed text. Binding click names and
 * property aliases route into a few handlers, and most of them go through bottomControl and
 * playPage. Each background task is kept in its own Job field and cancelled before it is
 * relaunched, so at most one scroll, save or hide task is pending at a time. Pause and resume work
 * as a pair: onPause stops playback, records whether it was playing and saves progress and video
 * time, and onResume either loads data on the first call or restarts playback.
 */
package com.fenvetia.bedrock.magic.viewmodel

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import android.content.Context
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseDialog2
import app.util2.ActivityUtils
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.fenvetia.bedrock.base.databinding.CommonAlertDialogBinding
import com.fenvetia.bedrock.base.extend.launchInViewModel
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.magic.model.MagicCoursesData
import com.fenvetia.bedrock.magic.model.MagicLessonData
import com.fenvetia.bedrock.magic.model.MagicSpeakData
import com.sybelio.logger.YrLogger
import com.sybelio.utils.SharedPreferencesManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Registered as a LifecycleObserver, but only onPause is bound to an event by annotation; onResume
 * takes a Context and is called directly.
 */
class MagicStudySpeakFragmentViewModel : BaseViewModel(), LifecycleObserver {

    /**
     * Log tag passed to YrLogger by syncProgress and onPause.
     */
    var tag = "MagicStudySpeakFragmentViewModel"

    /**
     * 暂停前是否在播放
     */
    var wasPlayingBeforePause = false

    /**
     * 隐藏底部播放控制区域的job
     */
    var bottomControlJob: Job? = null

    /**
     * 播放逻辑job
     */
    var playJob: Job? = null

    /**
     * 滑动停止后的处理job
     */
    var scrollJob: Job? = null

    /**
     * 保存视频时间job
     */
    var saveTimeJob: Job? = null

    /**
     * 当前播放页面的页面状态
     */
    var curPageStatus = 0

    /**
     * 当前视频时间，保存视频时间使用
     */
    var videoTime = 0L

    /**
     * recycleView是否正在滑动
     */
    var scrolling = false

    /**
     * 用户是否正在使用底部控制区域
     */
    var seeking = false

    /**
     * 播放器
     */
    var player: SimpleExoPlayer? = null
    /**
     * Alias with no storage of its own, so writing either mVoicePlayer or player changes both.
     */
    var mVoicePlayer: SimpleExoPlayer?
        get() = player
        set(value) { player = value }

    /**
     * 监听播放器状态
     */
    var playerListener: Player.EventListener? = null

    /**
     * 是否暂停
     */
    var paused = false

    /**
     * 是否首次进入
     */
    var firstLoad = true

    /**
     * 是否展示加载中
     */
    val mIsShowLoading by lazy { MutableLiveData(true) }

    /**
     * 是否展示空页面
     */
    val mIsShowEmpty by lazy { MutableLiveData(false) }

    /**
     * 当前课程数据
     */
    val mCurCourseData by lazy { MutableLiveData<MagicCoursesData.Course>() }

    /**
     * 当前课程课件
     */
    val mCurLessonData by lazy { MutableLiveData<MagicLessonData>() }

    /**
     * 当前章节列表数据
     */
    val mSpeakData by lazy { MutableLiveData<MagicSpeakData>() }

    /**
     * 当前播放的数据
     */
    val mCurTaskData by lazy { MutableLiveData<MagicLessonData.Task>() }

    /**
     * 当前页面状态，视频 or 语音
     */
    val mPageStatus by lazy { MutableLiveData(pageStatus) }
    /**
     * The JVM getter is renamed so that getPageStatus can belong to pageStatusLive. mPageStatus
     * copies this value only on its first lazy access, so later assignments here do not reach the
     * LiveData.
     */
    @get:JvmName("getPageStatusValue")
    var pageStatus = -1 // 首次进入为未初始化

    // names the fragment, its binding and the helper files read
    @get:JvmName("getPageStatus")
    val pageStatusLive get() = mPageStatus
    /**
     * Exposes curPageStatus as a plain Int snapshot, not as LiveData.
     */
    val contentPageStatus get() = curPageStatus
    val showLoading get() = mIsShowLoading
    /**
     * Kotlin would name the getter of an is-prefixed property isShowLoading, so it is renamed to
     * getIsShowLoading. Each alias in this block returns the same LiveData instance as its
     * m-prefixed field.
     */
    @get:JvmName("getIsShowLoading")
    val isShowLoading get() = mIsShowLoading
    val showEmpty get() = mIsShowEmpty
    @get:JvmName("getIsShowEmpty")
    val isShowEmpty get() = mIsShowEmpty
    val curCourseData get() = mCurCourseData
    val curLessonData get() = mCurLessonData
    val curTaskData get() = mCurTaskData
    val speakData get() = mSpeakData
    val pagePlaying get() = mIsPagePlaying
    @get:JvmName("getIsPagePlaying")
    val isPagePlaying get() = mIsPagePlaying
    val voiceCurProgress get() = mVoiceCurProgress
    val voiceTotalProgress get() = mVoiceTotalProgress
    val playModeSingle get() = mIsPlayModeSingle
    @get:JvmName("getIsPlayModeSingle")
    val isPlayModeSingle get() = mIsPlayModeSingle
    val loopTimes get() = mLoopTimes
    val showVideoControl get() = mIsShowVideoControlLayout
    @get:JvmName("getIsShowVideoControlLayout")
    val isShowVideoControlLayout get() = mIsShowVideoControlLayout

    /**
     * 正在播放的标志位
     */
    val mIsPagePlaying by lazy { MutableLiveData(false) }

    /**
     * 语音模块当前播放的进度
     */
    val mVoiceCurProgress by lazy { MutableLiveData(0) }

    /**
     * 语音模块当前播放内容总长度
     */
    val mVoiceTotalProgress by lazy { MutableLiveData(100) }

    /**
     * 循环模式，true：单曲播放，false：列表播放
     */
    val mIsPlayModeSingle by lazy { MutableLiveData(false) }

    /**
     * 循环次数
     */
    val mLoopTimes by lazy { MutableLiveData(-1) }

    /**
     * 底部播放控制区域是否可见
     */
    val mIsShowVideoControlLayout by lazy { MutableLiveData(false) }

    /**
     * 播放速度
     */
    var playSpeed = 1.0f

    /**
     * 可选的播放速度
     */
    val mPlaySpeedParams by lazy { arrayListOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f) }

    /**
     * 倍速按钮文字
     */
    val mPlaySpeedActionStr by lazy { MutableLiveData("倍速 x1.0") }
    /**
     * Both aliases return the one speed-text LiveData that onSpeedClick updates.
     */
    val playSpeedActionStr get() = mPlaySpeedActionStr
    val playSpeedText get() = mPlaySpeedActionStr

    // the click names the binding calls
    fun playClick(v: View) = onPlayClick(v)
    /**
     * Go by the targets here: prevClick opens the exit dialog, nextClick toggles loop mode,
     * modeClick is the content tap and speakClick cycles the speed.
     */
    fun prevClick(v: View) = showExitDialog(v)
    fun nextClick(v: View) = onPlayModeClick(v)
    fun modeClick(v: View) = onContentTap(v)
    fun speakClick(v: View) = onSpeedClick(v)
    fun progressChange(v: SeekBar, fromUser: Boolean, progress: Int) = onSeekProgressChanged(v, fromUser, progress)
    fun seekBarTouch(v: SeekBar, tracking: Boolean) = onSeekTrackingChanged(v, tracking)

    /**
     * Only closes the dialog and leaves the page open.
     */
    private fun onCancelClick(dialog: BaseDialog2<*>, v: View?) {
        dialog.dismiss()
    }

    /**
     * Finishes the activity resolved from the page view v, not from the button. If no activity is
     * found, the dialog still closes.
     */
    private fun onConfirmClick(dialog: BaseDialog2<*>, v: View, button: View?) {
        dialog.dismiss()
        val activity = ActivityUtils.getActivity(v)
        activity?.finish()
    }

    /**
     * 弹出退出当前页面的提示框
     */
    fun showExitDialog(v: View) {
        // If no activity can be resolved from v, no dialog is shown.
        ActivityUtils.getActivity(v)?.let { activity ->
            BaseDialog2<CommonAlertDialogBinding>(activity).apply dialog@{
                setContentViewLayout(R.layout.common_alert_dialog)
                isBackCancelable = true
                // The back key cancels the dialog, but a touch outside it does not.
                setCanceledOnTouchOutside2(false)
                binding.titleView.text = "离开当前学习？"
                binding.descView.visibility = View.GONE
                binding.leftView.apply {
                    text = "取消"
                    setOnClickListener {
                        onCancelClick(this@dialog, it)
                    }
                }
                binding.rightView.apply {
                    text = "确定"
                    setOnClickListener {
                        onConfirmClick(this@dialog, v, it)
                    }
                }
            }.show()
        }
    }

    /**
     * 处理recycleView滑动状态变化
     */
    fun onOriginScrollStateChanged(v: RecyclerView, status: Int) {
        // RecyclerView reports 0 for idle and 1 for dragging. Settling (2) is ignored, so
        // scrolling stays true until the list goes idle.
        when (status) {
            0 -> {
                // An idle callback with no drag before it is ignored.
                if (!scrolling) return // 不是播放状态的滑动暂停回调没用
                scrolling = false
                // 仅播放时滑动，才处理
                if (mIsPagePlaying.value != true) {
                    return
                }
                scrollJob?.cancel()
                // Cancelling before launching keeps at most one delayed after-scroll task pending.
                scrollJob = launchInViewModel { coroutineScope { delayOriginScrollStateChanged() } }
            }
            // also is called on the nullable result without a safe call, so scrolling is set even
            // when scrollJob is null.
            1 -> scrollJob?.cancel().also { scrolling = true }
            else -> {}
        }
    }

    /**
     * 播放控制区域可见时，点击画面隐藏底部播放控制区域
     */
    fun onContentTap(v: View) {
        // Hides the control if it is visible; otherwise shows it and starts the hide timer.
        bottomControl(true)
    }

    /**
     * 点击播放暂停事件
     */
    fun onPlayClick(v: View) {
        // Shows the control and restarts its hide timer, then toggles playback.
        bottomControl(false)
        playPage()
    }

    /**
     * 循环模式变化
     */
    fun onPlayModeClick(v: View) {
        bottomControl(false)
        // A null value counts as false, so the first tap switches to single mode. Each toggle
        // resets the loop count from its initial -1 to 1.
        mIsPlayModeSingle.value = !(mIsPlayModeSingle.value ?: false)
        mLoopTimes.value = 1
    }

    /**
     * 每次重新回到前台，判断之前是不是在播放，如果是，继续播放
     */
    fun onResume(context: Context?) {
        paused = false
        // The first resume loads data instead of restoring playback.
        if (firstLoad) {
            firstLoad = false
            getData(context)
        } else if (wasPlayingBeforePause) {
            wasPlayingBeforePause = false
            // onPause has already set mIsPagePlaying to false, so this toggle starts playback.
            playPage()
        }
    }

    /**
     * 底部控制区域播放进度改变回调，如果是用户操作，则直接更新播放进度，播放组件不回调
     */
    fun onSeekProgressChanged(v: SeekBar, fromUser: Boolean, progress: Int) {
        // Only drags by the user seek the player. Progress set from code arrives with fromUser
        // false and is skipped, so it is not fed back into the player.
        if (fromUser) {
            bottomControl(false)
            // 同步播放进度
            syncProgress(
                targetTime = progress,
                updatePlayer = true,
                updateProgress = true,
                updateSeekUI = true,
                canChangePageStatus = true,
                canSaveVideoTime = true,
                canAutoPlayNext = true
            )
        }
    }

    /**
     * 用户触摸底部控制播放进度区域
     */
    fun onSeekTrackingChanged(v: SeekBar, start: Boolean) {
        seeking = start
    }

    /**
     * 切换倍速
     */
    fun onSpeedClick(v: View) {
        bottomControl(false)
        // Cycles through the list. For example, 1.0f at index 2 becomes 1.25f, and 2.0f at index 5
        // wraps to 0.5f. If the speed is not found, -1 passes the check and gives 0.5f.
        val curSpeedIndex = mPlaySpeedParams.indexOf(playSpeed)
        if (curSpeedIndex < mPlaySpeedParams.size - 1) {
            playSpeed = mPlaySpeedParams[curSpeedIndex + 1]
        } else playSpeed = mPlaySpeedParams[0]
        mPlaySpeedActionStr.value = "倍速 x$playSpeed"
        player?.playbackParameters = PlaybackParameters(playSpeed)
        // The key joins the lesson id, "_", the chapter id and the user id. String concatenation
        // writes a null lesson id as "null". onPause builds its progress key the same way.
        SharedPreferencesManager.putFloat(
            "SP_BEDROCK",
            "SP_KEY_SPEAK_CHAPTER_SPEED" +
                    mCurLessonData.value?.id + "_" +
                    (mSpeakData.value?.chapterId ?: "") + LoginUtils.getUserId(),
            playSpeed
        )
    }

    /**
     * 播放与暂停
     */
    fun playPage() {
        // Its value is copied into a new BooleanRef at launch, so later changes to this local
        // never reach playPageLoop. Pausing instead relies on playJob.cancel.
        var shouldContinue = false
        if (mIsPagePlaying.value == true) {// 暂停播放
            mIsPagePlaying.value = false
            if (player?.playWhenReady == true) player?.playWhenReady = false
            shouldContinue = false
            playJob?.cancel()
        } else {// 开始播放
            // 已播放到结尾时，从头开始播放
            if (mVoiceCurProgress.value == mVoiceTotalProgress.value) {
                // When progress equals total, for example 100 of 100, the player seeks to 0 and
                // progress resets before playback starts.
                syncProgress(
                    targetTime = 0,
                    updatePlayer = true,
                    updateProgress = true,
                    updateSeekUI = true,
                    canChangePageStatus = false,
                    canSaveVideoTime = true,
                    canAutoPlayNext = false
                )
            }
            shouldContinue = true
            mIsPagePlaying.value = true
            // 执行播放页面工作
            playJob = launchInViewModel {
                // playWhenReady is set inside the launched task, and then the page loop runs on
                // the IO dispatcher.
                player?.playWhenReady = true
                withContext(Dispatchers.IO) {
                    playPageLoop(Ref.BooleanRef().apply { element = shouldContinue })
                }
            }
        }
    }

    /**
     * 记录当前页面视频播放时间
     */
    fun saveVideoTime() {
        // videoTime is in milliseconds, so values under 1000 truncate to 0 and are not saved. For
        // example, 999 is skipped and 1500 is saved.
        if ((videoTime / 1000L).toInt() > 0) {
            saveTimeJob?.cancel()
            saveTimeJob = launchInViewModel {
                withContext(Dispatchers.IO) { saveVideoTimeWork() }
            }
        }
    }

    /**
     * 暂停或播放后，一定时间隐藏底部播放工具区域
     */
    fun bottomControl(isCancel: Boolean) {
        // Every call cancels the pending hide, so each call restarts the timer.
        bottomControlJob?.cancel()
        // With isCancel set and the control visible, it hides at once. Otherwise, including
        // isCancel with the control hidden, it shows, waits off the main thread and hides on Main.
        // Cancelling during the wait means the hide step never runs.
        if (isCancel && mIsShowVideoControlLayout.value == true) {
            mIsShowVideoControlLayout.value = false
        } else {
            bottomControlJob = launchInViewModel {
                withContext(Dispatchers.Main) {
                    showVideoControlNow()
                }
                withContext(Dispatchers.IO) {
                    waitBeforeHidingControl()
                }
                withContext(Dispatchers.Main) {
                    hideVideoControlNow()
                }
            }
        }
    }

    /**
     * 切换页面状态
     */
    fun changePageStatus(pageStatus: Int) {
        // Empty is cleared first, then set again when the requested status differs from
        // curPageStatus. This method never changes curPageStatus.
        mIsShowEmpty.value = false
        if (pageStatus == curPageStatus) {
            launchInViewModel {
                withContext(Dispatchers.Main) {
                    postPageStatus(pageStatus)
                }
            }
        } else {
            mIsShowEmpty.value = true
        }
    }

    /**
     * 网络请求获取课件数据
     */
    fun getData(context: Context?) {
        // The result is fetched on IO and handled on Main. With a null context, the result is
        // dropped.
        launchInViewModel {
            val result = withContext(Dispatchers.IO) {
                getDataResult()
            }
            withContext(Dispatchers.Main) {
                context?.let { handleSpeakResult(result, it) }
            }
        }
    }

    /**
     * 播放进度同步
     */
    fun syncProgress(
        targetTime: Int,
        updatePlayer: Boolean,
        updateProgress: Boolean,
        updateSeekUI: Boolean,
        canChangePageStatus: Boolean,
        canSaveVideoTime: Boolean,
        canAutoPlayNext: Boolean,
        needCleanOtherLesson: Boolean = false
    ) {
        // Only targetTime, updatePlayer and updateProgress are used here. seekTo takes
        // milliseconds as a Long.
        YrLogger.d(tag, "syncProgress progress $targetTime")
        if (updatePlayer) player?.seekTo(targetTime.toLong())
        // 更新进度
        if (updateProgress) mVoiceCurProgress.value = targetTime
    }

    public override fun onCleared() {
        super.onCleared()
        // The player is stopped and then released. Setting it to null makes every later player?.
        // call do nothing.
        player?.stop()
        player?.release()
        player = null
        playJob = null
    }

    /**
     * 页面暂停
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Whether playback was running is taken from playWhenReady, so that onResume knows whether
        // to restart it.
        YrLogger.d(tag, "onPause")
        paused = true
        // 退出学习时如果正在播放要暂停，等会继续播放
        if (player?.playWhenReady == true) {
            player?.playWhenReady = false
            wasPlayingBeforePause = true
        }
        // Cleared even when the player was not playing, so the next playPage call starts playback.
        mIsPagePlaying.value = false
        // 取消播放任务
        playJob?.cancel()
        // 保存视频时间
        this.saveVideoTime()
        // Progress is saved under the per-lesson, per-chapter, per-user key, and a null value is
        // stored as 0.
        SharedPreferencesManager.putInt(
            "SP_BEDROCK",
            "SP_KEY_SPEAK_LESSON_PROGRESS" +
                    mCurLessonData.value?.id + "_" +
                    (mSpeakData.value?.chapterId ?: "") + LoginUtils.getUserId(),
            mVoiceCurProgress.value ?: 0
        )
    }
}
