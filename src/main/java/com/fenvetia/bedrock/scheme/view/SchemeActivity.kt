/*
 * Takes the URI from the intent it receives, passes it to RouterManager with login interception
 * enabled, and finishes at once. This happens both on first creation and, through onNewIntent,
 * when a fresh intent reaches a running instance; that path uses the new intent, not getIntent().
 */
package com.fenvetia.bedrock.scheme.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.fenvetia.bedrock.base.view.BaseActivity
import com.fenvetia.bedrock.helper.RouterManager

class SchemeActivity : BaseActivity() {


    private fun handleIntent(intent: Intent?){
        RouterManager.openPageByUriWithScheme(this,intent?.data, isInterceptLogin = true)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    companion object{
        /**
         * A null context does nothing, and any Throwable from launching is swallowed; the launched
         * intent has no data URI.
         */
        fun start(context: Context?){
            try {
                context?.apply {
                    startActivity(Intent(this,SchemeActivity::class.java))
                }
            }catch (throwable: Throwable){
                // 启动失败时忽略
            }

        }
    }
}
