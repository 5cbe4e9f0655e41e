package com.fenvetia.bedrock.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.util.navigation.navigateBackOrFinish
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.view.BaseFragment
import com.fenvetia.bedrock.databinding.VerifyCodeFragmentBinding
import com.fenvetia.bedrock.signin.viewmodel.LoginRegisterFragmentViewModel
import com.fenvetia.bedrock.widget.VerifyCodeEditText

/**
 * 短信验证码页：打开即检测手机号并发送验证码，填满验证码后登录或注册。
 * 参数 mobile（手机号）、agreeChecked（上一页已勾选用户协议）。
 */
class VerifyCodeFragment : BaseFragment() {

    private val viewModel: LoginRegisterFragmentViewModel by activityViewModels()
    private lateinit var binding: VerifyCodeFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.verify_code_fragment, container, false)
        binding.setVariable(76, viewModel)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mobile = arguments?.getString("mobile") ?: ""
        viewModel.getPhoneNumText().value = mobile
        viewModel.getIsAgreeChecked().value = arguments?.getBoolean("agreeChecked", true) ?: true
        binding.verifyCodeSendTips.text = mobile
        binding.titleLay.titleImgBack.setOnClickListener { navigateBackOrFinish() }
        binding.sendBtn.setOnClickListener { viewModel.onGetVerifyCodeClick(it) }
        viewModel.verifyCodeButtonText.observe(viewLifecycleOwner) { binding.sendBtn.text = it }
        viewModel.isGetVerifyCodeEnable.observe(viewLifecycleOwner) { binding.sendBtn.isEnabled = it == true }
        binding.verifyCodeEdit.setOnTextStateListener(object : VerifyCodeEditText.OnTextStateListener {
            override fun onCompletionChanged(isComplete: Boolean) {
                if (isComplete) {
                    viewModel.getVerifyCodeText().value = binding.verifyCodeEdit.getText()
                    viewModel.onSubmitClick(binding.verifyCodeEdit)
                }
            }
        })
        if (savedInstanceState == null) {
            viewModel.onGetVerifyCodeClick(view)
        }
    }

    override fun onDestroyView() {
        binding.unbind()
        super.onDestroyView()
    }
}
