/*
 * Lets a coroutine wait for a guide video to finish: waitValueTimeout installs a listener, and
 * onEnd calls that listener once and then clears it.
 */
package com.fenvetia.bedrock.magic.model

import app.coroutine.CompletionListener
import app.coroutine.ResumeGate
import com.fenvetia.bedrock.base.model.BaseData
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

data class DDGuideVideoData(var assetName: String? = null) : BaseData() {
  var listener: CompletionListener? = null
  
  fun onEnd() {
    listener?.onComplete()
    // Clearing the listener makes later onEnd calls do nothing until the next wait installs a new
    // one.
    listener = null
  }
  
  /**
   * 等待播放完成; null once timeout ms pass without onEnd()
   */
  suspend fun waitValueTimeout(timeout: Long): Boolean? = withTimeoutOrNull(timeout) {
    suspendCancellableCoroutine<Boolean?> { continuation ->
      val gate = ResumeGate(continuation)
      // Resumed with true once onEnd() is called
      listener = object : CompletionListener {
        override fun onComplete() {
          gate.resume(true)
        }
      }
    }
  }
}
