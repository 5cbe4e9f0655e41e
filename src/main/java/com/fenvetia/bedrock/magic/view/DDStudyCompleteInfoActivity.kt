/*
 * Places the name fragment in the layout's container and passes this activity's own intent extras
 * to it as arguments. The back key closes the screen only when the canBack extra is true.
 */
package com.fenvetia.bedrock.magic.view

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.fenvetia.bedrock.base.view.BaseActivity
import com.fenvetia.bedrock.magic.R
import com.fenvetia.bedrock.magic.databinding.DdStudyCompleteinfoActivityBinding

/**
 * 完善信息页（路由 completeinfo）：参数 canBack、nickName 交给填写姓名页。
 */
class DDStudyCompleteInfoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<DdStudyCompleteinfoActivityBinding>(this, R.layout.dd_study_completeinfo_activity)
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores it and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.navContainer, BrShowUserCompleteInfoFragment().apply { arguments = intent.extras })
                .commit()
        }
    }

    /**
     * 不可返回时（canBack 为 false）返回键不关闭页面。
     */
    override fun onBackPressed() {
        if (intent.getBooleanExtra("canBack", false)) {
            super.onBackPressed()
        }
    }
}
