/*
 * Shows the user center screen with its layout bound to DDUserCenterFragmentViewModel. The view
 * model's refresh runs on every resume, and the empty view's retry button calls getMineInfo.
 * Whenever mineInfoData changes, the tool and order lists are redrawn in full.
 */
package com.fenvetia.bedrock.magic.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.fenvetia.bedrock.base.view.BaseFragment
import com.fenvetia.bedrock.base.widget.CommonEmptyView
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.magic.databinding.DdUserCenterFragmentBinding
import com.fenvetia.bedrock.magic.viewmodel.DDUserCenterFragmentViewModel
import com.fenvetia.bedrock.BR

class DDUserCenterFragment: BaseFragment() {
    private val viewModel: DDUserCenterFragmentViewModel by viewModels()
    lateinit var mBinding: DdUserCenterFragmentBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        lifecycle.addObserver(viewModel)
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dd_user_center_fragment, container, false
        )
        mBinding.setVariable(BR.ddUserCenterFragmentViewModel, viewModel)


        // The lifecycle owner lets LiveData in the layout expressions update the bound views.
        mBinding.lifecycleOwner = this

        return mBinding.rootLayout
    }

    override fun onDestroyView() {
        mBinding.unbind()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first display, because onResume follows onViewCreated, so the data
        // reloads each time the screen returns to the foreground.
        viewModel.refresh()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A retry from the empty view calls getMineInfo directly rather than going through
        // refresh.
        mBinding.emptyView.reTryOnclickListener = object : CommonEmptyView.RetryListener {
            override fun retry() {
                viewModel.getMineInfo()
            }
        }
        // One observer serves both lists, because both read from mineInfoData; a null adapter on
        // either list is skipped.
        viewModel.mineInfoData.observe(viewLifecycleOwner) {
            mBinding.toolRv.adapter?.notifyDataSetChanged()
            mBinding.orderRv.adapter?.notifyDataSetChanged()
        }
    }
}
