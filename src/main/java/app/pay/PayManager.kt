/*
 * Takes a JSON payment request from a WebView, switches to the UI thread and routes it by
 * orderType to the WeChat or Alipay payer. The nested data string is decoded into the matching
 * provider model. The Alipay path checks installation first, and the SDK result comes back through
 * PayHandler on the main thread. Results reach a PayResultListener, which wraps them as JSON and
 * hands them to JsCallback under the function name in the request's handler field. A successful
 * Alipay payment also sends several events, and a failure sends another.
 */
package app.pay

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import app.pay.alipay.AlipayPayer
import app.pay.alipay.AlipayResult
import pay.model.callback.PayResultListener
import app.pay.wechat.WeChatPayManager
import app.util2.ActivityHelper

import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.order.model.RespPreOrder
import com.fenvetia.bedrock.pay.model.AliPayRes
import com.fenvetia.bedrock.pay.model.WeChatPayRes
import com.sybelio.base.QVMProtect
import com.sybelio.manager.EventCenterManager
import com.sybelio.utils.GsonUtils
import com.sybelio.webkit.NativeCallJsFunctionName

import org.json.JSONException
import org.json.JSONObject

/**
 * 端侧支付入口：按 orderType 分发至微信 / 支付宝支付器，并回传 WebView 回调。
 */
@QVMProtect
object PayManager {
    /**
     * Receives the reply to the JS side; args carries one element, the serialized result JSON
     * string.
     */
    interface JsCallback {
        fun onResult(name: NativeCallJsFunctionName?, args: Array<Any>)
    }

    /**
     * These match the request's orderType; TYPE_CUSTOM and any unknown value reach the empty else
     * branch, so nothing is paid and no callback fires.
     */
    const val TYPE_WECHAT = 1
    const val TYPE_ALIPAY = 2
    const val TYPE_CUSTOM = 3
    const val TYPE_ALIPAY_WAP = 6

    private const val KEY_ORDER_TYPE = "orderType"
    private const val KEY_DATA = "data"

    /**
     * Parse errors, missing keys, Gson failures and a non-Activity context on the Alipay path are
     * all caught below, so the listener is never called in those cases.
     */
    private fun dispatchPay(
        context: Context, json: String, listener: PayResultListener?
    ) {
        try {
            val obj = JSONObject(json)
            val type = obj.getInt(KEY_ORDER_TYPE)
            // data is itself a JSON string, decoded a second time by Gson into the
            // provider-specific model.
            val data = obj.getString(KEY_DATA)
            when (type) {
                TYPE_WECHAT -> {
                    val api: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
                    api.registerApp("YOUR_WECHAT_APP_ID")
                    // The pre-order fields are copied one to one into the WeChat request model
                    // before it is passed on with the listener.
                    val res = GsonUtils.getGsson().fromJson(data, RespPreOrder::class.java)
                    val payReq = WeChatPayRes()
                    payReq.setAppid(res.appId)
                    payReq.setPartnerid(res.partnerid)
                    payReq.setPrepayId(res.prepayid)
                    payReq.setMpackage(res.payPackage)
                    payReq.setNonce_str(res.noncestr)
                    payReq.setSign(res.sign)
                    payReq.setTimestamp(res.timestamp)
                    // If getInstance returns null, no payment starts and the listener is never
                    // invoked.
                    WeChatPayManager.getInstance()?.pay(api, payReq, listener)
                }

                // The WAP type shares the in-app path, and PayHandler always reports TYPE_ALIPAY
                // back.
                TYPE_ALIPAY, TYPE_ALIPAY_WAP -> {
                    if (!AlipayAvailability.isInstalled(context)) {
                        ToastHelper.showToast("您未安装支付宝,不能支付")
                        // This returns without calling the listener, so the JS side gets no
                        // callback.
                        return
                    }
                    val payRes = GsonUtils.getGsson().fromJson(data, AliPayRes::class.java)
                    // PayHandler is created here on the UI thread, so its Handler binds to the
                    // main looper and the SDK result arrives there.
                    AlipayPayer.pay(context as Activity, payRes, PayHandler(listener))
                }

                else -> {}
            }
        } catch (e: Exception) {
            ToastHelper.showToast("订单参数有误！")
        }
    }

    private fun payOnUiThread(
        activity: FragmentActivity, json: String, callback: JsCallback?
    ) {
        // The listener keeps the original json so the reply can read its handler field.
        val listener = PayResultListener { orderType, msg, code ->
            notifyJsCallback(callback, json, orderType, msg, code)
        }
        dispatchPay(activity, json, listener)
    }

    /**
     * For example, orderType 2, msg "ok" and code 9000 produce
     * {"orderType":2,"msg":"ok","code":9000}; optString does not throw when handler is absent.
     */
    private fun notifyJsCallback(
        callback: JsCallback?, json: String, orderType: Int, msg: String?, code: Int
    ) {
        // With no callback, no result is built.
        if (callback == null) return
        val result = JSONObject()
        try {
            val handler = JSONObject(json).optString("handler")
            val functionName = NativeCallJsFunctionName(handler, "")
            result.put(KEY_ORDER_TYPE, orderType)
            result.put("msg", msg)
            result.put("code", code)
            callback.onResult(functionName, arrayOf<Any>(result.toString()))
        } catch (e: JSONException) {
            // A JSONException can only come from re-parsing json here; in that case the JS side
            // gets no reply.
            e.printStackTrace()
        }
    }

    /**
     * WebView 入口：切主线程后按 orderType 分发微信/支付宝支付。
     */
    fun pay(activity: FragmentActivity?, json: String, callback: JsCallback?) {
        // A null or invalid activity, or an empty json, returns without any callback.
        if (activity == null || ActivityHelper.isActivityInvalid(activity) || TextUtils.isEmpty(json)) return
        // runOnUiThread runs the block at once if already on the main thread; otherwise it posts
        // it.
        activity.runOnUiThread { payOnUiThread(activity, json, callback) }
    }

    class PayHandler(var callback: PayResultListener?) : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only messages tagged SDK_PAY_FLAG by AlipayPayer are handled.
            if (msg.what == AlipayPayer.SDK_PAY_FLAG) {
                val payResult = AlipayResult(msg.obj as? Map<String, String>)
                // The code is resultStatus parsed to an int, so "9000" becomes 9000. The listener
                // is notified before any events are sent.
                callback?.onPayResult(
                    TYPE_ALIPAY, payResult.getMemo(), payResult.getResultStatus().toInt()
                )
                // resultStatus 9000：支付成功
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    // On success, these three events are sent in this order.
                    EventCenterManager.asynSendEvent(EventCenterManager.EventMessage(4001))
                    EventCenterManager.asynSendEvent(EventCenterManager.EventMessage(4024))
                    EventCenterManager.asynSendEvent(EventCenterManager.EventMessage(4018))
                } else {
                    /**失败*/
                    EventCenterManager.asynSendEvent(EventCenterManager.EventMessage(4019))
                }
            }
        }
    }
}
