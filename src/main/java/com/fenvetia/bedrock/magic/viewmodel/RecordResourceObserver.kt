/*
 * Copies recorder progress and completion into the view model's LiveData. Each progress tick
 * updates the elapsed seconds on curPageData and stops the recording at recordMaxDuration. On
 * completion, the file path is kept only if the recording is at least two seconds long. An error
 * clears the path and the loading and recording flags.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.sybelio.download.CompletedResource
import com.sybelio.download.GetResourcesObserver
import com.sybelio.statuscode.StatusMessage

internal class RecordResourceObserver(
    private val model: MagicTeacherCorrectViewModel
) : GetResourcesObserver {

    override fun onProgress(progress: Int, url: String?) {
        "${progress} ${url}"
        model.curPageData.value = model.curPageData.value?.apply {
            // Progress is divided by 1000 and truncated, so 2500 becomes 2.
            _teacherTempAudioTime = (progress / 1000f).toInt()
        }
        // recordMaxDuration is compared against the raw progress value, not against the seconds
        // field.
        if (progress >= model.recordMaxDuration && model.isRecording.value == true) {
            model.recordResource.stopRecord()
            ToastHelper.showToast("最长录音5分钟")
        }
    }

    override fun onResourcesCompleted(path: String?, resource: CompletedResource?) {
        model.isShowLoading.value = false
        model.isRecording.value = false
        model.curPageData.value?.apply {
            val processValue = _teacherTempAudioTime
            // Recordings shorter than two seconds are discarded
            if (processValue >= 2) {
                model.recordPath.value = path ?: ""
            } else {
                model.curPageData.value = model.curPageData.value?.apply { _teacherTempAudioTime = 0 }
                model.recordPath.value = ""
                ToastHelper.showToast("录音时间过短～")
            }
        }
    }

    override fun onResourcesError(url: String?, statusMessage: StatusMessage?) {
        model.isRecording.value = false
        model.isShowLoading.value = false
        model.recordPath.value = ""
    }

}
