/*
 * Sends a WeChat payment request and relays its outcome to a PayResultListener. The single
 * instance registers for event 5007 with EventCenterManager when it is created. pay checks that
 * WeChat is installed and recent enough, stores the listener and sends a PayReq built from
 * WeChatPayRes. The result later arrives as a JSON string on event 5007 and is forwarded through
 * deliverResult. release unregisters the listener and drops the instance, so the next getInstance
 * creates and registers a new one.
 */
package app.pay.wechat

import pay.model.callback.PayResultListener
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.pay.model.WeChatPayRes
import com.sybelio.base.QVMProtect
import com.sybelio.manager.EventCenterManager
import org.json.JSONObject

/**
 * 微信支付管理类
 */
class WeChatPayManager private constructor(): EventCenterManager.OnHandleEventListener {
    companion object {
        @Volatile
        private var instance: WeChatPayManager? = null
        fun getInstance(): WeChatPayManager? {
            if (instance == null) {
                instance = WeChatPayManager()
            }
            return instance
        }
    }

    // 支付完成回调
    private var callback: PayResultListener? = null
    // 最低支持版本
    private val minSupportedApi = 0x21020001

    init {
        EventCenterManager.addEventListener(5007, this)
    }

    private fun deliverResult(errorCode: Int, errorMsg: String) {
        // The first argument is fixed at 1 for every result; the code and message follow as
        // received.
        callback?.onPayResult(1, errorMsg, errorCode)
    }

    // 获取所需最小版本
    fun getMinApiVersion(): Int {
        return minSupportedApi
    }

    @QVMProtect
    fun pay(wxAPI: IWXAPI, payRes: WeChatPayRes, callback: PayResultListener?) {
        // Both early returns only show a toast. They keep the previously stored listener and do
        // not notify the new one.
        if (!wxAPI.isWXAppInstalled) {
            ToastHelper.showToast("您未安装微信")
            return
        }

        // 判断微信版本
        val supportedApi = wxAPI.wxAppSupportAPI
        if (supportedApi < minSupportedApi) {
            ToastHelper.showToast("您的微信版本过低")
            return
        }

        this.callback = callback

        val req = PayReq()
        req.appId = payRes.appid
        req.partnerId = payRes.partnerid
        req.prepayId = payRes.prepayId
        req.packageValue = "Sign=WXPay"
        req.nonceStr = payRes.nonce_str
        req.timeStamp = payRes.timestamp
        req.sign = payRes.sign
        wxAPI.sendReq(req)
    }

    fun release() {
        if (null != instance) {
            EventCenterManager.deleteEventListener(5007, this)
        }
        instance = null
    }

    @QVMProtect
    override fun onHandleEvent(eventMessage: EventCenterManager.EventMessage) {
        if (eventMessage.mEvent == 5007) {
            val obj = eventMessage.mObject
            if (obj is String) {
                val jsonStr = obj.toString()
                try {
                    val jsonObj = JSONObject(jsonStr)
                    // Missing keys yield 0 and an empty message through optInt and optString. Text
                    // that is not valid JSON is dropped and no result is delivered.
                    val errCode = jsonObj.optInt("errorCode")
                    val errMsg = jsonObj.optString("errorMsg")
                    deliverResult(errCode, errMsg)
                } catch (e: Exception) {
                }
            }
        }
    }
}
