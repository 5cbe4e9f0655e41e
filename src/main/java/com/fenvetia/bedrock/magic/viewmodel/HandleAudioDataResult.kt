/*
 * Applies a fetched audio list to the view model. On a success result whose flag is true and whose
 * list is non-empty, it restores the saved speed, binds the audio service, annotates every item
 * and starts playback. A success result with a false flag or an empty list resets page status and
 * shows the server's info text. Loading is switched off on every path, including a null or
 * non-success result.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.content.Context

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.magic.model.MagicStudyAudioData
import com.sybelio.library.network.YQResult
import com.sybelio.utils.SharedPreferencesManager

internal fun MagicStudyAudioFragmentViewModel.handleAudioDataResult(
  result: YQResult<HttpResult<ArrayList<MagicStudyAudioData>>>?,
  context: Context?
) {
  if (result is YQResult.Success) {
    if (result.data?.success == true && !result.data?.data.isNullOrEmpty()) {
      // The speed is stored per course and user, with an empty id part when no course is set, and
      // defaults to 1 when nothing was saved.
      playSpeed =
        SharedPreferencesManager.getFloat(
          "SP_BEDROCK",
          "SP_KEY_AUDIO_CHAPTER_SPEED${getCurCourseData().value?.id ?: ""}${LoginUtils.getUserId()}",
          1F
        )
      getPlaySpeedActionStr().value = "倍速 x$playSpeed"
      val lastOpenAudioId = SharedPreferencesManager.getString(
        "SP_BEDROCK",
        "SP_KEY_AUDIO_LAST_OPEN_AUDIO_ID_${getCurCourseData().value?.id}_${LoginUtils.getUserId()}",
        ""
      )
      if (context != null) {
        bindAudioService(context)
      }
      var selectedData: MagicStudyAudioData? = null
      // Each item gets its index, a seq title and a vertical title, and has its selection cleared;
      // if several items match the saved id, the last one is chosen.
      result.data?.data?.forEachIndexed { index, audio ->
        audio?._index = index;
        audio?._seqTitle =
            "第${audio?.seq ?: ""}篇"
        // one character per line for the vertical title
        audio?._showTitle =
            audio?._seqTitle?.map { it }?.joinToString("\n") ?: ""
        audio?._selected = false
        if (lastOpenAudioId.isNotEmpty() && audio?.audioId == lastOpenAudioId) {
          selectedData = audio
        }
      }
      getAudioDatas().value = result.data?.data
      // Falls back to the first item when no saved id matched.
      playAudio(context, selectedData ?: getAudioDatas().value?.getOrNull(0))
      getIsShowLoading().value = false
      return
    }
    changePageStatus(curIndex)
    ToastHelper.show(result.data?.info)
  }
  getIsShowLoading().value = false
}
