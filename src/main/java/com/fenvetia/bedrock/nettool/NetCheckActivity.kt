/*
 * Network check screen built on the library's check activity: onCreate sets the netcheck layout,
 * then runs the base initView and check. initLayout gives the status bar dark icons and passes the
 * list view to the inherited mlvCheckList.
 */
package com.fenvetia.bedrock.nettool

import android.os.Bundle
import android.view.View
import android.widget.ListView
import com.fenvetia.bedrock.R
import com.sybelio.immersivebar.BarHide
import com.sybelio.immersivebar.StatusBarUtil
import com.sybelio.library.checknetwork.CheckNetWorkActivity

class NetCheckActivity : CheckNetWorkActivity() {
    override fun initLayout() {
        StatusBarUtil.with(this)?.run {
            statusBarDarkFont(true)
            hideBar(BarHide.FLAG_SHOW_BAR)
            init()
        }
        mlvCheckList = findViewById<ListView>(R.id.listView)
        findViewById<View>(R.id.backView)?.setOnClickListener { v -> closeActivity(this, v) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set first because findViewById finds nothing until a content view exists.
        setContentView(R.layout.netcheck_activity)
        initView()
        check()
    }

    private fun closeActivity(activity: NetCheckActivity, v: View?) {
        activity.finish()
    }

}
