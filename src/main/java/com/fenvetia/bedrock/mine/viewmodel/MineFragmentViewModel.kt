/*
 * Loads the data for the "mine" page. Each load method starts its own coroutine with
 * launchInViewModel, runs a repository call on Dispatchers.IO, then writes the unwrapped payload
 * into a LiveData that the page observes. Only loadMineInfo reports failures, through
 * errorLiveData; the other loaders leave their LiveData unchanged on failure. loadMineInfo also
 * fetches the unread-message count once the user-centre call returns. bannerPosition and
 * bannerCount are plain fields that the page reads and writes for the looping banner.
 */
package com.fenvetia.bedrock.mine.viewmodel

import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.base.extend.launchInViewModel
import com.fenvetia.bedrock.base.model.MineBannerAd
import com.fenvetia.bedrock.base.repository.CommonRepository
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.fenvetia.bedrock.helper.RouterManager
import com.fenvetia.bedrock.mine.model.FamilyCourseData
import com.fenvetia.bedrock.mine.model.MineInfoData
import com.fenvetia.bedrock.mine.repository.MineRepository
import com.fenvetia.bedrock.signin.model.LoginRepository
import com.fenvetia.bedrock.signin.model.StudentInfo
import com.sybelio.library.network.YQResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 我的页面：用户中心、家庭讲座、孩子列表、轮播图和未读消息红点。
 */
class MineFragmentViewModel : BaseViewModel(), LifecycleObserver {

    val mineInfoLiveData by lazy { MutableLiveData<MineInfoData>() }
    val familyCourseLiveData by lazy { MutableLiveData<FamilyCourseData>() }
    val kidListLiveData by lazy { MutableLiveData<List<StudentInfo>>() }
    // 多于一个时首尾各补一张，供无限轮播跳转
    val bannerLiveData by lazy { MutableLiveData<List<MineBannerAd>>() }
    val errorLiveData by lazy { MutableLiveData<String?>() }
    /**
     * Renames the generated getter of this private property so it does not share a JVM signature
     * with the public getShowMessageDotLiveData() below.
     */
    @get:JvmName("showMessageDotLiveDataValue")
    private val showMessageDotLiveData by lazy { MutableLiveData(false) }

    // 当前轮播位置
    var bannerPosition = 0

    // 轮播图真实数量
    var bannerCount = 0

    /**
     * The flag starts as false, so the dot stays hidden until a count greater than zero arrives.
     */
    fun getShowMessageDotLiveData(): MutableLiveData<Boolean> = showMessageDotLiveData

    fun openMessageTypeList(view: View) {
        RouterManager.navigateTo(view.context, "common/yq_message_type_list")
    }

    fun loadMineInfo() {
        launchInViewModel({
            when (val result = withContext(Dispatchers.IO) { MineRepository.getUserCenter() }) {
                is YQResult.Success -> {
                    val data = result.data?.data
                    // Data is published only when the server's success flag is true and the
                    // payload is non-null; otherwise the server's info text, which may be null,
                    // goes to errorLiveData.
                    if (result.data?.success == true && data != null) {
                        mineInfoLiveData.value = data
                    } else {
                        errorLiveData.value = result.data?.info
                    }
                }
                is YQResult.Error -> errorLiveData.value = result.errorMsg
            }
            // This sits after the when, so the message count is requested whether the user-centre
            // call succeeded or failed.
            loadMessageCount()
        })
    }

    /**
     * Runs inside the caller's coroutine; on an Error result the dot keeps its previous value.
     */
    private suspend fun loadMessageCount() {
        val result = withContext(Dispatchers.IO) { MineRepository.getUnreadMessageCount(LoginUtils.getToken()) }
        if (result is YQResult.Success) {
            // A missing count is treated as 0, which hides the dot; for example, counts = 3 gives
            // true.
            showMessageDotLiveData.value = (result.data?.data?.counts ?: 0) > 0
        }
    }

    fun loadFamilyCourse() {
        launchInViewModel({
            val result = withContext(Dispatchers.IO) { MineRepository.getLatelyHomeEdu() }
            if (result is YQResult.Success && result.data?.success == true) {
                // A successful response with a null payload still emits an empty FamilyCourseData,
                // so observers always receive a value on success.
                familyCourseLiveData.value = result.data?.data ?: FamilyCourseData()
            }
        })
    }

    fun loadKidList() {
        launchInViewModel({
            val result = withContext(Dispatchers.IO) { LoginRepository.kidList() }
            if (result is YQResult.Success && result.data?.success == true) {
                // A null kid list becomes an empty list, so a successful call always replaces the
                // previous list.
                kidListLiveData.value = result.data?.data?.kidList ?: emptyList()
            }
        })
    }

    fun loadBannerAd() {
        launchInViewModel({
            val result = withContext(Dispatchers.IO) { CommonRepository.bannerAd() }
            if (result is YQResult.Success && result.data?.success == true) {
                val list = result.data?.data ?: emptyList()
                // Records the real count before padding, so it differs from the size of
                // bannerLiveData's list whenever padding is added.
                bannerCount = list.size
                // For [A, B, C] this emits [C, A, B, C, A], five items with bannerCount 3; a list
                // of zero or one item is emitted unchanged.
                bannerLiveData.value = if (list.size > 1) listOf(list.last()) + list + listOf(list.first()) else list
            }
        })
    }
}
