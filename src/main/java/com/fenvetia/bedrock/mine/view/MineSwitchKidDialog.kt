/*
 * Shows a dialog with a grid of students and switches the account to the one the user picks. On
 * creation it preselects the first student flagged current; tapping a tile updates the selection,
 * and confirm either closes the dialog or starts the switch. The switch sends a request, saves the
 * returned token, syncs push registration, then fetches the profile, stores it and closes. All
 * requests run on one main-thread scope that dismiss cancels, so results arriving after closing
 * are dropped.
 */
package com.fenvetia.bedrock.mine.view

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.core.helper.StatsHelper
import app.dialog.BaseDialog2
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.databinding.DialogSwitchKidBinding
import com.fenvetia.bedrock.helper.FlutterHelper
import com.fenvetia.bedrock.helper.push.PushHelper
import com.fenvetia.bedrock.mine.adapter.MineSwitchKidAdapter
import com.fenvetia.bedrock.signin.model.LoginEntryInfo
import com.fenvetia.bedrock.signin.model.LoginInfo
import com.fenvetia.bedrock.signin.model.LoginRepository
import com.fenvetia.bedrock.signin.model.StudentInfo
import com.sybelio.library.network.YQResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 切换孩子
 */
class MineSwitchKidDialog(
    activity: FragmentActivity,
    list: List<StudentInfo>
) : BaseDialog2<DialogSwitchKidBinding>(activity, R.style.DialogCenterStyle) {
    var activity = activity
    var studentList = list
    private var adapter: MineSwitchKidAdapter? = null
    /**
     * Requests hop to IO through withContext and resume here on the main thread, so their results
     * may touch the binding directly.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Stays null until a current student is found or a tile is tapped; the confirm button is
     * enabled only when it is set.
     */
    private var currentStudent: StudentInfo? = null

    init {
        // Only the first flagged student is kept: if both the second and third entries are
        // current, the second wins; if none is flagged, confirm starts disabled.
        for (student in studentList) {
            //获取第一个默认选中的
            if (student.current && currentStudent == null)
                currentStudent = student
        }
        initView()
    }

    override fun dismiss() {
        super.dismiss()
        // Cancelling after dismissal stops in-flight switch or profile requests; the scope's job
        // stays cancelled, so later launches on this instance do not run.
        scope.coroutineContext.cancel()
    }
    private fun initView(){
        setContentViewLayout(R.layout.dialog_switch_kid)
        setWidthFraction(1.0)
        setBackCancelable(true)
        setCanceledOnTouchOutside(true)
        binding.confirmBtn.isEnabled = currentStudent != null
        binding.confirmBtn.setOnClickListener {
            // Runs before the stats event is built, so the event carries the id selected at the
            // moment of the click.
            confirmSelection()

            val params = LinkedHashMap<String, Any>()
            params["sid"] = currentStudent?.id ?: 0L
            StatsHelper.logEventWithMap("m_OTX0XUn89R", "o_LNjPOdC5ZI", true, params)
        }
        binding.close.setOnClickListener {
            dismiss()
        }
        // The column count is capped at three, so two students give two columns and five give
        // three.
        val gridLayoutManager = GridLayoutManager(activity, if (studentList.size <= 3) studentList.size else 3)
        binding.recyclerView.layoutManager = gridLayoutManager
        // A tap replaces the selection and enables confirm.
        adapter = MineSwitchKidAdapter(currentStudent, MineSwitchKidAdapter.KidSelectListener { studentInfo ->
            currentStudent = studentInfo
            binding.confirmBtn.isEnabled = true
        }).apply {
            setData(studentList, true)
        }
        binding.recyclerView.adapter = adapter
    }

    private fun appendKidList(list: List<StudentInfo>) {
        adapter?.apply {
            val newList = ArrayList(list)
            newList.add(list[0])
            newList.add(list[1])
            newList.add(list[0])
            newList.add(list[1])
            setData(newList, true)
        }
    }

    /**
     * Uses the same rule as the constructor, where at most three columns are shown.
     */
    private fun applySpanCount(size: Int) {
        val layoutManager = binding.recyclerView.layoutManager
        (layoutManager as? GridLayoutManager)?.spanCount = if (size > 3) 3 else size
    }

    private fun showKidList(result: LoginEntryInfo?) {
        // A null result or an empty list leaves the grid unchanged.
        val list = result?.kidList ?: return
        if (list.isEmpty()) return
        adapter?.apply {
            setData(list, true)
        }
        applySpanCount(list.size)
    }

    private fun requestKidList() {
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                LoginRepository.kidList()
            }
            // Failed results are ignored and the grid keeps its data.
            when (result) {
                is YQResult.Success -> {
                    val data = result.data?.data
                    showKidList(data)
                }
                else -> {

                }
            }
        }
    }

    private fun requestUserInfo() {
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                LoginRepository.reqUserProfile()
            }
            when (result) {
                is YQResult.Success -> {
                    val data = result.data
                    // Both branches close the dialog, but only a successful profile fetch stores
                    // the profile and runs the kid switch.
                    LoginUtils.setUserInfo(data?.data)
                    LoginUtils.switchKid()
                    dismiss()
                }
                else -> {
                    dismiss()
                }
            }
        }

    }

    private fun confirmSelection() {
        val student = currentStudent ?: return
        // Choosing the student who is already current just closes the dialog without sending a
        // request.
        if (student.current) {
            dismiss()
        } else {
            switchKid(student)
        }
    }

    private fun switchKid(kid: StudentInfo) {
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                LoginRepository.switchKid(kid.id.toString())
            }
            when (result) {
                is YQResult.Success -> {
                    // A success with no payload shows the server's info text and leaves the dialog
                    // open for another try; other results are ignored.
                    if (result.data?.data != null) {
                        onLoginSuccess(result.data!!.data!!)
                    }
                    else ToastHelper.show(result.data?.info)
                }
                else -> {
                }
            }
        }
    }

    private fun onLoginSuccess(loginInfo: LoginInfo) {
        // 标记注册成功
        loginInfo.isRegister = true
        // Without a token the chain stops here, so no push sync or profile request happens and the
        // dialog stays open.
        val token = loginInfo.token ?: return
        // 保存 token
        LoginUtils.saveToken(token)
        FlutterHelper.setToken(token)
        // 同步 push 注册
        PushHelper.syncPushRegistration(context)

        // 获取用户详情
        requestUserInfo()
    }

}
