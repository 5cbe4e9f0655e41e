/*
 * Runs the view model's getReadData with the given context from a suspending call.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.content.Context

internal suspend fun fetchReadData(model: MagicStudyReadFragmentViewModel, context: Context) {
    model.getReadData(context)
}
