/*
 * Lets a signed-in user choose which child to continue as. On view creation it loads the kid list,
 * preselects the kid marked current and fills a grid adapter. The adapter callback and the confirm
 * button share the selected field. Confirming calls switchKid, which trades the kid's id for a new
 * token, stores the token in LoginUtils and FlutterHelper, then calls navigateToCorrectStudy.
 */
package com.fenvetia.bedrock.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.util.navigation.navigateBackOrFinish
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.extend.launchInLifecycle
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.view.BaseFragment
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.databinding.LoginChooseChildFragmentBinding
import com.fenvetia.bedrock.helper.FlutterHelper
import com.fenvetia.bedrock.mine.adapter.MineSwitchKidAdapter
import com.fenvetia.bedrock.signin.model.LoginRepository
import com.fenvetia.bedrock.signin.model.StudentInfo
import com.fenvetia.bedrock.signin.viewmodel.navigateToCorrectStudy
import com.sybelio.library.network.YQResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 登录后选择孩子（LoginEntryInfo.toChooseKid）：列出孩子，确认后切换到该孩子并进入学习页。
 */
class LoginChooseChildFragment : BaseFragment() {

    private lateinit var binding: LoginChooseChildFragmentBinding
    private var selected: StudentInfo? = null
    private var adapter: MineSwitchKidAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.login_choose_child_fragment, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleLayout.titleImgBack.setOnClickListener { navigateBackOrFinish() }
        // Stays disabled until the list has loaded and a kid is preselected or tapped, so confirm
        // cannot fire with nothing chosen.
        binding.confirmBtn.isEnabled = false
        binding.confirmBtn.setOnClickListener { selected?.let { switchKid(it) } }
        launchInLifecycle({
            val result = withContext(Dispatchers.IO) { LoginRepository.kidList() }
            // A failure only shows a toast; the code below still runs with an empty list, which
            // leaves the grid empty and confirm disabled.
            if (result !is YQResult.Success || result.data?.success != true) {
                ToastHelper.show((result as? YQResult.Success)?.data?.info ?: "网络请求失败，请重试")
            }
            val kids = (result as? YQResult.Success)?.data?.data?.kidList ?: emptyList()
            selected = kids.firstOrNull { it.current }
            binding.confirmBtn.isEnabled = selected != null
            // The column count equals the number of kids from 1 to 3, otherwise it is 3; for
            // example, 2 kids give 2 columns and 0 or 5 kids give 3.
            binding.recyclerView.layoutManager = GridLayoutManager(context, if (kids.size in 1..3) kids.size else 3)
            // Each tap replaces selected and enables confirm, so the button works even when no kid
            // came marked as current.
            adapter = MineSwitchKidAdapter(selected, MineSwitchKidAdapter.KidSelectListener { kid ->
                selected = kid
                binding.confirmBtn.isEnabled = true
            }).apply { setData(kids, true) }
            binding.recyclerView.adapter = adapter
        })
    }

    private fun switchKid(kid: StudentInfo) {
        launchInLifecycle({
            val result = withContext(Dispatchers.IO) { LoginRepository.switchKid(kid.id.toString()) }
            val token = (result as? YQResult.Success)?.data?.data?.token
            // Moving on needs a Success result, the server's success flag and a non-empty token;
            // anything else shows the server's info or the default message.
            if (result is YQResult.Success && result.data?.success == true && !token.isNullOrEmpty()) {
                // Both token stores are updated before navigating, so the next page starts with
                // the new kid's token.
                LoginUtils.saveToken(token)
                FlutterHelper.setToken(token)
                navigateToCorrectStudy(activity)
            } else {
                ToastHelper.show((result as? YQResult.Success)?.data?.info ?: "网络请求失败，请重试")
            }
        })
    }

    override fun onDestroyView() {
        // Unbinds before super.onDestroyView so the binding releases its views while the fragment
        // still holds them.
        binding.unbind()
        super.onDestroyView()
    }
}
