/*
 * Clears the savingResult flag, then logs its new value at fatal level.
 */
package com.fenvetia.bedrock.magic.viewmodel

import app.util2.AppLog

fun MagicStudyReadFragmentViewModel.finishSaveReadResult(){
    savingResult = false
    AppLog.logFatal("withContext ", "mIsSavingResult  ${this.savingResult}")
}
