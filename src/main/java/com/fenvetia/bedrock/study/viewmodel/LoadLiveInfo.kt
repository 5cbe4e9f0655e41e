/*
 * Fetches live-session details for a study item's assignment on the IO dispatcher, along with the
 * logged-in user's name and avatar, then passes the result to handleLiveInfoResult on the main
 * thread.
 */
package com.fenvetia.bedrock.study.viewmodel

import android.view.View
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.study.StudyRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 拉取直播详情并处理结果 */
suspend fun loadLiveInfo(view: View, item: StudyFragmentVM.StudyItemVM) {
    val result = withContext(Dispatchers.IO) {
        StudyRepo.instance.getLiveInfo(
            item.getAssignment().liveId, item.getAssignment().roomId, LoginUtils.getName(), LoginUtils.getAvatar(),
            item.getAssignment().type, item.getAssignment().serviceId
        )
    }
    withContext(Dispatchers.Main) {
        handleLiveInfoResult(result, view, item)
    }
}
