/*
 * Shows a settings screen for log collection with three buttons: close, a start/stop toggle and an
 * upload button. The toggle's label comes from LogCallBackInit.isStartLogCollect(). Each click
 * starts or stops collection through LogCallBackManager and then records the new state with
 * switchLogCollect. The upload button sends logs through LogCallBackManager and shows the reported
 * message in a text view.
 */
package com.sybelio.library.callbacklog

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.fenvetia.bedrock.R

class LogCallbackSetttingActivity : Activity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.log_call_back_activity_layout)
        findViewById<Button>(R.id.logCallBackCloseBtn).setOnClickListener {
            //关闭按钮
            finish()
        }

        // The label names the action the next click will take, so while collection is on, the
        // button offers to turn it off.
        if (LogCallBackInit.isStartLogCollect())
            findViewById<Button>(R.id.logCallBackCloseStart).text = "关闭日志捞回"
        else
            findViewById<Button>(R.id.logCallBackCloseStart).text = "开启日志捞回"

        findViewById<Button>(R.id.logCallBackCloseStart).setOnClickListener {
            // The state is read again on every click rather than cached, so the toggle stays in
            // step with changes made elsewhere. The label is changed first, then collection is
            // started or stopped, and only then is the stored flag switched.
            if (LogCallBackInit.isStartLogCollect()) {
                findViewById<Button>(R.id.logCallBackCloseStart).text = "开启日志捞回"
                LogCallBackManager.stopLogCollect()
                LogCallBackInit.switchLogCollect(false)
            } else {
                findViewById<Button>(R.id.logCallBackCloseStart).text = "关闭日志捞回"
                LogCallBackManager.startLogCollect()
                LogCallBackInit.switchLogCollect(true)
            }
        }
        findViewById<Button>(R.id.logCallBackUpload).setOnClickListener {
            // Whatever message the upload reports through the callback replaces the text of
            // textView2.
            LogCallBackManager.uploadLog2OSS(object : ILogCallBackUploacInfoInterface {
                override fun callback(msg: String) {
                    findViewById<TextView>(R.id.textView2).text = msg
                }
            })
        }
    }
}
