/*
 * Runs a pause-ad overlay for a player. setPauseAdShowView asks ADCommonParentView to load an ad
 * by id. Its onADShow callback stores the first recall entry in adInfo and calls refreshAdView,
 * which sizes the image container for full-screen or normal mode, loads the material image with
 * rounded corners and makes the overlay visible. Once an ad has been shown, isInitShow makes later
 * setPauseAdShowView calls just show the overlay again without a new request. The companion object
 * holds the network image helpers, which JztPlayerLoadView also uses.
 */
package com.sybelio.library.dubandgrade.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.ads.ADCallback
import com.android.sybelio.ad.ADType
import ad.api.ADBeanNew
import ad.api.ADInfoNew
import com.android.sybelio.ad.view.ADCommonParentView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.fenvetia.bedrock.R
import com.sybelio.library.dubandgrade.bridge.IDubAndGradeCallBack
import com.sybelio.library.dubandgrade.manager.ADInfoManager
import com.sybelio.library.dubandgrade.manager.DubingInfoManager
import com.sybelio.library.imageloader.ImageLoader
import com.sybelio.utils.Utils

class JztPlayerPauseAdView : LinearLayout {
    var mParentAdImage: ImageView? = null
    var mParentCloseBtn: ImageView? = null
    var adView: RelativeLayout? = null

    var adCommonParentView: ADCommonParentView? = null

    /**
     * Set only from onADShow. While it is null, refreshAdView hides the whole view.
     */
    var adInfo: ADInfoNew? = null
    /**
     * Becomes true on the first successful refreshAdView and is not reset in this class, so the
     * first loaded ad is reused from then on.
     */
    var isInitShow = false
    /**
     * Holds the full-screen flag from the latest setPauseAdShowView call, with null taken as
     * false.
     */
    var lastIsFullScreen = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The non-null casts throw if the inflated layout lacks any of these ids.
     */
    public override fun onFinishInflate() {
        super.onFinishInflate()
        mParentAdImage = findViewById<View>(R.id.ad_video_ad_img) as ImageView
        mParentCloseBtn = findViewById<View>(R.id.ad_video_ad_close) as ImageView
        adView = findViewById<View>(R.id.ad_video_ad_img_view) as RelativeLayout
        adCommonParentView = findViewById<View>(R.id.ad_video_ad_view) as ADCommonParentView
    }

    /**
     * Full-screen mode sizes both the container and the image to 360×203 dp, and normal mode to
     * 195×110 dp. Both are close to 16:9.
     */
    fun refreshAdView(isFullScreen: Boolean = false) {
        if (adInfo == null) {
            visibility = View.GONE
            return
        }
        isInitShow = true
        if (isFullScreen) {
            (adView?.layoutParams as RelativeLayout.LayoutParams?)?.width = Utils.dip2px(360f)
            (adView?.layoutParams as RelativeLayout.LayoutParams?)?.height = Utils.dip2px(203f)
            // The width and height were changed in place, and setting the params again makes the
            // view lay itself out with the new size.
            adView?.setLayoutParams(adView?.layoutParams)
            mParentAdImage?.layoutParams?.width = Utils.dip2px(360f)
            mParentAdImage?.layoutParams?.height = Utils.dip2px(203f)
            mParentAdImage?.setLayoutParams(mParentAdImage?.layoutParams)
        } else {
            (adView?.layoutParams as RelativeLayout.LayoutParams?)?.width = Utils.dip2px(195f)
            (adView?.layoutParams as RelativeLayout.LayoutParams?)?.height = Utils.dip2px(110f)
            adView?.setLayoutParams(adView?.layoutParams)
            mParentAdImage?.layoutParams?.width = Utils.dip2px(195f)
            mParentAdImage?.layoutParams?.height = Utils.dip2px(110f)
            mParentAdImage?.setLayoutParams(mParentAdImage?.layoutParams)
        }
        // Loads the ad material with 8-pixel rounded corners and the default banner as
        // placeholder.
        loadAsCrop(context,
                adInfo?.materialUrl,
                mParentAdImage,
                R.drawable.ad_default_banner_img,
                8)

        mParentAdImage?.visibility = View.VISIBLE
        // Closing only hides this view. isInitShow stays true, so the next setPauseAdShowView call
        // shows the same ad again.
        mParentCloseBtn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                visibility = View.GONE
            }
        })
        adCommonParentView?.visibility = View.VISIBLE
        visibility = View.VISIBLE
    }

    /**
     * 设置暂停广告
     */
    fun setPauseAdShowView(adId: String?, isFullScreen: Boolean? = false) {
        // For a null or empty adId nothing is loaded or shown; only lastIsFullScreen is updated.
        if (!Utils.isStringEmpty(adId)) {
            // When the overlay is shown again this way, it keeps the size set on its first
            // display; the current isFullScreen is not applied.
            if (isInitShow) {
                adCommonParentView?.visibility = View.VISIBLE
                visibility = View.VISIBLE
                return
            }
            if (adCommonParentView != null) {
                adCommonParentView!!.loadAD(adId!!,
                        "",
                        object : ADCallback {
                            override fun onADShow(adKey: String?, adType: ADType, view: View?, extraParams: Map<String, Any>?) {
                                run {
                                    // Expects extraParams["ad_id"] to be a List<ADBeanNew>. A
                                    // missing key, an empty list or a null first element throws
                                    // inside this callback.
                                    val adBean: ADBeanNew? = (extraParams?.get("ad_id") as List<ADBeanNew>?)!![0]
                                    // With no first recall entry, the overlay is hidden and
                                    // onADShow returns without touching adInfo.
                                    if (adBean!!.recallResp?.getOrNull(0) == null) {
                                        visibility = View.GONE
                                        return
                                    }
                                    adInfo = adBean.recallResp?.get(0)
                                    refreshAdView(isFullScreen ?: false)
                                }
                            }

                            // A click hides the overlay and reports it with the view's adId and
                            // dna, using empty strings for nulls. It then passes the URI and the
                            // stringified extras to ADInfoManager under the ad-SDK H5 click type.
                            override fun onADClick(adKey: String?, adType: ADType, uri: String, extraParams: Map<String, Any>?) {
                                visibility = View.GONE
                                adCommonParentView?.let { it.reportClick(it.adId ?: "", it.dna ?: "") }
                                ADInfoManager.getInstance().openCallback(IDubAndGradeCallBack.TYPE_CLICK_ADSDK_H5, uri,
                                        DubingInfoManager.getMapToString(extraParams)
                                )
                            }

                            override fun onADClose(adKey: String?, adType: ADType, extraParams: Map<String, Any>?) {

                            }
                        },
                        true,
                        DubingInfoManager.getInstance().adRequestMap
                )
            }
        }
        // This runs on every call, including an empty adId and the early re-show path.
        lastIsFullScreen = isFullScreen ?: false
    }

    companion object {

        /**
         * 网络加载图片
         */
        fun load(context: Context?, url: String?, imageView: ImageView?, placeHolder: Int) {
            try {
                ImageLoader.with(context)
                        .url(url)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(imageView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 网络加载图片并进行圆角裁剪
         */
        fun loadAsCrop(context: Context?, url: String?, imageView: ImageView?, placeHolder: Int, radius: Int) {
            try {
                ImageLoader.with(context)
                        .url(url)
                        .placeHolder(placeHolder)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .rectRoundCorner(radius)
                        .into(imageView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

}
