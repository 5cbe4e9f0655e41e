/*
 * Marks the view model as playing and reassigns curReadData its own value, so its observers get it
 * again.
 */
package com.fenvetia.bedrock.magic.viewmodel

import kotlinx.coroutines.CoroutineScope

class OriginScrollResume(private val viewModel: MagicStudyReadFragmentViewModel) {

    suspend fun CoroutineScope.invoke() {
        viewModel.playing = true
        viewModel.curReadData.value = viewModel.curReadData.value
    }

}
