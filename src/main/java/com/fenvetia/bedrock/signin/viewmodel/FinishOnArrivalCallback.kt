/*
 * Router callback that finishes the given activity only when navigation arrives; found and lost
 * events are ignored, and a null activity does nothing.
 */
package com.fenvetia.bedrock.signin.viewmodel

import android.app.Activity
import com.sybelio.library.router.NavigationCallback
import com.sybelio.library.router.Postcard

class FinishOnArrivalCallback(private val activity: Activity?) : NavigationCallback {
    override fun onFound(postcard: Postcard) {}
    override fun onLost(postcard: Postcard) {}
    override fun onArrival(postcard: Postcard) { activity?.finish() }
}
