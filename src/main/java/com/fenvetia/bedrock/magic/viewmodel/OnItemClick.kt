/*
 * Shows the loading flag on the main dispatcher, reloads the current course's lessons on IO, then
 * hides the flag on main.
 */
package com.fenvetia.bedrock.magic.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MagicStudyHomeFragmentViewModel.onItemClick() {
    withContext(Dispatchers.Main) {
        onItemClickLoadingOn() // 加载动画
    }
    withContext(Dispatchers.IO) {
        onItemClickLoadCourse() // 加载数据
    }
    withContext(Dispatchers.Main) {
        onItemClickLoadingOff() // 隐藏加载动画
    }
}
