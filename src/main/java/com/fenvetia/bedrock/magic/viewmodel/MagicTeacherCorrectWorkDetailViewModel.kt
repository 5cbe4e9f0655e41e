/*
 * Drives a screen where a teacher views a student's submitted homework pages and, in correct mode,
 * marks them, submits or rejects them. The first onResume fetches the detail through
 * DDStudyRepository into detailData, and nearly everything else reads that one value: the
 * ViewPager2 adapter draws its homeWorkInfos, onPageSelected picks curPageData and the position
 * text, and isAllCorrected gates submission. Teacher picture and audio URLs cached in
 * SharedPreferences, under keys built from user id, chapterId and userPicUrl, are merged back into
 * the list on later onResume calls; this class only reads and clears those keys. Submit and reject
 * each ask for confirmation in a dialog, then call the repository while isShowLoading is raised.
 * One lazily built ExoPlayer plays the current page's audio comment.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.dialog.BaseDialog2
import app.util2.ActivityUtils
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.fenvetia.bedrock.base.databinding.CommonAlertDialogBinding
import com.fenvetia.bedrock.base.extend.launchInViewModel
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.magic.databinding.MagicTeacherCorrectWorkDetailImageItemBinding
import com.fenvetia.bedrock.magic.model.MagicTeacherCorrectDetailData
import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import com.fenvetia.bedrock.magic.view.MagicTeacherCorrectActivity
import com.sybelio.library.network.YQResult
import com.sybelio.logger.YrLogger
import com.sybelio.utils.SharedPreferencesManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * workId, classId, studentId and mode must be set before the first onResume, because
 * getWorkDetailData and bind read them directly.
 */
class MagicTeacherCorrectWorkDetailViewModel : BaseViewModel() {

 /**
  * These are the values compared against mode; only MODE_CORRECT lets pages open the correction
  * screen.
  */
 companion object {
  @JvmField
  var MODE_CORRECT = "correct"

  @JvmField
  var MODE_SUBMIT = "submit"
 }

 var tag = "MagicTeacherCorrectWorkDetailViewModel"

 var workId = ""
 var classId = ""
 var studentId = ""

 var mode = ""

 /**
  * The first onResume fetches from the server; later ones only merge cached URLs into the list
  * already loaded.
  */
 var isFirstLoad = true

 val isShowLoading by lazy(LoadingStateInitializer)

 val isShowEmpty by lazy { MutableLiveData<Boolean>() }

 val detailData by lazy { MutableLiveData<MagicTeacherCorrectDetailData?>() }

 val curPageData by lazy { MutableLiveData<MagicTeacherCorrectDetailData.HomeWorkInfo?>() }

 val indicatorText by lazy { MutableLiveData<String>() }

 /**
  * Keeps no list of its own and reads detailData on every call, so any change to detailData must
  * be followed by notifyDataSetChanged.
  */
 val pageAdapter: RecyclerView.Adapter<MagicTeacherCorrectWorkDetailImageItem> by lazy {
  object : RecyclerView.Adapter<MagicTeacherCorrectWorkDetailImageItem>() {

   init {
    setHasStableIds(true)
   }

   override fun getItemCount() = detailData.value?.homeWorkInfos?.size ?: 0

   /**
    * The id comes from the student picture URL's hash, and falls back to the position when that
    * URL is null.
    */
   override fun getItemId(position: Int) = detailData.value?.homeWorkInfos?.get(position)?.userPicUrl?.hashCode()?.toLong()
    ?: position.toLong()

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MagicTeacherCorrectWorkDetailImageItem {
    return MagicTeacherCorrectWorkDetailImageItem(
     MagicTeacherCorrectWorkDetailImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
   }

   override fun onBindViewHolder(holder: MagicTeacherCorrectWorkDetailImageItem, position: Int) {
    val data = detailData.value?.homeWorkInfos?.get(position)
    // A null entry leaves the holder unbound and keeps its earlier data.
    holder.bind(data ?: return)
    // The holder itself is the layout variable, so the layout reads displayUrl and isEditable and
    // calls onItemClick.
    holder.binding.imageItem = holder
    holder.binding.executePendingBindings()
   }

  }
 }

 val isRecordPlaying by lazy { MutableLiveData<Boolean>() }

 var player: SimpleExoPlayer? = null

 var recordJob: Job? = null

 val canSubmit by lazy { MutableLiveData<Boolean>() }

 /**
  * The indicator uses the item's _index, not the pager position: _index 2 among 5 items gives
  * "3/5", and a missing page gives "1/" plus the size.
  */
 fun onPageSelected(viewPager: ViewPager2, position: Int) {
  curPageData.value = detailData.value?.homeWorkInfos?.getOrNull(position)
  indicatorText.value = "${(curPageData.value?._index ?: 0) + 1}/${detailData.value?.homeWorkInfos?.size ?: 0}"
 }

 inner class MagicTeacherCorrectWorkDetailImageItem(val binding: MagicTeacherCorrectWorkDetailImageItemBinding) : RecyclerView.ViewHolder(binding.root) {

  lateinit var data: MagicTeacherCorrectDetailData.HomeWorkInfo

  var isEditable = false

  var displayUrl = ""

  fun bind(data: MagicTeacherCorrectDetailData.HomeWorkInfo) {

   this.data = data
   // only editable in correct mode while the work is not corrected yet or being re-corrected
   this.isEditable = mode == MODE_CORRECT && (detailData.value?.status == MagicTeacherCorrectDetailData.CORRECT_STATUS_NOT_CORRECT || detailData.value?.status == MagicTeacherCorrectDetailData.CORRECT_STATUS_RE_CORRECT)

   // A non-empty teacher picture takes priority; with teacherPicUrl null and userPicUrl "a.jpg",
   // the page shows "a.jpg".
   val displayUrl = if ((data.teacherPicUrl?.length ?: 0) > 0) {
    data.teacherPicUrl ?: ""
   } else {
    data.userPicUrl ?: ""
   }

   this.displayUrl = displayUrl
  }

  fun onItemClick(view: View) {
   if (isEditable) {
    // When the page is not editable, taps do nothing.
    MagicTeacherCorrectActivity.start(view.context, detailData.value, data)
   }
  }

 }

 /**
  * The fetch runs first, and updateLoadState is only called on Main once it has finished.
  */
 fun getData(context: Context?) {
  launchInViewModel({
   withContext(Dispatchers.IO) {
    getWorkDetailData()
   }
   withContext(Dispatchers.Main) {
    updateLoadState(this@MagicTeacherCorrectWorkDetailViewModel)
   }
  })
 }

 /**
  * Page one and the indicator are read from detailData after handleWorkDetailResult returns. On
  * error only isShowEmpty is set and detailData is left as it was.
  */
 suspend fun getWorkDetailData() {
  val result: YQResult<HttpResult<MagicTeacherCorrectDetailData>> = withContext(Dispatchers.IO) {
   DDStudyRepository.getTeacherWorkDetailData(workId, classId, studentId)
  }
  withContext(Dispatchers.Main) {
   when (result) {
    is YQResult.Success -> {

     handleWorkDetailResult(result, this@MagicTeacherCorrectWorkDetailViewModel)
     curPageData.value = detailData.value?.homeWorkInfos?.getOrNull(0)
     indicatorText.value = "${(curPageData.value?._index ?: 0) + 1}/${detailData.value?.homeWorkInfos?.size ?: 0}"

    }
    is YQResult.Error -> {
     isShowEmpty.value = true
    }
   }
  }
 }

 fun onResume(context: Context?) {
  YrLogger.d(tag, "onResume")
  if (isFirstLoad) {
   isFirstLoad = false
   getData(context)
  } else {
   // A non-null curPageData means a load has succeeded. Without one, the merge is skipped and only
   // the adapter refresh and canSubmit run.
   if (curPageData.value != null) {
    // restore the teacher urls cached while correcting
    detailData.value = detailData.value?.apply {
     homeWorkInfos?.forEach { item ->
      val cacheTeacherImageUrl = SharedPreferencesManager.getString("br_config_sp", "SP_KEY_TEACHER_CORRECT_IMAGE_URL${LoginUtils.getUserId()}_${chapterId}_${item?.userPicUrl}", "")
      // An empty cached value means nothing is cached, so the loaded URL is kept.
      if (cacheTeacherImageUrl.isNotEmpty()) {
       item?.teacherPicUrl = cacheTeacherImageUrl
      }
      val cacheTeacherAudioUrl = SharedPreferencesManager.getString("br_config_sp", "SP_KEY_TEACHER_CORRECT_AUDIO_URL${LoginUtils.getUserId()}_${chapterId}_${item?.userPicUrl}", "")
      if (cacheTeacherAudioUrl.isNotEmpty()) {
       item?.teacherAudioUrl = cacheTeacherAudioUrl
      }

      // curPageData is pointed at the merged item so the visible page picks up its restored URLs.
      if (item?._index == curPageData.value?._index) {
       curPageData.value = item
      }
     }
    }
   }
   pageAdapter.notifyDataSetChanged()
   // canSubmit is recomputed because restored URLs may complete the set.
   canSubmit.value = isAllCorrected()
  }
 }

 fun onSubmitClick(view: View) {
  // Submission is blocked until every page has a teacher picture or audio.
  if (!isAllCorrected()) {
   ToastHelper.showToast("存在未批改作业，无法完成当前步骤")
   return
  }

  val activity = ActivityUtils.getActivity(view) ?: return
  val dialog = BaseDialog2<CommonAlertDialogBinding>(activity)
  dialog.setContentViewLayout(R.layout.common_alert_dialog)

  dialog.backCancelable = true
  dialog.dimBehind = true
  dialog.canceledOnTouchOutside2 = false

  val binding = dialog.binding
  binding.titleView.text = "确定要提交批改吗？"
  binding.descView.isVisible = false

  binding.leftView.text = "取消"
  binding.leftView.setOnClickListener {
   dialog.dismiss()
  }

  binding.rightView.text = "确认"
  binding.rightView.setOnClickListener {
   dialog.dismiss()
   saveTeacherHomework(view)
  }

  dialog.show()
 }

 fun onReCorrectClick(view: View) {
  val activity = ActivityUtils.getActivity(view) ?: return
  val dialog = BaseDialog2<CommonAlertDialogBinding>(activity)
  dialog.setContentViewLayout(R.layout.common_alert_dialog)

  dialog.backCancelable = true
  dialog.dimBehind = true
  dialog.canceledOnTouchOutside2 = false

  val binding = dialog.binding
  binding.titleView.text = "确定要重新批改吗"
  binding.descView.text = "清空全部批改痕迹，重新批改～"

  binding.leftView.text = "取消"
  binding.leftView.setOnClickListener {
   dialog.dismiss()
  }

  binding.rightView.text = "确认"
  binding.rightView.setOnClickListener {
   dialog.dismiss()

   // Both teacher URLs are blanked on every page, so isAllCorrected turns false and canSubmit
   // turns off.
   detailData.value?.homeWorkInfos?.forEach { item ->
    item?.teacherPicUrl = ""
    item?.teacherAudioUrl = ""

    if (curPageData.value?._index == item?._index) {
     curPageData.value = item
    }
   }
   // The cache is cleared so that the next onResume cannot restore the URLs just blanked.
   clearCachedUrls()
   // Setting the status to CORRECT_STATUS_RE_CORRECT makes bind mark the pages editable again when
   // mode is MODE_CORRECT.
   detailData.value = detailData.value?.apply {
    status = MagicTeacherCorrectDetailData.CORRECT_STATUS_RE_CORRECT
   }
   canSubmit.value = isAllCorrected()

   pageAdapter.notifyDataSetChanged()
  }

  dialog.show()
 }

 fun onBackClick(view: View) {
  val activity = ActivityUtils.getActivity(view) ?: return
  val dialog = BaseDialog2<CommonAlertDialogBinding>(activity)
  dialog.setContentViewLayout(R.layout.common_alert_dialog)

  dialog.backCancelable = true
  dialog.dimBehind = true
  dialog.canceledOnTouchOutside2 = false

  val binding = dialog.binding
  binding.titleView.text = "确定要驳回吗？"
  binding.descView.isVisible = false

  binding.leftView.text = "取消"
  binding.leftView.setOnClickListener {
   dialog.dismiss()
  }

  binding.rightView.text = "确认"
  binding.rightView.setOnClickListener {
   dialog.dismiss()
   rejectHomework(view)
  }

  dialog.show()
 }

 /**
  * Writing "" works as removal, because onResume ignores empty cached values.
  */
 fun exitCorrect(view: View) {
  detailData.value?.homeWorkInfos?.forEach { item ->
   SharedPreferencesManager.putString("br_config_sp", "SP_KEY_TEACHER_CORRECT_IMAGE_URL${LoginUtils.getUserId()}_${detailData.value?.chapterId}_${item?.userPicUrl}", "")
   SharedPreferencesManager.putString("br_config_sp", "SP_KEY_TEACHER_CORRECT_AUDIO_URL${LoginUtils.getUserId()}_${detailData.value?.chapterId}_${item?.userPicUrl}", "")
  }
  ActivityUtils.getActivity(view)?.finish()
 }

 fun onRecordPlayClick(view: View) {
  // The same click toggles between stopping and starting playback.
  if (isRecordPlaying.value == true) {

   stopRecord()
   recordJob?.cancel()

  } else {
   isRecordPlaying.value = true
   // The job is kept so that stopRecord callers and onPause can cancel a start that has not
   // finished.
   recordJob = launchInViewModel({
    withContext(Dispatchers.Main) {
     // play the teacher's recorded comment of the current page
     val audioUrl = curPageData.value?.teacherAudioUrl
     if (audioUrl.isNullOrBlank()) {
      isRecordPlaying.value = false
      return@withContext
     }
     // The player is built once and reused for later clicks. Its listener clears isRecordPlaying
     // when playback ends, and it is released only in onCleared.
     val exoPlayer = player ?: SimpleExoPlayer.Builder(view.context).build().also {
      it.addListener(object : Player.Listener {
       override fun onPlaybackStateChanged(state: Int) {
        if (state == Player.STATE_ENDED) {
         isRecordPlaying.value = false
        }
       }
      })
      player = it
     }
     exoPlayer.setMediaItem(MediaItem.fromUri(audioUrl))
     exoPlayer.prepare()
     exoPlayer.playWhenReady = true
    }
   })
  }
 }

 /**
  * Without a player, this only resets the flag.
  */
 fun stopRecord() {
  if (player?.playWhenReady == true) {
   player?.playWhenReady = false
  }
  player?.stop()
  isRecordPlaying.value = false
 }

 /**
  * The player is released and nulled so that no audio outlives the ViewModel.
  */
 override fun onCleared() {
  super.onCleared()

  player?.release()
  player = null

  recordJob?.cancel()
 }

 /**
  * Audio stops whenever the screen pauses.
  */
 fun onPause(context: Context?) {
  YrLogger.d(tag, "onPause")

  stopRecord()

  recordJob?.cancel()
 }

 fun clearCachedUrls() {
  detailData.value?.homeWorkInfos?.forEach {
   SharedPreferencesManager.putString("br_config_sp", "SP_KEY_TEACHER_CORRECT_IMAGE_URL${LoginUtils.getUserId()}_${detailData.value?.chapterId}_${it?.userPicUrl}", "")
   SharedPreferencesManager.putString("br_config_sp", "SP_KEY_TEACHER_CORRECT_AUDIO_URL${LoginUtils.getUserId()}_${detailData.value?.chapterId}_${it?.userPicUrl}", "")
  }
 }

 // true only when there is at least one work and every work has a teacher picture or audio
 fun isAllCorrected() = (detailData.value?.homeWorkInfos?.let { infos ->
  infos.isNotEmpty() && infos.all {
   // One page with a blank picture but an audio URL counts as corrected, while a null entry counts
   // as uncorrected.
   !it?.teacherPicUrl.isNullOrBlank() || !it?.teacherAudioUrl.isNullOrBlank()
  }
 } ?: false)

 fun rejectHomework(view: View) {
  launchInViewModel({

   withContext(Dispatchers.Main) {
    isShowLoading.value = true
   }
   val result = withContext(Dispatchers.IO) {
    // Without detail data, chapterId is sent as an empty string.
    DDStudyRepository.rejectHomework(workId, classId, studentId, detailData.value?.chapterId ?: "")
   }
   withContext(Dispatchers.Main) {
    isShowLoading.value = false
    when (result) {
     is YQResult.Success -> {
      // Only a success flag of true counts; a false flag and a network error both show the same
      // failure toast.
      if (result.data?.success == true) {
       // If no activity is found, the loading flag is already cleared and nothing else happens.
       val activity = ActivityUtils.getActivity(view) ?: return@withContext
       val dialog = BaseDialog2<CommonAlertDialogBinding>(activity)
       dialog.setContentViewLayout(R.layout.common_alert_dialog)

       dialog.backCancelable = true
       dialog.dimBehind = true
       dialog.canceledOnTouchOutside2 = false

       val binding = dialog.binding
       binding.titleView.text = "提交成功！"
       binding.descView.text = "棒棒哒，可以休息啦~"

       // Both buttons are hidden, so the dialog cannot be answered; after 2000 ms the delayed
       // block closes it and finishes the activity.
       binding.leftView.isVisible = false

       binding.rightView.isVisible = false

       dialog.show()

       view.postDelayed({
        dialog.dismiss()
        activity.finish()
       }, 2000)
      } else {
       ToastHelper.showToast("提交失败")
      }
     }
     is YQResult.Error -> {
      ToastHelper.showToast("提交失败")
     }
    }
   }
  })
 }

 /**
  * The whole homeWorkInfos list, teacher URLs included, is sent, and the outcome is handled by
  * handleSaveResult on Main.
  */
 fun saveTeacherHomework(view: View) {
  launchInViewModel({

   withContext(Dispatchers.Main) {
    isShowLoading.value = true
   }
   val result = withContext(Dispatchers.IO) {
    DDStudyRepository.saveTeacherHomework(workId, classId, studentId, detailData.value?.chapterId ?: "", detailData.value?.homeWorkInfos)
   }
   withContext(Dispatchers.Main) {
    isShowLoading.value = false
    handleSaveResult(this@MagicTeacherCorrectWorkDetailViewModel, result, view)
   }
  })
 }
}
