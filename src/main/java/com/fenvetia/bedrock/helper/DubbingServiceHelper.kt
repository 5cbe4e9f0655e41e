package com.fenvetia.bedrock.helper

import android.app.Activity
import android.content.Context
import app.config.ServerConfig
import com.fenvetia.bedrock.magic.utils.ShareTool
import com.fenvetia.bedrock.widget.webkit.CommonWebViewActivity
import com.sybelio.service.IService
import com.sybelio.service.PostMan
import com.sybelio.service.PostMethodParams
import com.sybelio.service.ServiceCenterManager

/**
 * The host's services the dubbing feature calls back through (DubingCallBackManager):
 * "homework" opens the result or strategy page (key_load_url, a path on the app host or a full
 * URL, with key_load_params appended as its query) in the web view; "share" shares title, content,
 * url and icon through ShareTool.
 */
object DubbingServiceHelper {

    @JvmStatic
    fun register() {
        if (ServiceCenterManager.getService("homework") == null) {
            ServiceCenterManager.addService("homework", HomeworkService)
        }
        if (ServiceCenterManager.getService("share") == null) {
            ServiceCenterManager.addService("share", ShareService)
        }
    }

    private object HomeworkService : IService {
        override fun openActivity(context: Context?, postMan: PostMan?) {
            val bundle = postMan?.bundle ?: return
            var url = bundle.getString("key_load_url") ?: return
            if (!url.startsWith("http")) {
                url = ServerConfig.getAppHost() + url
            }
            val params = bundle.getString("key_load_params")
            if (!params.isNullOrEmpty()) {
                url += (if (url.contains("?")) "&" else "?") + params
            }
            CommonWebViewActivity.openWebViewActivity(context, url)
        }

        override fun revokeMethod(postMethodParams: PostMethodParams?) {
        }
    }

    private object ShareService : IService {
        override fun openActivity(context: Context?, postMan: PostMan?) {
            val bundle = postMan?.bundle ?: return
            val activity = context as? Activity ?: return
            ShareTool.share(activity, 0, bundle.getString("title"), bundle.getString("content"),
                bundle.getString("icon") ?: "", bundle.getString("url") ?: "", null)
        }

        override fun revokeMethod(postMethodParams: PostMethodParams?) {
        }
    }
}
