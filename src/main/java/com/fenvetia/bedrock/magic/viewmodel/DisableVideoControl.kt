/*
 * Sets the view model's showVideoControl value to false for its observers.
 */
package com.fenvetia.bedrock.magic.viewmodel

fun MagicStudyListenFragmentViewModel.disableVideoControl() {
    this.showVideoControl.value = false
}
