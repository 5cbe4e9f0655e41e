/*
 * Builds the signed order string from AliPayRes through AliPaySigner and runs the Alipay PayTask
 * on a new background thread. The result map is then posted to the caller's Handler as a message
 * tagged SDK_PAY_FLAG.
 */
package app.pay.alipay

import android.app.Activity
import android.os.Handler
import android.os.Message

import com.alipay.sdk.app.PayTask
import com.fenvetia.bedrock.pay.model.AliPayRes
import com.sybelio.base.QVMProtect

import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import java.net.URLEncoder

/**
 * 端侧支付 —— 支付宝支付执行。
 */
object AlipayPayer {
    const val SDK_PAY_FLAG = 1
    /**
     * Each call overwrites this field, and nothing in this object reads it.
     */
    private var orderInfo: String? = null

    @QVMProtect
    fun pay(activity: Activity?, aliPayRes: AliPayRes, mHandler: Handler) {
        try {
            val info = AliPaySigner.buildQueryString(AliPaySigner.collectParams(aliPayRes)) +
                "&sign=${URLEncoder.encode(aliPayRes.getSign(), "utf-8")}"
            orderInfo = info
            val weakReference = WeakReference(activity)
            val runnable = Runnable {
                // If the activity is already gone, no message is sent and the handler never hears
                // back.
                if (weakReference.get() == null) return@Runnable
                val payTask = PayTask(weakReference.get() as Activity)
                val result = payTask.payV2(info, false)
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                mHandler.sendMessage(msg)
            }
            val payThread = Thread(runnable)
            payThread.start()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }
}
