/*
 * Shows the nickname edit screen with its layout bound to DDUserNameEditFragmentViewModel. After
 * the view is created, the nickname passed in the "nickName" argument is stored in the view model.
 * The host window is then set so the soft keyboard starts hidden and does not resize the layout.
 */
package com.fenvetia.bedrock.magic.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.fenvetia.bedrock.base.view.BaseFragment
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.magic.databinding.DdUserNameEditFragmentBinding
import com.fenvetia.bedrock.magic.viewmodel.DDUserNameEditFragmentViewModel
import com.fenvetia.bedrock.BR

class DDUserNameEditFragment : BaseFragment() {
    private val viewModel: DDUserNameEditFragmentViewModel by viewModels()
    lateinit var mBinding: DdUserNameEditFragmentBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        lifecycle.addObserver(viewModel)
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dd_user_name_edit_fragment, container, false
        )
        mBinding.setVariable(BR.ddUserNameEditFragmentViewModel, viewModel)


        // The lifecycle owner lets the layout react to changes in the view model's LiveData, such
        // as nickName.
        mBinding.lifecycleOwner = this

        return mBinding.rootLayout
    }

    override fun onDestroyView() {
        mBinding.unbind()
        super.onDestroyView()
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The value is set on the main thread; it is null when no "nickName" argument was passed.
        viewModel.nickName.value = arguments?.getString("nickName")

        // This mode belongs to the host activity's window, so it affects the whole activity and
        // not only this fragment. ALWAYS_HIDDEN hides the keyboard when the window gains focus,
        // and ADJUST_NOTHING leaves the layout unresized when the keyboard appears.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }
}
