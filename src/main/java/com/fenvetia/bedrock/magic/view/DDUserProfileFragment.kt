/*
 * Shows a user profile screen bound to a view model that outlives the view, and turns two of the
 * view model's visibility flags into modal dialogs. onCreateView inflates and binds the layout.
 * onViewCreated then observes the grade and avatar flags, so each change opens or dismisses the
 * matching dialog, and finally passes the fragment to the view model. Each dialog field is
 * non-null only while its dialog is shown, and onDestroyView clears both.
 */
package com.fenvetia.bedrock.magic.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.fenvetia.bedrock.BR
import com.fenvetia.bedrock.base.view.BaseFragment
import com.fenvetia.bedrock.base.widget.GridMarginItemDecoration
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.magic.databinding.DdUserInfoAvatarSelectBinding
import com.fenvetia.bedrock.magic.databinding.DdUserInfoGradeDialogBinding
import com.fenvetia.bedrock.magic.databinding.DdUserProfileFragmentBinding
import com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel
import app.dialog.BaseDialog2
import app.util2.ScreenUtils

class DDUserProfileFragment: BaseFragment()   {
    /**
     * viewModels ties this instance to the fragment rather than its view, so flag state lives
     * through view recreation.
     */
    private val viewModel by viewModels<DDUserProfileFragmentViewModel>()
    lateinit var mBinding: DdUserProfileFragmentBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is added as a lifecycle observer so it receives this fragment's lifecycle
        // events.
        this.lifecycle.addObserver(viewModel)
        this.mBinding = DataBindingUtil.inflate<DdUserProfileFragmentBinding>(
            inflater,
            com.fenvetia.bedrock.R.layout.dd_user_profile_fragment,
            container,
            false
        ).also {
            it.setVariable(BR.ddUserProfileFragmentViewModel, viewModel)
            it.lifecycleOwner = this
        }
        return mBinding.root
    }

    override fun onDestroyView() {
        // Unbinding first stops binding expressions from updating views that are being torn down.
        this.mBinding.unbind()
        // Dialogs belong to this view; the new view's observers reopen any still marked visible.
        this.gradeDialog?.dismiss()
        this.gradeDialog = null
        this.avatarDialog?.dismiss()
        this.avatarDialog = null
        super.onDestroyView()
    }

    private var gradeDialog: BaseDialog2<DdUserInfoGradeDialogBinding>? = null
    /**
     * When open is true, a new dialog is built, shown and stored. When it is false, the stored
     * dialog is dismissed and cleared. If the fragment has no context, nothing opens and the field
     * keeps its value.
     */
    private fun onGradeDialogChanged(open: Boolean) {
        if (open) {
            context?.let { context ->
                BaseDialog2<DdUserInfoGradeDialogBinding>(
                    context
                ).also {
                    it.setContentViewLayout(com.fenvetia.bedrock.R.layout.dd_user_info_grade_dialog)
                    // Back presses and outside touches are both blocked, so the dialog closes only
                    // when the view model flag turns false.
                    it.setBackCancelable(false)
                    it.setCanceledOnTouchOutside2(false)
                    // Binding the same view model lets the dialog layout read and change the same
                    // state as the screen.
                    it.binding.setVariable(BR.ddUserProfileFragmentViewModel, viewModel);
                    it.binding.lifecycleOwner = this
                    // Margins are converted from dp to pixels so the grid spacing scales with
                    // screen density.
                    it.binding.gradeRecyclerView.addItemDecoration(
                        GridMarginItemDecoration(
                            ScreenUtils.dp2pxFromInt(8),
                            ScreenUtils.dp2pxFromInt(8),
                            4
                        )
                    )
                }.also { dialog ->
                    dialog.show()
                }.also { dialog ->
                    this.gradeDialog = dialog
                }
            }
        } else {
            // If no dialog is stored, let skips the block, so a false value with nothing open does
            // nothing.
            this.gradeDialog?.let { dialog ->
                dialog.dismiss()
                this.gradeDialog = null
            }
        }
    }

    private var avatarDialog: BaseDialog2<DdUserInfoAvatarSelectBinding>? = null

    /**
     * Follows the grade dialog's steps for the avatar flag, without the grid decoration.
     */
    private fun onAvatarDialogChanged(
        open: Boolean,
    ){
        if(open){
            context?.let { context ->
                BaseDialog2<DdUserInfoAvatarSelectBinding>(
                    context
                ).also {
                    it.setContentViewLayout(com.fenvetia.bedrock.R.layout.dd_user_info_avatar_select)
                    it.setBackCancelable(false)
                    it.setCanceledOnTouchOutside2(false)
                    it.binding.setVariable(BR.ddUserProfileFragmentViewModel, viewModel);
                    it.binding.lifecycleOwner = this
                }.also { dialog ->
                    dialog.show()
                }.also { dialog ->
                    this.avatarDialog = dialog
                }
            }
        }else{
            this.avatarDialog?.let { dialog ->
                dialog.dismiss()
                this.avatarDialog = null
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // callbacks never reach a destroyed view.
        this.viewModel.getGradeDialogVisible().observe(viewLifecycleOwner){ dialogVisible ->
            onGradeDialogChanged(dialogVisible)
        }

        this.viewModel.getAvatarDialogVisible().observe(viewLifecycleOwner){ avatarVisible ->
            onAvatarDialogChanged(avatarVisible)
        }

        // This runs after both observers are registered, and it runs again each time a new view is
        // created.
        this.viewModel.initWithFragment(this)
    }
}
