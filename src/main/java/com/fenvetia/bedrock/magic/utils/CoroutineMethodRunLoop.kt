/*
 * Runs a fetch from a ResultSource on the main scope and maps the outcome onto LiveData for an
 * error and retry view. With isRetryEnabled, a successful HttpResult goes to resultCallback, and
 * anything else posts the error flag and a hint. With it off, the raw result, even null, goes
 * straight to the callback.
 */
package com.fenvetia.bedrock.magic.utils

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.core.helper.StatsHelper
import app.animation.ResultSource
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import com.sybelio.library.network.YQResult
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CoroutineMethodRunLoop(
    val mIsLoadErrorLoading: MutableLiveData<Boolean>,
    var mErrorHint: MutableLiveData<String>? = null,
    var module: String? = null,
    var op: String? = null
) {

    var service: ResultSource? = null

    var resultCallback: DDStudyRepository.SuspendCallback? = null

    var retryCount = 0

    var isRetryEnabled = true


    fun onClick(v: View) {
        request()
    }


    fun request() {
        val startTime = System.currentTimeMillis()
        // Each call starts an independent coroutine, so repeated clicks can run fetches at the
        // same time.
        MainScope().launch {
            mIsLoadErrorLoading.postValue(false)
            val result = service?.fetch()
            if (isRetryEnabled){
                if (result is YQResult.Success<*>) {
                    // Null data or success false both take the error branch, with the hint falling
                    // back to resolveNetworkMessage, and a failure event is logged with the
                    // elapsed milliseconds.
                    if ((result.data as HttpResult<*>?)?.success == true) {
                        mIsLoadErrorLoading.postValue(false) //正常显示
                        resultCallback?.deliver(result)
                    } else {
                        mIsLoadErrorLoading.postValue(true)
                        mErrorHint?.postValue((result.data as HttpResult<*>?)?.info ?: DDStudyUtils.resolveNetworkMessage())
                        StatsHelper.logEventWithMap(module?:"request_api",op?:"request_api_fail",params = hashMapOf("msg" to  ((result.data as HttpResult<*>?)?.info ?: DDStudyUtils.resolveNetworkMessage()),"err_code" to "","y_duration" to (System.currentTimeMillis() - startTime)))
                    }
                } else {
                    // A non-Success result, or a null service, gets the generic network message
                    // and no stats event.
                    mErrorHint?.postValue(DDStudyUtils.resolveNetworkMessage())
                    mIsLoadErrorLoading.postValue(true)
                }
            }else{
                resultCallback?.deliver(result)
            }
        }

    }

    fun resetRetry(enabled:Boolean){
        retryCount = 0
        isRetryEnabled = enabled
    }
}
