/*
 * Sets the view model's showLoading value to true; nothing here resets it.
 */
package com.fenvetia.bedrock.magic.viewmodel

fun MagicStudyReadFragmentViewModel.showLoadingAfterSave(){
    this.showLoading.value = true
}
