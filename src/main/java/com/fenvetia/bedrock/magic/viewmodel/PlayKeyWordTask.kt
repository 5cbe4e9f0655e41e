/*
 * Runnable that sets the view model's playingWords to true when run.
 */
package com.fenvetia.bedrock.magic.viewmodel

class PlayKeyWordTask(private val viewModel: MagicStudyListenFragmentViewModel) : Runnable {
    override fun run() {
        viewModel.playingWords.value = true
    }

}
