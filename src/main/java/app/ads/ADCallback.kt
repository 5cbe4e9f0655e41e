/*
 * Receives ad show, close and click events, each tagged with a position id, an ADType and optional
 * extra parameters.
 */
package app.ads

import android.view.View

import com.android.sybelio.ad.ADType

interface ADCallback {
    fun onADShow(adPosID: String?, adType: ADType, adView: View?, extraParams: Map<String,Any>? = null)
    fun onADClose(adPosID: String?, adType: ADType, extraParams: Map<String, Any>? = null)
    fun onADClick(adPosID: String?, adType: ADType, uri: String, extraParams: Map<String,Any>? = null)
}
