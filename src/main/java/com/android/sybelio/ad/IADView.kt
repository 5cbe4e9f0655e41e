/*
 * Contract for an ad view that observes a lifecycle and loads an ad for a position, reporting
 * through an optional callback.
 */
package com.android.sybelio.ad

import androidx.lifecycle.DefaultLifecycleObserver
import app.ads.ADCallback

interface IADView:DefaultLifecycleObserver {
    fun loadAD(
        adPosID: String,
        adId: String?,
        adViewCallback: ADCallback? = null,
        showFlag: Boolean? = false,
        adParams : HashMap<String,String>? = null
    )
}
