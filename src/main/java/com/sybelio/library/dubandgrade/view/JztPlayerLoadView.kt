/*
 * Runs a loading placeholder view with an image, a title and an info line, which are looked up
 * once inflation ends. setData picks its source. When the ad flag is true and a JSON config is
 * stored in shared preferences, the view takes its title, subtitle and icon URL from that config
 * and loads the icon from the network via JztPlayerPauseAdView.load. Otherwise it shows the given
 * drawable resource and info text and clears the title. Any exception during this is swallowed.
 */
package com.sybelio.library.dubandgrade.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fenvetia.bedrock.R
import com.sybelio.utils.SharedPreferencesManager
import com.sybelio.utils.Utils
import org.json.JSONObject

class JztPlayerLoadView : LinearLayout {

    var mParentStatusImage: ImageView? = null
    var mParentStatusTitle: TextView? = null
    var mParentStatusInfo: TextView? = null


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The child views are bound only here. If setData runs before inflation finishes, the fields
     * are still null and the safe calls below change nothing.
     */
    public override fun onFinishInflate() {
        super.onFinishInflate()
        mParentStatusImage = findViewById<View>(R.id.ad_video_status_image) as ImageView
        mParentStatusTitle = findViewById<View>(R.id.ad_load_status_title) as TextView
        mParentStatusInfo = findViewById<View>(R.id.ad_video_status_info) as TextView

    }

    /**
     * Only isAdShow == true can select the config branch; false or null always uses icon and info.
     */
    fun setData(icon: Int? = R.drawable.base_default_normal_loading, info: String?, isAdShow: Boolean? = false) {
        // A missing preference yields an empty string, which sends setData to the fallback branch.
        val initVideoViewConfig = SharedPreferencesManager.getString("shared_preferences_set",
                "sp_init_video_view_load", "")
        try {
            // For example, if isAdShow is true but nothing is stored under
            // sp_init_video_view_load, the else branch runs with the caller's icon and info.
            if (isAdShow == true && !Utils.isStringEmpty(initVideoViewConfig)) {
                val jsonObject = JSONObject(initVideoViewConfig)

                // Missing keys give empty strings, so the title and subtitle are cleared rather
                // than left from an earlier call.
                val adVideoLoadingTitle = jsonObject.optString(
                        "member_video_loading_title", "")

                val adVideoLoadingInfo = jsonObject.optString(
                        "member_video_loading_subtitle", "")

                val adVideoLoadingIcon = jsonObject.optString(
                        "member_video_loading_icon", "")

                // An empty icon URL hides the image instead of leaving an earlier image visible.
                if (!Utils.isStringEmpty(adVideoLoadingIcon)) {
                    mParentStatusImage?.visibility = View.VISIBLE
                    JztPlayerPauseAdView.load(context,
                            adVideoLoadingIcon,
                            mParentStatusImage,
                            0)
                } else {
                    mParentStatusImage?.visibility = View.GONE
                }
                mParentStatusTitle?.text = adVideoLoadingTitle
                mParentStatusInfo?.text = adVideoLoadingInfo
            } else {
                mParentStatusImage?.visibility = View.VISIBLE
                // Clears any image loaded by an earlier config-branch call, so only the background
                // resource shows.
                mParentStatusImage?.setImageDrawable(null)
                // An explicitly passed null icon throws here. The catch below then leaves the
                // title and info as they were.
                mParentStatusImage?.setBackgroundResource(icon!!)
                mParentStatusTitle?.text = ""
                mParentStatusInfo?.text = info
            }
        } catch (e: Exception) {

        }
    }
}
