/*
 * Fetches playback details for a study item's live session on the IO dispatcher. Then, on the main
 * thread, it dismisses the loading indicator and does one of three things: opens the live room
 * from the returned data, shows the server's message, or shows a network-error toast.
 */
package com.fenvetia.bedrock.study.viewmodel

import android.view.View
import app.fragment.LiveRoomManager
import app.fragment.LoadingManager
import app.util.showToast
import app.util.showToastById
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.utils.GsonUtils
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.study.StudyRepo
import com.sybelio.library.network.YQResult
import com.sybelio.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 拉取直播回放信息并处理结果 */
suspend fun loadPlaybackInfo(view: View, item: StudyFragmentVM.StudyItemVM) {
    val result = withContext(Dispatchers.IO) {
        StudyRepo.instance.getPlaybackInfo(
            "RalleTo", Utils.getVersionName(view.context), "android",
            item.getAssignment().liveId, item.getAssignment().roomId, LoginUtils.getName(), LoginUtils.getAvatar()
        )
    }
    withContext(Dispatchers.Main) {
        // Dismissed before branching so the indicator closes on every outcome.
        LoadingManager.dismissLoading()
        if (result is YQResult.Success) {
            val data = result.data
            if (data?.success == true) {
                val playbackInfo = data.data
                if (playbackInfo != null) {
                    // The playback data is serialized back to JSON because the live room is opened
                    // from a JSON string.
                    LiveRoomManager.openLiveRoomFromJson(view.context, GsonUtils.toJson(playbackInfo))
                }
            } else {
                data?.info.showToast()
            }
        } else {
            R.string.login_net_error.showToastById()
        }
    }
}
