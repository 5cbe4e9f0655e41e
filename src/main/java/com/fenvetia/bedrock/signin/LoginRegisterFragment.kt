/*
 * Shows the login and registration form bound to LoginRegisterFragmentViewModel and mirrors its
 * loading state as a dialog. onCreateView inflates the data-bound layout, gives it the view model
 * and focuses the phone field. onViewCreated then observes isShowLoadingDialog, which drives
 * showLoading. Back presses go to openCorrectStudy instead of the default back handling, and
 * onPause hides the soft keyboard. onDestroyView dismisses any dialog and unbinds before the view
 * is released.
 */
package com.fenvetia.bedrock.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.dialog.BaseDialog2
import com.fenvetia.bedrock.BR
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.databinding.CommonLoadingDialogBinding
import com.fenvetia.bedrock.base.utils.SoftKeyboardUtils
import com.fenvetia.bedrock.base.view.BaseFragment
import com.fenvetia.bedrock.databinding.LoginRegisterFragmentBinding
import com.fenvetia.bedrock.signin.viewmodel.LoginRegisterFragmentViewModel

class LoginRegisterFragment : BaseFragment() {

    lateinit var binding: LoginRegisterFragmentBinding

    var loadingDialog: BaseDialog2<CommonLoadingDialogBinding>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val onBackPressedDispatcher =
            activity?.onBackPressedDispatcher ?: return
        // The callback follows this fragment's lifecycle and is active only while it is started,
        // by which point onCreateView has set binding.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.openCorrectStudy(binding.root)
        }
    }

    private fun showLoading(isShowLoadingDialog: Boolean) {
        if (isShowLoadingDialog) {
            // Dismissing the previous dialog first means two true values in a row still leave
            // exactly one dialog showing.
            loadingDialog?.dismiss()
            loadingDialog = null
            loadingDialog =
                BaseDialog2<CommonLoadingDialogBinding>(
                    requireContext(),
                    R.style.DialogCenterStyle
                ).apply {
                    setContentViewLayout(R.layout.common_loading_dialog)
                    setBackCancelable(true)
                }
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
            loadingDialog = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater, R.layout.login_register_fragment, container, false
            )
        binding.setVariable(BR.loginRegisterFragmentViewModel, viewModel)
        // Needed so LiveData expressions in the layout refresh the views.
        binding.lifecycleOwner = this

        binding.phoneNumEditText.requestFocus()
        return binding.root
    }

    override fun onDestroyView() {
        loadingDialog?.dismiss()
        loadingDialog = null
        binding.unbind()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        activity?.let { SoftKeyboardUtils.hideSoftKeyboard(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner stops updates at onDestroyView, so showLoading does not run
        // against an unbound view.
        viewModel.isShowLoadingDialog.observe(viewLifecycleOwner) {
            showLoading(it)
        }
    }

    /**
     * The viewModels() delegate creates the view model on first access, so earlier members can use
     * it despite the declaration order.
     */
    val viewModel: LoginRegisterFragmentViewModel by viewModels()
}
