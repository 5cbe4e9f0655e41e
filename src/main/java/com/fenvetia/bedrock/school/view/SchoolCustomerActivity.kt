/*
 * Shows a screen whose title-bar back button closes it and whose body is one
 * SchoolCustomerFragment; Launcher.start opens it from any Context with a plain explicit Intent.
 */
package com.fenvetia.bedrock.school.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.view.BaseActivity
import com.fenvetia.bedrock.base.widget.titlebar.CustomTitleBar

class SchoolCustomerActivity : BaseActivity(), CustomTitleBar.TitleClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_school_customer)
        initView()
    }

    private fun initView() {
        val titleBar = findViewById<CustomTitleBar>(R.id.titleBar)
        titleBar.setTitleClickListener(this)
        // After recreation the fragment manager re-attaches the earlier fragment itself, so a new
        // one is added only when the container is empty, which keeps two copies from stacking.
        if (supportFragmentManager.findFragmentById(R.id.fragment) == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.fragment, SchoolCustomerFragment.create())
                    .commitAllowingStateLoss()
        }
    }

    override fun onBackClick() {
        finish()
    }

    override fun onRightClick() {

    }

    companion object Launcher {
        fun start(context: Context) {
            val intent = Intent(context, SchoolCustomerActivity::class.java)
            context.startActivity(intent)
        }
    }
}
