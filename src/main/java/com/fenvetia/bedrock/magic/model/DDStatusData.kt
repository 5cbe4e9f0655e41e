/*
 * Describes one status animation and lets a caller suspend until it ends. Looping states resume at
 * once with isCancel. Other states resume through the same ResumeGate, either from a listener
 * fired by a matching onEnd or after a delay. cancel only sets the flag that is reported.
 */
package com.fenvetia.bedrock.magic.model

import androidx.annotation.DrawableRes
import app.coroutine.CancelListener
import app.coroutine.ResumeGate
import app.util2.AppLog
import com.fenvetia.bedrock.base.model.BaseData
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.suspendCoroutine

data class DDStatusData(
    @DrawableRes var statusRes: Int,
    var isLoop: Boolean,
    var isDance: Boolean = false,
    var listener: CancelListener? = null
) : BaseData() {

    var isCancel: Boolean = false

    /**
     * Creation time in ms; onEnd ignores calls whose tag differs, and copy gets a new tag.
     */
    val tag = System.currentTimeMillis()
    fun cancel() {
        isCancel = true
    }

    fun onEnd(tag: Long?) {
        AppLog.logFatal("DDStatusData", "onEnd: $tag")
        if (tag == null || tag != this.tag) {
            AppLog.logFatal("DDStatusData", "onEnd: 0")
            return
        }
        AppLog.logFatal("DDStatusData", "onEnd: 1")
        listener?.onCancel()
        // Cleared so that a repeated onEnd does nothing.
        listener = null
    }

    suspend fun waitValueTimeout(timeout: Long): Boolean = suspendCoroutine {
        AppLog.logFatal("DDStatusData", "waitValueTimeout: $tag")
        val gate = ResumeGate(it)
        if (isLoop) {
            gate.resume(isCancel)
        } else {
            // Resumes either when onEnd fires the listener or after the timeout
            listener = object : CancelListener {
                override fun onCancel() {
                    gate.resume(isCancel)
                }
            }
            // Timeout path; it is not cancelled when onEnd resumes first.
            MainScope().launch {
                withContext(Dispatchers.IO) {
                    delay(timeout)
                    gate.resume(isCancel)
                }
            }
        }
    }
}
