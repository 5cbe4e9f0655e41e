/*
 * Gates entry into a lesson's study task behind a local resource check, downloading the lesson's
 * resources when they are missing and then routing to the fragment that matches the task type. The
 * button handler enterOrLeave runs startStudyCheck on its first press. That check either navigates
 * at once or falls into startDownload. Later presses leave the screen, or, after a download error
 * that kept the lesson, enter the task. startDownload runs a download coroutine with progress
 * shown as button text beside a two-minute timeout coroutine, and whichever finishes first cancels
 * the other, while the downloading flag, the shared dialog reference and the course, lesson and
 * task LiveData are the state every path reads and resets.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import com.fenvetia.bedrock.base.databinding.CommonAlertDialogBinding
import com.fenvetia.bedrock.base.extend.launchInViewModel
import com.fenvetia.bedrock.base.model.DDStudyRewardData
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.helper.StudyPreloadHelper
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.magic.model.DDGuideVideoData
import com.fenvetia.bedrock.magic.model.MagicCoursesData
import com.fenvetia.bedrock.magic.model.MagicLessonData
import com.fenvetia.bedrock.magic.view.MagicStudyAudioFragment
import com.fenvetia.bedrock.magic.view.MagicStudyClassifyFragment
import com.fenvetia.bedrock.magic.view.MagicStudyFollowAnswerFragment
import com.fenvetia.bedrock.magic.view.MagicStudyFollowReadFragment
import com.fenvetia.bedrock.magic.view.MagicStudyListenFragment
import com.fenvetia.bedrock.magic.view.MagicStudyReadFragment
import com.fenvetia.bedrock.magic.view.MagicStudySpeakFragment
import com.fenvetia.bedrock.magic.view.MagicStudyTopicActivity
import com.fenvetia.bedrock.magic.view.MagicStudyWordFragment
import com.sybelio.config.BaseAppInfoConfig
import com.sybelio.network.NetworkUtils
import app.dialog.BaseDialog2
import app.core.helper.AppNavigator
import app.util2.ActivityUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.max

/**
 * Holds screen state for the preload step; the three LiveData passed in are kept as given rather
 * than created here, so the caller shares the same instances with this view model.
 */
class MagicStudyPreloadFragmentViewModel(
    rewardLiveData: MutableLiveData<DDStudyRewardData>,
    guideVideoLiveData: MutableLiveData<DDGuideVideoData>,
    mIsShowLoadingDialog: MutableLiveData<Boolean>
) : BaseViewModel(), LifecycleObserver {

    /**
     * The JVM name moves the generated setter off setRewardData, which would otherwise clash with
     * the explicit setRewardData function below, since both take one
     * MutableLiveData<DDStudyRewardData>.
     */
    @set:JvmName("setRewardDataValue")
    var rewardData = rewardLiveData

    var guideVideoData = guideVideoLiveData

    /**
     * Holds the loading LiveData handed in by the caller; the resource check in startStudyCheck
     * drives mIsShowLoading instead.
     */
    val loadingState = mIsShowLoadingDialog

    /**
     * True only while startStudyCheck waits for isAllExists.
     */
    val mIsShowLoading by lazy {
        MutableLiveData(false)
    }

    /**
     * True from the start of startDownload until success, failure, timeout or an exit path;
     * startDownload and startStudyCheck return early while it is set, and showExitDialog asks
     * before leaving.
     */
    val mIsDownloading by lazy {
        MutableLiveData(false)
    }

    /**
     * Holds the 120-second timeout coroutine started by startDownload, not the download itself.
     */
    var preloadJob: Job? = null

    var downloadJob: Job? = null

    /**
     * Kept so the success, timeout, failure and test paths can dismiss the exit prompt if it is
     * still showing.
     */
    var downloadDialog: BaseDialog2<CommonAlertDialogBinding>? = null

    /**
     * The first enterOrLeave starts the resource check instead of leaving the screen.
     */
    var firstEnter = true

    /**
     * Set only in the download catch block. It makes enterOrLeave open the task instead of
     * finishing.
     */
    var hasLoadError = false

    /**
     * Button label: starts as the checking text, then shows download progress as a percentage.
     */
    val mEnterBtText by lazy {
        MutableLiveData("检查资源...")
    }

    val mCurCourseData by lazy {
        MutableLiveData<MagicCoursesData.Course>()
    }

    /**
     * The lesson id keys both the resource check and the download, falling back to an empty string
     * when unset; whether it is null also decides if a finished or timed-out download navigates.
     */
    val mCurLessonData by lazy {
        MutableLiveData<MagicLessonData>()
    }

    /**
     * Its type picks the destination in navigateToTask.
     */
    val mCurTaskData by lazy {
        MutableLiveData<MagicLessonData.Task>()
    }

    // names the fragment and the binding read
    val curCourseData get() = mCurCourseData
    val curLessonData get() = mCurLessonData
    val curTaskData get() = mCurTaskData
    val enterButtonText get() = mEnterBtText

    /**
     * Swaps the held reference only; nothing is copied from the previous LiveData.
     */
    fun setRewardData(rewardLiveData: MutableLiveData<DDStudyRewardData>) {
        rewardData = rewardLiveData
    }

    fun startDownload(v: View) {

        // Guards against a second tap starting parallel downloads.
        if (mIsDownloading.value == true) {
            return
        }

        // Cancels any leftover jobs before new ones are stored in the same fields.
        downloadJob?.cancel()
        preloadJob?.cancel()

        mIsDownloading.value = true

        // Shows 1% right away so the label leaves the checking text before the first progress
        // callback.
        mEnterBtText.value = "1%"

        // 下载超时兜底
        preloadJob = launchInViewModel {
            withContext(Dispatchers.IO) {
                delay(120 * 1000L)
            }
            withContext(Dispatchers.Main) {
                downloadJob?.cancel()
                if (mCurLessonData.value != null) {
                    navigateToTask(v)
                    downloadDialog?.dismiss()
                    downloadDialog = null
                }
                mIsDownloading.value = false
                preloadJob?.cancel()
                downloadJob?.cancel()
            }
        }

        downloadJob = viewModelScope.launch {
            try {
                // The callback clamps progress to at least 1, so a reported 0 shows "1%" and 57
                // shows "57%"; postValue is used, which works from any thread.
                StudyPreloadHelper.preloadData(mCurLessonData.value?.id ?: "") { progress ->
                    if (NetworkUtils.isNetworkAvailable(v.context)) {
                        mIsDownloading.postValue(true)
                        mEnterBtText.postValue("${max(1, progress)}%")
                    } else {
                        ToastHelper.showToast("网络未连接，请检查后重试.")
                        downloadJob?.cancel()
                    }
                }
                withContext(Dispatchers.Main) {
                    if (mCurLessonData.value != null) {
                        navigateToTask(v)
                        downloadDialog?.dismiss()
                        downloadDialog = null
                    }
                    mIsDownloading.value = false
                }
                // Stops the timeout so it cannot navigate a second time; cancelling downloadJob
                // here only affects the job already at its end.
                preloadJob?.cancel()
                downloadJob?.cancel()
            } catch (e: Throwable) {
                // A cancellation while the network is up, as from the timeout, the exit button,
                // enterOrLeave or onCleared, is passed on so the coroutine ends as cancelled; a
                // cancellation while offline, or any other error, is handled as a load error.
                if (e is CancellationException && NetworkUtils.isNetworkAvailable(v.context)) throw e
                // In the offline case the lesson data stays set, so the next enterOrLeave enters
                // the task instead of finishing.
                hasLoadError = true
                e.printStackTrace()
                // Online failure: the dialog is closed, lesson data cleared and the downloading
                // flag reset. Offline failure only resets the downloading flag.
                if (NetworkUtils.isNetworkAvailable(v.context)) {
                    downloadDialog?.dismiss()
                    downloadDialog = null
                    mCurLessonData.value = null
                    mIsDownloading.value = false
                    preloadJob?.cancel()
                    downloadJob?.cancel()
                } else {
                    mIsDownloading.value = false
                    preloadJob?.cancel()
                    downloadJob?.cancel()
                }
            }
        }
    }

    /**
     * Only while a download is running does it ask first; otherwise the activity finishes at once.
     * If no activity is found from the view, nothing happens.
     */
    fun showExitDialog(v: View) {
        if (mIsDownloading.value == true) {
            ActivityUtils.findActivity(v)?.let {
                // Stored in downloadDialog so a download that completes while the prompt is open
                // can dismiss it.
                downloadDialog = BaseDialog2<CommonAlertDialogBinding>(it).apply {
                    setContentViewLayout(R.layout.common_alert_dialog)
                    setBackCancelable(true)
                    setCanceledOnTouchOutside2(false)
                    binding.titleView.text = "提示"
                    binding.descView.text = "资料下载中，请勿离开当前页面"
                    val left = binding.leftView
                    left.text = "退出"
                    // Leaving stops both jobs and clears the flag before finishing, so the timeout
                    // cannot navigate afterwards.
                    left.setOnClickListener {
                        dismiss()
                        downloadJob?.cancel()
                        preloadJob?.cancel()
                        mIsDownloading.value = false
                        ActivityUtils.findActivity(v)?.finish()
                    }
                    val right = binding.rightView
                    right.text = "继续下载"
                    // This button only closes the prompt; the download job keeps running.
                    right.setOnClickListener {
                        dismiss()
                    }
                }
                downloadDialog?.show()
            }
        } else {
            ActivityUtils.findActivity(v)?.finish()
        }
    }

    /**
     * The first call checks resources. Later calls open the task after a load error that kept the
     * lesson data, and otherwise stop all work and finish the activity.
     */
    fun enterOrLeave(v: View) {
        if (firstEnter) {
            firstEnter = false
            startStudyCheck(v)
        } else {
            // Offline failures keep the lesson and online failures clear it, so only an offline
            // failure enters the task here.
            if (hasLoadError && mCurLessonData.value != null) {
                navigateToTask(v)
            } else {
                downloadJob?.cancel()
                preloadJob?.cancel()
                mIsDownloading.value = false
                ActivityUtils.findActivity(v)?.finish()
            }
        }
    }

    /**
     * Raises the loading flag around the existence check, then enters the task directly when
     * everything is present, or starts the download otherwise. Returns at once while a download is
     * running.
     */
    fun startStudyCheck(v: View) {
        if (mIsDownloading.value == true) return
        launchInViewModel {
            withContext(Dispatchers.Main) {
                mIsShowLoading.value = true
            }
            // With no lesson set, the check runs for an empty id.
            val checkRes = StudyPreloadHelper.isAllExists(
                mCurLessonData.value?.id ?: ""
            )
            withContext(Dispatchers.Main) {
                mIsShowLoading.value = false
            }
            if (checkRes) {
                // 直接跳转进入
                navigateToTask(v)
                downloadDialog?.dismiss()
                downloadDialog = null
                preloadJob?.cancel()
                downloadJob?.cancel()
            } else {
                startDownload(v)
            }
        }
    }

    /**
     * Only in the test environment: enters the task without checking resources, then clears the
     * lesson. The bundle in navigateToTask is built during that call, so clearing the lesson
     * afterwards does not change what the task receives.
     */
    fun resetForTestEnv(v: View) {
        if (BaseAppInfoConfig.isTestEnv()) {
            navigateToTask(v)
            downloadDialog?.dismiss()
            downloadDialog = null
            mCurLessonData.value = null
            preloadJob?.cancel()
            downloadJob?.cancel()
        }
    }

    /**
     * Each branch builds the same bundle of course, lesson and task under
     * MagicStudyTopicActivity's keys, any of which may be null, and differs only in the navigation
     * action. A null task or a type not listed here does nothing. For example, a task whose type
     * equals MagicStudyWordFragment.taskType goes through
     * action_MagicStudyPreloadFragment_to_MagicStudyWordFragment.
     */
    fun navigateToTask(v: View) {
        when (mCurTaskData.value?.type) {
            MagicStudyListenFragment.taskType -> {
                AppNavigator.navigateSafely(v.findNavController(), R.id.action_MagicStudyPreloadFragment_to_MagicStudyListenFragment,
                    Bundle().apply {
                        putSerializable(
                            MagicStudyTopicActivity.courseDataKey,
                            mCurCourseData.value
                        )
                        putSerializable(
                            MagicStudyTopicActivity.lessonDataKey,
                            mCurLessonData.value
                        )
                        putSerializable(
                            MagicStudyTopicActivity.taskDataKey,
                            mCurTaskData.value
                        )
                    }
                )
            }
            MagicStudyFollowReadFragment.taskType -> {
                AppNavigator.navigateSafely(v.findNavController(), R.id.action_MagicStudyPreloadFragment_to_MagicStudyFollowReadFragment,
                    Bundle().apply {
                        putSerializable(
                            MagicStudyTopicActivity.courseDataKey,
                            mCurCourseData.value
                        )
                        putSerializable(
                            MagicStudyTopicActivity.lessonDataKey,
                            mCurLessonData.value
                        )
                        putSerializable(
                            MagicStudyTopicActivity.taskDataKey,
                            mCurTaskData.value
                        )
                    }
                )
            }
            MagicStudyFollowAnswerFragment.taskType -> {
                AppNavigator.navigateSafely(v.findNavController(), R.id.action_MagicStudyPreloadFragment_to_MagicStudyFollowAnswerFragment,
                    Bundle().apply {
                        putSerializable(
                            MagicStudyTopicActivity.courseDataKey,
                            mCurCourseData.value
                        )
                        putSerializable(
                            MagicStudyTopicActivity.lessonDataKey,
                            mCurLessonData.value
                        )
                        putSerializable(
                            MagicStudyTopicActivity.taskDataKey,
                            mCurTaskData.value
                        )
                    }
                )
            }
            MagicStudyReadFragment.taskType -> {
                AppNavigator.navigateSafely(v.findNavController(), R.id.action_MagicStudyPreloadFragment_to_MagicStudyReadFragment,
                    Bundle().apply {
                        putSerializable(
                            MagicStudyTopicActivity.courseDataKey,
                            mCurCourseData.value
                        )
                        putSerializable(
                            MagicStudyTopicActivity.lessonDataKey,
                            mCurLessonData.value
                        )
                        putSerializable(
                            MagicStudyTopicActivity.taskDataKey,
                            mCurTaskData.value
                        )
                    }
                )
            }
            MagicStudySpeakFragment.taskType -> {
                AppNavigator.navigateSafely(v.findNavController(), R.id.action_MagicStudyPreloadFragment_to_MagicStudySpeakFragment,
                        Bundle().apply {
                            putSerializable(
                                MagicStudyTopicActivity.courseDataKey,
                                mCurCourseData.value
                            )
                            putSerializable(
                                MagicStudyTopicActivity.lessonDataKey,
                                mCurLessonData.value
                            )
                            putSerializable(
                                MagicStudyTopicActivity.taskDataKey,
                                mCurTaskData.value
                            )
                        }
                    )
            }
            MagicStudyAudioFragment.taskType -> {
                AppNavigator.navigateSafely(v.findNavController(), R.id.action_MagicStudyPreloadFragment_to_MagicStudyAudioFragment,
                        Bundle().apply {
                            putSerializable(
                                MagicStudyTopicActivity.courseDataKey,
                                mCurCourseData.value
                            )
                            putSerializable(
                                MagicStudyTopicActivity.lessonDataKey,
                                mCurLessonData.value
                            )
                            putSerializable(
                                MagicStudyTopicActivity.taskDataKey,
                                mCurTaskData.value
                            )
                        }
                    )
            }
            MagicStudyClassifyFragment.taskType -> {
                AppNavigator.navigateSafely(v.findNavController(), R.id.action_MagicStudyPreloadFragment_to_MagicStudyClassifyFragment,
                        Bundle().apply {
                            putSerializable(
                                MagicStudyTopicActivity.courseDataKey,
                                mCurCourseData.value
                            )
                            putSerializable(
                                MagicStudyTopicActivity.lessonDataKey,
                                mCurLessonData.value
                            )
                            putSerializable(
                                MagicStudyTopicActivity.taskDataKey,
                                mCurTaskData.value
                            )
                        }
                    )
            }
            MagicStudyWordFragment.taskType -> {
                AppNavigator.navigateSafely(v.findNavController(), R.id.action_MagicStudyPreloadFragment_to_MagicStudyWordFragment,
                        Bundle().apply {
                            putSerializable(
                                MagicStudyTopicActivity.courseDataKey,
                                mCurCourseData.value
                            )
                            putSerializable(
                                MagicStudyTopicActivity.lessonDataKey,
                                mCurLessonData.value
                            )
                            putSerializable(
                                MagicStudyTopicActivity.taskDataKey,
                                mCurTaskData.value
                            )
                        }
                    )
            }
        }
    }

    /**
     * Cancels both jobs when the view model is discarded; the download job runs in viewModelScope,
     * which is cancelled on clearing as well.
     */
    override fun onCleared() {
        super.onCleared()
        downloadJob?.cancel()
        preloadJob?.cancel()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {

    }
}
