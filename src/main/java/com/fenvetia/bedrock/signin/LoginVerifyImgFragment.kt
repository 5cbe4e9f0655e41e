package com.fenvetia.bedrock.signin

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.util.navigation.navigateBackOrFinish
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.extend.launchInLifecycle
import com.fenvetia.bedrock.base.view.BaseFragment
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.databinding.LoginVerifyImgFragmentBinding
import com.fenvetia.bedrock.signin.model.LoginRepository
import com.sybelio.library.network.YQResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 图形验证码：显示验证码图片（base64），校验通过后进入短信验证码页，参数原样带过去。
 */
class LoginVerifyImgFragment : BaseFragment() {

    private lateinit var binding: LoginVerifyImgFragmentBinding
    private var imgToken: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.login_verify_img_fragment, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleLay.titleImgBack.setOnClickListener { navigateBackOrFinish() }
        binding.refreshView.setOnClickListener { loadImage() }
        binding.regVerifyNextBtn.setOnClickListener { check() }
        loadImage()
    }

    private fun loadImage() {
        launchInLifecycle({
            val result = withContext(Dispatchers.IO) { LoginRepository.reqImgVerifyCode() }
            val code = (result as? YQResult.Success)?.data?.data
            if (code?.captcha == null) {
                ToastHelper.show("网络请求失败，请重试")
                return@launchInLifecycle
            }
            imgToken = code.imgToken
            val bytes = Base64.decode(code.captcha!!.substringAfter("base64,"), Base64.DEFAULT)
            binding.regAuthImg.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
            binding.verifyCodeEdit.clearText()
        })
    }

    private fun check() {
        val token = imgToken ?: return
        val input = binding.verifyCodeEdit.getText()
        if (!binding.verifyCodeEdit.isCodeComplete()) {
            ToastHelper.show("请输入图形验证码")
            return
        }
        launchInLifecycle({
            val result = withContext(Dispatchers.IO) { LoginRepository.checkImageVerifyCode(token, input) }
            if (result is YQResult.Success && result.data?.success == true) {
                findNavController().navigate(R.id.verifyCodeFragment, arguments)
            } else {
                ToastHelper.show((result as? YQResult.Success)?.data?.info ?: "网络请求失败，请重试")
                loadImage()
            }
        })
    }

    override fun onDestroyView() {
        binding.unbind()
        super.onDestroyView()
    }
}
