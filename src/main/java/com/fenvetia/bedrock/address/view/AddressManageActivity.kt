/*
 * Shows a screen built entirely from the address-manage layout, and offers a static start helper
 * that launches it from any context.
 */
package com.fenvetia.bedrock.address.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.view.BaseActivity

class AddressManageActivity: BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_manage)
    }

    companion object {
        fun start(context: Context?) {
            // A null context launches nothing, and any exception thrown while building or starting
            // the intent is swallowed.
            runCatching {
                context?.let {
                    Intent(it, AddressManageActivity::class.java)
                        .apply {
                        }.let { intent ->
                            it.startActivity(intent)
                        }
                }
            }
        }
    }
}
