package com.fenvetia.bedrock.splash

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.helper.ConfigHelper
import com.fenvetia.bedrock.base.view.BaseActivity
import com.fenvetia.bedrock.helper.RouterManager
import com.fenvetia.bedrock.helper.SdkInitHelper
import com.fenvetia.bedrock.splash.view.SplashFragment
import com.fenvetia.bedrock.splash.view.WelcomeFragment
import com.fenvetia.bedrock.splash.viewmodel.PreLoadManager
import e.s.a.licence.LicenceDialog

/**
 * 启动页
 * Launcher: logo, then the licence dialog until the user has agreed once, then the welcome page
 * with its countdown, then the main page ("main").
 */
class SplashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        showFragment(SplashFragment())
        // Consent given on an earlier start: no dialog, the post-consent init runs at once.
        if (ConfigHelper.isLicenceShown()) {
            onLicenceAgreed()
        } else {
            showLicenceDialog()
        }
    }

    private fun showLicenceDialog() {
        val dialog = LicenceDialog(this)
        dialog.setNextListener(object : LicenceDialog.NextListener {
            override fun next() {
                onLicenceAgreed()
            }
        })
        // Refused (visitor browsing): the app opens without the post-consent init.
        dialog.setCancelListener(object : LicenceDialog.CancelListener {
            override fun onCancel() {
                showWelcome()
            }
        })
        dialog.show()
    }

    private fun onLicenceAgreed() {
        SdkInitHelper.initPrivacy()
        showWelcome()
    }

    private fun showWelcome() {
        if (isFinishing) return
        PreLoadManager.startPreLoad()
        showFragment(WelcomeFragment())
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.splash_container, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Called by the welcome page when its countdown ends.
     */
    fun goMain() {
        if (isFinishing) return
        RouterManager.navigateTo(this, "main")
        finish()
    }
}
