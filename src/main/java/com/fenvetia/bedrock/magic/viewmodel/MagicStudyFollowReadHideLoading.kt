/*
 * Turns off the loading state by setting the view model's showLoading to false.
 */
package com.fenvetia.bedrock.magic.viewmodel

fun MagicStudyFollowReadFragmentViewModel.hideLoading() {
    showLoading.value = false
}
