/*
 * Hosts the form for entering the child's name. It inflates a data-bound layout, gives the view
 * model to the binding and registers the view model as an observer of the fragment's lifecycle.
 * Once the view exists, it copies the nickName and canBack arguments into the view model, and it
 * unbinds the binding when the view goes away.
 */
package com.fenvetia.bedrock.magic.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.fenvetia.bedrock.BR
import com.fenvetia.bedrock.base.view.BaseFragment
import com.fenvetia.bedrock.magic.R
import com.fenvetia.bedrock.magic.databinding.BrShowUserCompleteInfoFragmentBinding
import com.fenvetia.bedrock.magic.viewmodel.BrShowUserCompleteInfoFragmentViewModel

/**
 * 完善信息：填写孩子姓名。
 */
class BrShowUserCompleteInfoFragment : BaseFragment() {
    private val viewModel: BrShowUserCompleteInfoFragmentViewModel by viewModels()
    lateinit var mBinding: BrShowUserCompleteInfoFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        lifecycle.addObserver(viewModel)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.br_show_user_complete_info_fragment, container, false)
        mBinding.setVariable(BR.brShowUserCompleteInfoFragmentViewModel, viewModel)
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing key give an empty name, and canBack defaults to false.
        viewModel.mNickName.value = arguments?.getString("nickName") ?: ""
        viewModel.mCanBack.value = arguments?.getBoolean("canBack", false) ?: false
    }

    override fun onDestroyView() {
        mBinding.unbind()
        super.onDestroyView()
    }
}
