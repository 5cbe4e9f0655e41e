/*
 * Turns share requests into calls on the YQShareManager singleton, either directly through share
 * or after the user picks an item in a ShareDialogFragment through showShareDialog. share checks
 * the status type, then takes one of two paths: with no share link it shares an image (a base64
 * data URI, a file under the cache directory, or a remote file that is downloaded first); with a
 * link it shares the URL, tagged with a native_share_rel query parameter. The singleton's success
 * listener and icon URL are shared state, so both are set before each shareByUrl call, and
 * showShareResult clears the icon URL once a share ends.
 */
package com.fenvetia.bedrock.magic.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64

import androidx.fragment.app.FragmentActivity

import com.fenvetia.bedrock.base.extend.launchInLifecycle
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.widget.ShareDialogFragment
import com.sybelio.download.CacheManager
import com.sybelio.download.CacheResource
import com.sybelio.download.CompletedResource
import com.sybelio.download.GetResourcesObserver
import com.sybelio.library.share.YQShareManager
import com.sybelio.statuscode.StatusMessage
import com.sybelio.utils.ContextProvider
import com.sybelio.utils.Utils

import app.util.showToast
import app.util2.ActivityHelper
import app.util2.BitmapHelper
import app.fragment.FragmentShowHelper

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 分享工具
 */
object ShareTool {
    /**
     * Returned by the status-type mapping in share for any value outside 0..3; share then returns
     * before touching the share manager.
     */
    const val INVALID_SHARE_TYPE = -1
    private const val HOME_URL = "http://www.homework.example"

    /**
     * SHARE_TYPE_NAMES is read by position in getShareTypeName, so the order of these names
     * decides the native_share_rel value sent for each type: index 0 is weixin and index 3 is qq.
     */
    private const val PLATFORM_WEIXIN = "weixin"
    private const val PLATFORM_WEIXIN_FEED = "weixinfeed"
    private const val PLATFORM_QZONE = "qzone"
    private const val PLATFORM_QQ = "qq"
    private const val ACTION_CANCEL = "cancel"
    private const val ACTION_LOOK_OFFICIAL = "lookofficial"
    private const val ACTION_COLLECT = "collect"
    private const val ACTION_REMIND_SETTING = "remindsetting"
    private const val ACTION_HELP = "help"
    private const val ACTION_SUBSCRIPTION = "subscription"
    /**
     * 分享类型名称对应表
     */
    private val SHARE_TYPE_NAMES = arrayOf(
        PLATFORM_WEIXIN,
        PLATFORM_WEIXIN_FEED,
        PLATFORM_QZONE,
        PLATFORM_QQ,
        ACTION_CANCEL,
        ACTION_LOOK_OFFICIAL,
        ACTION_COLLECT,
        ACTION_REMIND_SETTING,
        ACTION_HELP,
        ACTION_SUBSCRIPTION
    )

    /**
     * 添加一个query参数到url后面，如果原来存在同名的参数名会有多个同样参数名而值不同的query
     * url为空时返回空字符串
     */
    private fun appendQueryParam(
        originUrl: String,
        paramName: String,
        paramValue: String
    ): String {
        if (Utils.isStringEmpty(originUrl)) {
            return ""
        }
        val builder = StringBuilder(originUrl)
        if (!originUrl.contains("?")) {
            builder.append("?")
        } else {
            if (Uri.parse(originUrl).queryParameterNames.size > 0) {
                builder.append("&")
            }
        }
        return builder.append(paramName).append("=").append(paramValue).toString()
    }

    /**
     * 从本地路径加载图片，失败时返回null
     *
     * @param path 图片的本地缓存路径
     */
    private fun loadBitmap(path: String?): Bitmap? {
        // decodeFile returns null when the file cannot be decoded; the catch only turns thrown
        // exceptions into the same null result.
        return try {
            BitmapFactory.decodeFile(path)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 获取分享类型的标识字符串，越界时返回数字本身
     */
    private fun getShareTypeName(shareType: Int): String {
        // Index inside the table gives its name, for example 2 gives "qzone"; anything else falls
        // back to the number, for example 12 gives "12".
        if (shareType >= 0 && shareType < SHARE_TYPE_NAMES.size) {
            return SHARE_TYPE_NAMES[shareType]
        }
        return shareType.toString()
    }

    @JvmStatic
    fun init() {

    }

    /**
     * statusType 分享的类型，0到3有效，其余忽略
     * title 分享标题 （如果此参数为空，则默认为应用名）
     * content 分享内容 （如果此参数为空，则默认为应用名）
     * shareImageUrl 分享图标
     * shareUrl 分享链接，为空则分享图片，不为空则分享链接
     */
    @JvmStatic
    fun share(
        activity: Activity,
        statusType: Int,
        title: String?,
        content: String?,
        shareImageUrl: String,
        shareUrl: String,
        linsenter: YQShareManager.OnShareSuccessLinsenter?
    ) {
        // Keeps 0..3 as they are and maps every other value to INVALID_SHARE_TYPE, so an
        // unsupported type stops below without setting the listener or sharing anything.
        val shareType: Int = when (statusType) {
            0 -> {
                0
            }
            1 -> {
                1
            }
            2 -> {
                2
            }
            3 -> {
                3
            }
            else -> {
                INVALID_SHARE_TYPE
            }
        }
        if (shareType < 0) {
            return
        }

        var url = shareUrl
        // Registered before choosing a path, so the listener is already in place when a download
        // callback shares later.
        YQShareManager.getInstance().setOnShareSuccessLinstener(linsenter)
        if (Utils.isStringEmpty(shareUrl)) {
            // Data URI case: the text after "base64," is decoded, for example
            // "data:image/png;base64,AAAA" decodes "AAAA"; a URI without that marker makes index 1
            // throw, and the catch only prints it, so nothing is shared.
            if (shareImageUrl.lowercase(Locale.getDefault())
                    .startsWith("data:image")
            ) { //base64的格式
                try {
                    YQShareManager.getInstance().shareByImageBytes(
                        activity,
                        shareType,
                        title,
                        content,
                        Base64.decode(shareImageUrl.split("base64,".toRegex())
                            .toTypedArray()[1], Base64.DEFAULT)
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } else if (shareImageUrl.lowercase(Locale.getDefault()).startsWith(
                    CacheManager.getInstance().cacheDirectory.toString().lowercase(
                        Locale.getDefault()
                    )
                )
            ) { //本地文件
                // The image path is compared to the cache directory without regard to case; the
                // bitmap may be null when decoding fails and is passed on unchanged.
                val bitmap: Bitmap? =
                    loadBitmap(BitmapHelper.compressAndDescribe(activity, shareImageUrl))
                YQShareManager.getInstance().shareByBitmap(activity, shareType, title, content, bitmap)
            } else {
                // Any other image URL is fetched through CacheResource and shared as a file once
                // complete; progress and error callbacks are empty, so a failed download shares
                // nothing and reports nothing.
                CacheResource.getInstance().getCacheResource(object : GetResourcesObserver {
                    override fun onResourcesCompleted(
                        resourceUrl: String,
                        completedResource: CompletedResource
                    ) {
                        val responseFile = completedResource.getCompleteFile()
                        YQShareManager.getInstance().shareByFile(
                            activity,
                            shareType,
                            title,
                            content,
                            responseFile.getPath()
                        )
                    }

                    override fun onProgress(progress: Int, detailMsg: String) {}
                    override fun onResourcesError(url: String, statusMessage: StatusMessage) {}
                }, shareImageUrl)
            }
        } else {
            if (Utils.isStringEmpty(url)) {
                url = HOME_URL
            }
            // A substring test, so "http" anywhere in the image URL selects this branch. A cached
            // icon is shared at once; otherwise the same steps run in the download callback.
            if (shareImageUrl.contains("http")) {
                if (CacheResource.getInstance().isResourceHasDownload(shareImageUrl)) {
                    YQShareManager.getInstance().setShareIconUrl(shareImageUrl)
                    val typeName = getShareTypeName(statusType)
                    if (!Utils.isStringEmpty(url) && !url.contains("native_share_rel=")) {
                        url = appendQueryParam(url, "native_share_rel", typeName)
                    }
                    // An empty title or content is replaced by the app name string, which itself
                    // is "" when no application context is available.
                    YQShareManager.getInstance().shareByUrl(
                        activity,
                        shareType,
                        if (Utils.isStringEmpty(title)) getResourceString(R.string.app_name) else title,
                        if (Utils.isStringEmpty(content)) getResourceString(R.string.app_name) else content,
                        url
                    )
                } else {
                    // url is a captured var, so the tag added inside the callback is appended to
                    // the link at the time the download completes.
                    CacheResource.getInstance().getCacheResource(object : GetResourcesObserver {
                        override fun onResourcesCompleted(
                            resourceUrl: String,
                            completedResource: CompletedResource
                        ) {
                            YQShareManager.getInstance().setShareIconUrl(shareImageUrl)
                            val typeName = getShareTypeName(statusType)
                            if (!Utils.isStringEmpty(url) && !url.contains("native_share_rel=")) {
                                url = appendQueryParam(url, "native_share_rel", typeName)
                            }
                            YQShareManager.getInstance().shareByUrl(
                                activity,
                                shareType,
                                if (Utils.isStringEmpty(title)) getResourceString(R.string.app_name) else title,
                                if (Utils.isStringEmpty(content)) getResourceString(R.string.app_name) else content,
                                url
                            )
                        }

                        override fun onProgress(progress: Int, detailMsg: String) {}
                        override fun onResourcesError(url: String, statusMessage: StatusMessage) {}
                    }, shareImageUrl)
                }
            } else {
                // A non-http icon is not used; the stored icon URL is cleared so an earlier
                // share's icon is not reused.
                YQShareManager.getInstance().setShareIconUrl("")
                val typeName = getShareTypeName(statusType)
                if (!Utils.isStringEmpty(url) && !url.contains("native_share_rel=")) {
                    url = appendQueryParam(url, "native_share_rel", typeName)
                }
                YQShareManager.getInstance().shareByUrl(
                    activity,
                    shareType,
                    if (Utils.isStringEmpty(title)) getResourceString(R.string.app_name) else title,
                    if (Utils.isStringEmpty(content)) getResourceString(R.string.app_name) else content,
                    url
                )
            }
        }
    }

    @JvmStatic
    fun showShareResult(isSuccess: Boolean, shareType: Int) {
        // 分享结束时，需要把缓存的图标url清空
        YQShareManager.getInstance().setShareIconUrl("")
        // Clearing the icon happens for success and failure alike; the toast appears only on
        // success.
        if (isSuccess) {
            showToast(getResourceString(R.string.dd_share_success))
        }
    }

    /**
     * 分享文字不带图片
     */
    @JvmStatic
    fun shareWithoutImage(
        activity: FragmentActivity?,
        shareType: Int,
        title: String?,
        shareUrl: String?,
        content: String?,
        linsenter: YQShareManager.OnShareSuccessLinsenter?
    ) {
        // The empty image URL counts as empty in showShareDialog, so the default launcher icon is
        // used.
        showShareDialog(activity, shareType, title, shareUrl, content, "", false, linsenter)
    }

    /**
     * 分享文字带图
     */
    @JvmStatic
    fun shareWithImage(
        activity: FragmentActivity?,
        shareType: Int,
        title: String?,
        shareUrl: String?,
        content: String?,
        imageUrl: String?,
        linsenter: YQShareManager.OnShareSuccessLinsenter?
    ) {
        showShareDialog(activity, shareType, title, shareUrl, content, imageUrl, false, linsenter)
    }

    @JvmStatic
    fun showShareDialog(
        activity: FragmentActivity?, shareType: Int,
        title: String?,
        url: String?,
        content: String?,
        imageUrl: String?,
        isShowDeleteActionSheet: Boolean,
        linsenter: YQShareManager.OnShareSuccessLinsenter?
    ) {
        // A null or invalid activity returns quietly; no dialog is shown and no listener is set.
        if (null == activity || ActivityHelper.isActivityInvalid(activity)) {
            return
        }
        activity.launchInLifecycle {
            // Switches to the main dispatcher so the fragment transaction and listener setup run
            // on the UI thread.
            withContext(Dispatchers.Main) {
                val shareDialogFragment = ShareDialogFragment.newInstance()
                FragmentShowHelper.addOrShowFragment(
                    shareDialogFragment,
                    activity.supportFragmentManager,
                    "ShareDialogFragment"
                )
                // Position 1 maps to type 1 and every other position to type 0; the listener and
                // icon are set again on each pick, because showShareResult clears the icon after
                // every share.
                shareDialogFragment.setShareListener { position ->
                    // 第二项分享到朋友圈，其余分享给好友
                    var type = 0
                    if (position == 1) {
                        type = 1
                    }
                    YQShareManager.getInstance().setOnShareSuccessLinstener(linsenter)
                    if (!imageUrl.isNullOrEmpty()) {
                        YQShareManager.getInstance().setShareIconUrl(imageUrl)
                    } else {
                        // The fallback is the same launcher-icon URL that preloadAppIcon fetches
                        // into the cache ahead of time.
                        YQShareManager.getInstance()
                            .setShareIconUrl("https://cdn.homework.example/mobile/app_launcher.png?x-oss-process=image/resize,m_fill,w_120,h_120/rounded-corners,r_20/format,jpeg")
                    }
                    YQShareManager.getInstance().shareByUrl(activity, type, title, content, url)
                }
            }
        }
    }

    fun preloadAppIcon() {
        // Passes a null observer, so the resource is only fetched into the cache and no callback
        // follows.
        CacheResource.getInstance()
            .getCacheResource(
                null,
                "https://cdn.homework.example/mobile/app_launcher.png?x-oss-process=image/resize,m_fill,w_120,h_120/rounded-corners,r_20/format,jpeg"
            )
    }

    fun getResourceString(resId: Int): String{
        // Falls back to "" when there is no application context, so callers always receive a
        // non-null string.
        return ContextProvider.getApplicationContext()?.resources?.getString(resId) ?: ""
    }
}
