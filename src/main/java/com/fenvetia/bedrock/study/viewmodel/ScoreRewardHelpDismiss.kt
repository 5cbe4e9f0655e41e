/*
 * Returns a callback that clears the view's selected state only when later run.
 */
package com.fenvetia.bedrock.study.viewmodel

import android.view.View

internal fun scoreRewardHelpDismiss(v: View) = { v.isSelected = false }
