/*
 * Inflates the splash layout through its generated binding and holds that binding in mBinding from
 * onCreateView until onDestroyView unbinds it.
 */
package com.fenvetia.bedrock.splash.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenvetia.bedrock.base.view.BaseFragment
import com.fenvetia.bedrock.databinding.FragmentSplashBinding

/**
 * Logo shown while the licence dialog is up.
 */
class SplashFragment : BaseFragment() {

    /**
     * lateinit, so any access before onCreateView throws.
     */
    lateinit var mBinding: FragmentSplashBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentSplashBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        // Unbinds before super.onDestroyView, while the fragment still holds the views.
        mBinding.unbind()
        super.onDestroyView()
    }
}
