/*
 * Sets showLoading to true; this function never resets it.
 */
package com.fenvetia.bedrock.magic.viewmodel

 fun DDStudyDubbingFragmentViewModel.showSentenceLoading(){
        showLoading.value = true
}
