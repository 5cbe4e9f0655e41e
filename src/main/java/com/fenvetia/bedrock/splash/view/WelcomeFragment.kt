package com.fenvetia.bedrock.splash.view

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.fenvetia.bedrock.base.view.BaseFragment
import com.fenvetia.bedrock.databinding.FragmentWelcomeBinding
import com.fenvetia.bedrock.splash.SplashActivity
import com.fenvetia.bedrock.splash.viewmodel.WelcomeFragmentViewModel

/**
 * 欢迎页
 * Welcome image with a countdown in welcomeTimeView; when it ends the splash opens the main page.
 */
class WelcomeFragment : BaseFragment() {

    companion object {
        const val COUNT_DOWN_MILLIS = 3000L
    }

    private val viewModel by viewModels<WelcomeFragmentViewModel>()

    lateinit var mBinding: FragmentWelcomeBinding

    private var countDownTimer: CountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentWelcomeBinding.inflate(inflater, container, false)
        mBinding.setViewModel(viewModel)
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        countDownTimer = object : CountDownTimer(COUNT_DOWN_MILLIS, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, rounded up: 3s, 2s, 1s.
                mBinding.welcomeTimeView.text = "${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() {
                (activity as? SplashActivity)?.goMain()
            }
        }.start()
    }

    override fun onDestroyView() {
        // A page left before the end never opens the main page.
        countDownTimer?.cancel()
        countDownTimer = null
        mBinding.unbind()
        super.onDestroyView()
    }
}
