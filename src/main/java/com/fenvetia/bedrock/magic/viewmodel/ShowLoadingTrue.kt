/*
 * Sets the view model's showLoading flag to true; nothing here clears it.
 */
package com.fenvetia.bedrock.magic.viewmodel

/**
 * 显示加载中
 */
fun MagicStudyFollowReadFragmentViewModel.showLoadingTrue() {
    this.showLoading.value = true
}
