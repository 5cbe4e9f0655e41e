/*
 * Holds helper actions for the web view screens: compressing a picked image in a coroutine and
 * handing it back to a CommonWebViewFragment, copying a WeChat ID and opening WeChat, and
 * attaching one event listener to a fixed set of event IDs. The actions keep no state of their
 * own. The image and WeChat work run through launchInViewModel, and registerListener and
 * unregisterListener must be called in pairs with the same listener instance.
 */
package com.fenvetia.bedrock.widget.webkit

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.Fragment
import app.util.getString
import app.util2.BitmapHelper
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.BaseApp
import com.fenvetia.bedrock.base.extend.launchInViewModel
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.helper.ThirdAppCheckUtil
import com.sybelio.manager.EventCenterManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WebViewModel : BaseViewModel() {

    /**
     * Only a CommonWebViewFragment receives the compressed file; with a null fragment or any other
     * fragment type, the launched block does nothing.
     */
    fun asyncUploadImage(fragment: Fragment?, path: String) {
        launchInViewModel(block = {
            fragment?.let {
                (it as? CommonWebViewFragment)?.onFileSelected(File(BitmapHelper.compressAndDescribe(it.activity, path)))
            }
        })
    }

    fun openWeChat(context: Context?, weChatId: String?){
        launchInViewModel(block = {
            withContext(Dispatchers.Main) {
                // The ID is copied before the install check, so it reaches the clipboard even when
                // WeChat cannot be opened.
                if (!TextUtils.isEmpty(weChatId)) {
                    copyText(weChatId)
                }
                // A null context is treated like a missing WeChat install and leads to the toast
                // below.
                val wechatContext = context?.takeIf {
                    ThirdAppCheckUtil.isWechatInstalled(it)
                }
                if (wechatContext != null) {
                    try{
                        val intent = Intent(Intent.ACTION_MAIN)
                        val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                        intent.addCategory(Intent.CATEGORY_LAUNCHER)
                        // NEW_TASK lets the launch work from a context that is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.component = cmp
                        wechatContext.startActivity(intent)
                    }catch (e : Exception){
                        // launching WeChat failed; nothing else to do
                    }
                } else {
                    ToastHelper.show(getString(R.string.course_public_open_wechat))
                }
            }
        })
    }


    private fun copyText(text: String?) {
        (BaseApp.application.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.apply {
            setPrimaryClip(ClipData.newPlainText("copy", text))
            ToastHelper.show(getString(R.string.course_public_wechatid_iscopyed))
        }

    }


    /**
     * The same listener is added under six event IDs; unregisterListener lists the same IDs, so
     * the two lists must change together or the listener stays registered for an ID.
     */
    fun registerListener(onHandleEventListener: EventCenterManager.OnHandleEventListener) {
        EventCenterManager.addEventListener(5001, onHandleEventListener)
        EventCenterManager.addEventListener(55002, onHandleEventListener)
        EventCenterManager.addEventListener(5008, onHandleEventListener)
        EventCenterManager.addEventListener(4018, onHandleEventListener)
        EventCenterManager.addEventListener(4019, onHandleEventListener)
        EventCenterManager.addEventListener(55003, onHandleEventListener)
    }

    fun unregisterListener(onHandleEventListener: EventCenterManager.OnHandleEventListener) {
        EventCenterManager.deleteEventListener(5001, onHandleEventListener)
        EventCenterManager.deleteEventListener(55002, onHandleEventListener)
        EventCenterManager.deleteEventListener(5008, onHandleEventListener)
        EventCenterManager.deleteEventListener(4018, onHandleEventListener)
        EventCenterManager.deleteEventListener(4019, onHandleEventListener)
        EventCenterManager.deleteEventListener(55003, onHandleEventListener)
    }
}
