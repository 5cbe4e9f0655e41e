/*
 * Collects name, grade, area and school after sign-up and sends them in one
 * LoginRepository.saveUserInfo call; the skip button goes straight to navigateToCorrectStudy. Each
 * picker stores its choice in a field (grade, area, schoolId) and shows it in the matching text
 * view. commit reads those fields when tapped, so pickers never opened send 0 or an empty string.
 * Only the name is checked locally.
 */
package com.fenvetia.bedrock.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.extend.launchInLifecycle
import com.fenvetia.bedrock.base.view.BaseFragment
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.databinding.LoginCompleteUserinfoFragmentBinding
import com.fenvetia.bedrock.gradearea.SelectGradeArea
import com.fenvetia.bedrock.school.view.SchoolListActivity
import com.fenvetia.bedrock.signin.model.LoginRepository
import com.fenvetia.bedrock.signin.viewmodel.navigateToCorrectStudy
import com.sybelio.library.network.YQResult
import com.sybelio.manager.DeviceInfoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 注册后完善信息：姓名、年级、城市、学校，提交或跳过后进入学习页。
 */
class LoginCompleteUserinfoFragment : BaseFragment() {

    private lateinit var binding: LoginCompleteUserinfoFragmentBinding
    /**
     * Null until the area picker returns; commit then sends 0 for each missing code.
     */
    private var area: SelectGradeArea.Data? = null
    private var grade: SelectGradeArea.Grade? = null
    /**
     * 0 stands for "no school chosen" and is also stored when the returned id is not numeric.
     */
    private var schoolId = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.login_complete_userinfo_fragment, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvSkip.setOnClickListener { navigateToCorrectStudy(activity) }
        binding.gradeContent.setOnClickListener {
            // Each tap builds a new picker and observes its LiveData with viewLifecycleOwner, so
            // the observer is removed when the view is destroyed.
            SelectGradeArea.Builder().withContext(requireContext()).withType(SelectGradeArea.Type.GRADE).build()
                .launchForLiveData().observe(viewLifecycleOwner) {
                    grade = it.grade
                    binding.gradeContent.text = it.grade?.desc
                }
        }
        binding.cityContent.setOnClickListener {
            SelectGradeArea.Builder().withContext(requireContext()).withType(SelectGradeArea.Type.AREA).build()
                .launchForLiveData().observe(viewLifecycleOwner) {
                    area = it
                    // City and county names are joined with no separator, and a missing part
                    // becomes an empty string.
                    binding.cityContent.text = "${it.city?.name ?: ""}${it.country?.name ?: ""}"
                }
        }
        binding.schoolContent.setOnClickListener {
            SchoolListActivity.startWithoutSource(requireContext()) { name, id ->
                schoolId = id.toIntOrNull() ?: 0
                binding.schoolContent.text = name
            }
        }
        binding.commitBtn.setOnClickListener { commit() }
    }

    private fun commit() {
        // The text is trimmed, so a name made only of spaces counts as empty and stops the submit.
        val name = binding.nameContent.text?.toString()?.trim() ?: ""
        if (name.isEmpty()) {
            ToastHelper.show("请填写姓名")
            return
        }
        launchInLifecycle({
            val result = withContext(Dispatchers.IO) {
                // The arguments are area codes, schoolId, name, grade name and device id, in the
                // order saveUserInfo takes them; an unpicked grade is sent as "".
                LoginRepository.saveUserInfo(
                    area?.province?.code?.toLong() ?: 0,
                    area?.city?.code?.toLong() ?: 0,
                    area?.country?.code?.toLong() ?: 0,
                    schoolId,
                    name,
                    grade?.name ?: "",
                    DeviceInfoManager.getDeviceInfo().getDeviceId()
                )
            }
            // Navigation needs both a Success result and the server's success flag; otherwise the
            // server's info, or the default message, is shown and the user stays on the form.
            if (result is YQResult.Success && result.data?.success == true) {
                navigateToCorrectStudy(activity)
            } else {
                ToastHelper.show((result as? YQResult.Success)?.data?.info ?: "网络请求失败，请重试")
            }
        })
    }

    override fun onDestroyView() {
        binding.unbind()
        super.onDestroyView()
    }
}
