/*
 * Clears the model's loading flag with a value write, which needs the main thread.
 */
package com.fenvetia.bedrock.magic.viewmodel

private fun hideLoading(model: MagicStudyReadFragmentViewModel) {
    model.showLoading.value = false
}
