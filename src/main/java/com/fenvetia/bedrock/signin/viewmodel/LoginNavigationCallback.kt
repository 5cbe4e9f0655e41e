package com.fenvetia.bedrock.signin.viewmodel

import android.app.Activity
import com.sybelio.library.router.NavigationCallback
import com.sybelio.library.router.Postcard

/**
 * Only onArrival acts, so the activity stays open if the route is lost.
 */
class LoginNavigationCallback(private val activity: Activity?) : NavigationCallback {
    override fun onFound(postcard: Postcard) {
    }

    override fun onLost(postcard: Postcard) {
    }

    override fun onArrival(postcard: Postcard) {
        // A null activity is skipped.
        activity?.finish()
    }
}
