/*
 * Receives the record engine's real-time evaluation results, which the read fragment registers it
 * for, and writes each result string to the fatal-level log.
 */
package com.fenvetia.bedrock.magic.view

import com.sybelio.library.recordengine.IRealTimeResultCallBack
import app.util2.AppLog

class RealTimeResultListener : IRealTimeResultCallBack {
    override fun onRealTimeResult(result: String?) {
        AppLog.logFatal(
            "mViewModel.mRecordEngine ",
            "onRealTimeResult  $result"
        )
        runCatching {
            result?.let {

            }
        }.onFailure { it.printStackTrace() }
    }
}
