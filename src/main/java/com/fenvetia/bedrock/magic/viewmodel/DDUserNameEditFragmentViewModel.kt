/*
 * Backs a nickname edit page. The typed name lives in LiveData, and submitting trims it, refuses
 * names over six characters, and sends it to the repository on the IO dispatcher. Only a reply
 * marked successful passes the name back to the previous page and navigates up; otherwise a toast
 * shows and the page stays open.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import com.fenvetia.bedrock.base.extend.launchInViewModel
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.model.UserProfile
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import com.sybelio.library.network.YQResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DDUserNameEditFragmentViewModel : BaseViewModel(), LifecycleObserver {

    //用户昵称
    val mNickName by lazy { MutableLiveData<String>("") }

    // the name the fragment and the binding use
    val nickName get() = mNickName

    //跳回上一个页面
    fun navigateBack(v: View) {
        v.findNavController().navigateUp()
    }

    //拼装昵称数据并返回上一页
    fun returnNickName(v: View, userName: String?) {
        val bundle = Bundle()
        bundle.putString("userName", userName)
        bundle.putBoolean("edit", true)
        // The bundle is stored in the previous back stack entry under "nickNameResult" so the page
        // below can read it after navigateUp; with no previous entry the safe calls store nothing,
        // but navigation still goes up.
        v.findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "nickNameResult",
            bundle
        )
        v.findNavController().navigateUp()
    }


    /**
     *修改用户昵称
     */
    fun completeInfoData(v: View, userName: String?) {
        launchInViewModel {
            val nickName = userName ?: ""
            // Length counts UTF-16 code units, so "小明" is 2 and passes, while a seven-character
            // name stops here before any request is made.
            if (nickName.length > 6) {
                ToastHelper.showToast("昵称最多输入6个字")
                return@launchInViewModel
            }
            val result =
                withContext(Dispatchers.IO) { DDStudyRepository.modifyNick(userName) }
            withContext(Dispatchers.Main) {
                if (result is YQResult.Success<*>) {
                    result.data.apply {
                        // Any data that is not an HttpResult becomes null here and takes the else
                        // branch.
                        val httpResult = this as? HttpResult<UserProfile>?
                        if (httpResult?.success == true) {
                            returnNickName(v, userName)
                        } else {
                            ToastHelper.showToast(httpResult?.info)
                            // Any reply other than success shows the server's info text and keeps
                            // the page open, so the refused name is not handed back.
                        }
                    }
                } else if (result is YQResult.Error) {
                    ToastHelper.showToast(result.errorMsg)
                }
            }
        }
    }

    /**
     *编辑用户名
     */
    fun submitNickName(v: View) {
        // Trimming keeps surrounding spaces out of both the six-character limit and the request; a
        // null value is passed on and counts as empty in the length check.
        completeInfoData(v, mNickName.value?.trim())
    }
}
