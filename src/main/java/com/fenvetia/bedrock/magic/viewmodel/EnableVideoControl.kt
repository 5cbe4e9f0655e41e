/*
 * Sets showVideoControl to true, the counterpart of disableVideoControl in this package.
 */
package com.fenvetia.bedrock.magic.viewmodel

fun MagicStudyListenFragmentViewModel.enableVideoControl() {
    this.showVideoControl.value = true
}
