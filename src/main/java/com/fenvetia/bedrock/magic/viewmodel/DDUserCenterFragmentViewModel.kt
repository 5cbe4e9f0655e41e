/*
 * ViewModel behind a user center screen that loads a "mine info" payload (order tabs and tools)
 * and the user profile, and routes clicks to web pages or navigation destinations. getMineInfo
 * fetches on the IO dispatcher, then reshapes the tools list depending on
 * AppEnvironment.isRalleToApp() before storing the result in mineInfoData. Both RecyclerView
 * adapters read mineInfoData.value at bind time, so the screen must ask them to redraw after it
 * changes. The item holders pass themselves to their layouts through data binding, and their
 * onItemClick methods route by tool type or URL. The credit, medal and VIP handlers read URLs from
 * commonEnum, which must be assigned from outside before they do anything.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.content.ContentResolver
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.fenvetia.bedrock.BR
import app.core.helper.AppNavigator
import app.core.helper.StatsHelper
import app.util2.ActivityUtils
import app.util2.AppEnvironment
import com.fenvetia.bedrock.base.extend.launchInViewModel
import com.fenvetia.bedrock.base.model.DDCommonEnumData
import com.fenvetia.bedrock.base.model.UserData
import com.fenvetia.bedrock.base.repository.CommonRepository
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.magic.databinding.DdUserInfoOrderItemBinding
import com.fenvetia.bedrock.magic.databinding.DdUserInfoToolItemBinding
import com.fenvetia.bedrock.magic.model.DDMineInfoData
import com.fenvetia.bedrock.magic.model.DDMineOrderData
import com.fenvetia.bedrock.magic.model.DDMineToolData
import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import com.sybelio.library.network.YQResult
import com.sybelio.library.router.YQRouter
import com.sybelio.utils.ContextProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Declares LifecycleObserver but has no lifecycle callbacks here, so loading starts only when
 * refresh, getMineInfo or getProfileData is called.
 */
class DDUserCenterFragmentViewModel : BaseViewModel(), LifecycleObserver {
    /**
     * Only read by onCreditListClick, onMedalListClick and onVipCenterClick; while it is null,
     * those clicks do nothing.
     */
    var commonEnum: DDCommonEnumData? = null

    val mNickName by lazy {
        MutableLiveData<String>("")
    }
    val mIsShowEmpty by lazy {
        MutableLiveData(false)
    }
    val mIsDDApp by lazy {
        // Captured once when first accessed; getMineInfo calls AppEnvironment.isRalleToApp() again
        // on each load rather than reading this value.
        MutableLiveData(AppEnvironment.isRalleToApp())
    }
    val mIsShowLoading by lazy {
        MutableLiveData(false)
    }
    /**
     * Reset to false at the start of every getMineInfo call, and set true when the request fails
     * or the server reports success as false.
     */
    val mIsLoadErrorLoading by lazy {
        MutableLiveData(false)
    }

    val mProfileData by lazy {
        MutableLiveData<UserData?>()
    }

    /**
     * Single source for both adapters; it is replaced as a whole object on each successful or
     * fallback load, never edited in place.
     */
    val mineInfoData by lazy {
        MutableLiveData<DDMineInfoData?>()
    }
    /**
     * Item count and binding both read mineInfoData.value?.orderTabs at call time, so nothing here
     * tells the adapter about new data; a null payload or list gives a count of 0.
     */
    val mOrderAdapter: RecyclerView.Adapter<DDUserInfoOrderItem>by lazy {
        object : RecyclerView.Adapter<DDUserInfoOrderItem>() {
            override fun onBindViewHolder(holder: DDUserInfoOrderItem, position: Int) {
                // The safe calls skip binding only when the payload, list or element is null; the
                // position must be in range, which holds while getItemCount reads the same list.
                mineInfoData.value?.orderTabs?.get(position)?.let {
                    holder.bind(it)
                    // The holder itself is the binding variable, so the layout can reach mData and
                    // call onItemClick.
                    holder.mBinding.setVariable(BR.ddUserInfoOrderItem, holder)
                    holder.mBinding.executePendingBindings()
                }
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): DDUserInfoOrderItem {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the item view to the parent
                // itself.
                val binding: DdUserInfoOrderItemBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.dd_user_info_order_item,
                        parent,
                        false
                    )
                return DDUserInfoOrderItem(binding)
            }

            override fun getItemCount(): Int {
                return mineInfoData.value?.orderTabs?.size ?: 0
            }
        }
    }
    /**
     * Same pattern as mOrderAdapter, but over mineInfoData.value?.tools and the tool item layout.
     */
    val mToolAdapter: RecyclerView.Adapter<DDUserInfoToolItem>by lazy {
        object : RecyclerView.Adapter<DDUserInfoToolItem>() {
            override fun onBindViewHolder(holder: DDUserInfoToolItem, position: Int) {
                mineInfoData.value?.tools?.get(position)?.let {
                    holder.bind(it)
                    holder.mBinding.setVariable(BR.ddUserInfoToolItem, holder)
                    holder.mBinding.executePendingBindings()
                }
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): DDUserInfoToolItem {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding: DdUserInfoToolItemBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.dd_user_info_tool_item,
                        parent,
                        false
                    )
                return DDUserInfoToolItem(binding)
            }

            override fun getItemCount(): Int {
                return mineInfoData.value?.tools?.size ?: 0
            }
        }
    }

    /**
     * Shows loading, fetches, and picks one of three outcomes. On success with the server flag
     * true, the payload is used after its tools are adjusted. On a server refusal or any other
     * result, RalleTo builds get a fresh payload that holds only the settings tool, and other
     * builds keep the previous value. Either failure sets the error flag.
     */
    fun getMineInfo() {
        launchInViewModel {
            mIsLoadErrorLoading.value = false
            mIsShowLoading.value = true
            // The network call runs on IO, and the .value writes that follow need the coroutine to
            // resume on the main thread, as LiveData requires.
            val apiResult = withContext(Dispatchers.IO) {
                DDStudyRepository.getMineInfo()
            }
            when (apiResult) {
                is YQResult.Success -> {
                    // Success covers only the transport; data.success is the server's own flag. A
                    // true flag with a null inner payload leaves mineInfoData and the error flag
                    // untouched.
                    if (apiResult.data?.success == true) {
                        apiResult.data?.data?.let {
                            // Outside RalleTo builds, tools are never shown, because the server
                            // list is replaced by an empty one.
                            if (!AppEnvironment.isRalleToApp()) {
                                it.tools = mutableListOf()
                            } else {
                                //如果没有设置，则手动加一个
                                val resources: Resources = ContextProvider.getApplicationContext().resources
                                val toolData =mutableListOf<DDMineToolData>()

                                val resName: String = resources.getResourceName(R.drawable.ic_user_center_tool_set)
                                val resId: String = resources.getResourceEntryName(
                                    resources.getIdentifier(
                                        resName,
                                        "drawable",
                                        ContextProvider.getApplicationContext().packageName
                                    )
                                )
                                val iconUrl: String =
                                    ContentResolver.SCHEME_ANDROID_RESOURCE +
                                            "://" + ContextProvider.getApplicationContext().packageName +
                                            "/drawable/" +
                                            resId
                                // The settings entry goes first, and its toolType "SETTING" is
                                // what DDUserInfoToolItem.onItemClick matches to open the setting
                                // route.
                                toolData.add(DDMineToolData().apply {
                                    name = "设置"
                                    icon = iconUrl
                                    toolType = "SETTING"
                                })
                                // Server tools follow it, with null treated as empty; a
                                // server-sent SETTING tool is kept too, so two could appear.
                                toolData.addAll(it.tools?: emptyList())
                                it.tools = toolData
                            }
                            mineInfoData.value = it
                        }
                    } else {
                        // Same settings entry as above, but it goes into a new DDMineInfoData that
                        // has only tools set, discarding any previous orders.
                        if (AppEnvironment.isRalleToApp()) {
                            //如果没有设置，则手动加一个
                            val resources: Resources = ContextProvider.getApplicationContext().resources
                            val toolData =mutableListOf<DDMineToolData>()
                            val resName: String = resources.getResourceName(R.drawable.ic_user_center_tool_set)
                            val resId: String = resources.getResourceEntryName(
                                resources.getIdentifier(
                                    resName,
                                    "drawable",
                                    ContextProvider.getApplicationContext().packageName
                                )
                            )
                            val iconUrl: String =
                                ContentResolver.SCHEME_ANDROID_RESOURCE +
                                        "://" + ContextProvider.getApplicationContext().packageName +
                                        "/drawable/" +
                                        resId
                            toolData.add(DDMineToolData().apply {
                                name = "设置"
                                icon = iconUrl
                                toolType = "SETTING"
                            })
                            mineInfoData.value = DDMineInfoData().apply {
                                tools = toolData
                            }
                        }
                        // Set whether or not a fallback payload was built, so RalleTo builds can
                        // show the settings tool alongside the error state.
                        mIsLoadErrorLoading.value = true
                    }
                }
                else -> {
                    // Any non-Success YQResult is handled like a server refusal.
                    if (AppEnvironment.isRalleToApp()) {
                        //如果没有设置，则手动加一个
                        val resources: Resources = ContextProvider.getApplicationContext().resources
                        val toolData =mutableListOf<DDMineToolData>()
                        val resName: String = resources.getResourceName(R.drawable.ic_user_center_tool_set)
                        val resId: String = resources.getResourceEntryName(
                            resources.getIdentifier(
                                resName,
                                "drawable",
                                ContextProvider.getApplicationContext().packageName
                            )
                        )
                        val iconUrl: String =
                            ContentResolver.SCHEME_ANDROID_RESOURCE +
                                    "://" + ContextProvider.getApplicationContext().packageName +
                                    "/drawable/" +
                                    resId
                        toolData.add(DDMineToolData().apply {
                            name = "设置"
                            icon = iconUrl
                            toolType = "SETTING"
                        })
                        mineInfoData.value = DDMineInfoData().apply {
                            tools = toolData
                        }
                    }
                    mIsLoadErrorLoading.value = true
                }
            }
            // True only when both lists are null or empty. For example, a successful non-RalleTo
            // load with no order tabs is empty, because its tools were cleared. A RalleTo load
            // that assigned a payload always has at least the settings tool.
            mIsShowEmpty.value =
                mineInfoData.value?.orderTabs.isNullOrEmpty() && mineInfoData.value?.tools.isNullOrEmpty()
            // Cleared after every branch, so the spinner stops on success and failure alike.
            mIsShowLoading.value = false
        }

    }

    /**
     * Posts the locally stored profile first so the screen fills at once, then fetches. Only a
     * Success with non-null data overwrites both the stored profile and the LiveData; failures
     * keep the cached value.
     */
    fun getProfileData() {
        launchInViewModel {
            mProfileData.postValue(LoginUtils.getUserProfile())
            val apiResult = withContext(Dispatchers.IO) {
                DDStudyRepository.getProfileData()
            }
            if (apiResult is YQResult.Success) {
                apiResult.data?.data?.let {
                    LoginUtils.setUserProfile(it)
                    mProfileData.postValue(it)
                }
            }
        }
    }

    /**
     * Suspends the caller until the fetch on IO returns, so it must be called from a coroutine.
     */
    suspend fun getUserCommonEnum() {
        withContext(Dispatchers.IO) {
            CommonRepository.fetchUserCommonEnum()
        }

        withContext(Dispatchers.Main) {
        }
    }

    /**
     * Both loads start their own coroutines and run concurrently, with no ordering between them.
     */
    fun refresh() {
        getMineInfo()
        getProfileData()
    }

    /**
     * 返回
     */
    fun onBackClick(v: View) {
        // Pops the NavController back stack from the view's navigation host.
        v.findNavController().navigateUp()
    }

    /**
     * 进入积分列表
     */
    fun onCreditListClick(v: View) {
        // Returns without action if the view is not inside an activity.
        val activity = ActivityUtils.findActivity(v) ?: return
        // A null commonEnum or an empty URL means no navigation. A URL containing
        // orientation=landscape opens the "dd_web_h" route; any other URL opens "dd_web".
        if (!commonEnum?.creditListUrl.isNullOrEmpty()) {
            try {
                if (commonEnum?.creditListUrl?.contains("orientation=landscape") == true) {
                    YQRouter.getIntance().build("dd_web_h")
                        .withString(
                            "load_url",
                            commonEnum?.creditListUrl.toString()
                        )
                        .navigation(activity)
                } else {
                    YQRouter.getIntance().build("dd_web")
                        .withString(
                            "load_url",
                            commonEnum?.creditListUrl.toString()
                        )
                        .navigation(activity)
                }
            } catch (e: java.lang.Exception) {
                // Routing failures are only printed, so the click silently does nothing.
                e.printStackTrace()
            }
        }
    }

    /**
     * 进入个人页
     */
    fun onProfileClick(v: View) {
        // Uses the action id from this screen to the profile screen, through
        // AppNavigator.navigateSafely.
        AppNavigator.navigateSafely(
            v.findNavController(),
            R.id.action_DDUserCenterFragment_to_DDUserProfileFragment
        )
    }

    /**
     * 进入信息页
     */
    fun onMessageClick(v: View) {
        val activity = ActivityUtils.findActivity(v) ?: return
        // Opens the message list route with the found activity as context.
        AppNavigator.navigate(activity, "common/yq_message_list")
    }

    /**
     * 进入用户勋牌列表
     */
    fun onMedalListClick(v: View) {
        val activity = ActivityUtils.findActivity(v) ?: return
        // Same rule as onCreditListClick: an empty URL does nothing, and a landscape marker
        // selects "dd_web_h".
        if (!commonEnum?.medalListUrl.isNullOrEmpty()) {
            try {
                if (commonEnum?.medalListUrl?.contains("orientation=landscape") == true) {
                    YQRouter.getIntance().build("dd_web_h")
                        .withString(
                            "load_url",
                            commonEnum?.medalListUrl.toString()
                        )
                        .navigation(activity)
                } else {
                    YQRouter.getIntance().build("dd_web")
                        .withString(
                            "load_url",
                            commonEnum?.medalListUrl.toString()
                        )
                        .navigation(activity)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 进入会员中心
     */
    fun onVipCenterClick(v: View) {
        val activity = ActivityUtils.findActivity(v) ?: return
        if (!commonEnum?.vipCenterUrl.isNullOrEmpty()) {
            try {
                // Same landscape rule, but the VIP page uses the "yq_web_h" and "yq_web" routes
                // instead of the dd_ ones.
                if (commonEnum?.vipCenterUrl?.contains("orientation=landscape") == true) {
                    YQRouter.getIntance().build("yq_web_h")
                        .withString(
                            "load_url",
                            commonEnum?.vipCenterUrl.toString()
                        )
                        .navigation(activity)
                } else {
                    YQRouter.getIntance().build("yq_web")
                        .withString(
                            "load_url",
                            commonEnum?.vipCenterUrl.toString()
                        )
                        .navigation(activity)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The adapter calls bind before setting the binding variable, so mData is set before any
     * click; calling onItemClick before bind would throw UninitializedPropertyAccessException.
     */
    inner class DDUserInfoToolItem(val mBinding: DdUserInfoToolItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        lateinit var mData: DDMineToolData

        fun bind(data: DDMineToolData) {
            mData = data
        }

        fun onItemClick(v: View) {
            // The activity is needed only for web routes, but a detached view returns here before
            // any branch, including settings.
            val activity = ActivityUtils.findActivity(v) ?: return
            // SETTING and MESSAGE_LIST go to fixed routes without the activity; every other type
            // is treated as a possible link.
            if (mData.toolType== "SETTING"){
                // 跳转设置页面
                AppNavigator.navigate(route = "common/yq_setting")
            }else if (mData.toolType== "MESSAGE_LIST") {
                // 跳转信息页面
                AppNavigator.navigate(route = "common/yq_message_list")
            } else {
                if (mData.isLink() || mData.url?.lowercase()?.contains("http") == true) {
                    try {
                        if (mData.url?.contains("orientation=landscape") == true) {
                            YQRouter.getIntance().build("dd_web_h")
                                .withString(
                                    "load_url",
                                    mData.url ?: ""
                                )
                                .navigation(activity)
                        } else {
                            YQRouter.getIntance().build("dd_web")
                                .withString(
                                    "load_url",
                                    mData.url ?: ""
                                )
                                .navigation(activity)
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // 手动打点设置页面
            if (mData.toolType == "SETTING"){
                // Logged after the settings navigation and only for the SETTING type.
                StatsHelper.logEvent("m_OTX0XUn89R", "o_Pmc5zjlsuN")
            }
        }
    }

    /**
     * Unlike tool items, order items have no type dispatch and open any non-empty URL.
     */
    inner class DDUserInfoOrderItem(val mBinding: DdUserInfoOrderItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        lateinit var mData: DDMineOrderData

        fun bind(data: DDMineOrderData) {
            mData = data
        }

        fun onItemClick(v: View) {
            val activity = ActivityUtils.findActivity(v) ?: return
            // Null and "" both skip navigation; any other string goes to a web route, with the
            // landscape marker choosing "dd_web_h".
            if (mData.url.isNullOrEmpty().not()) {
                try {
                    if (mData.url?.contains("orientation=landscape") == true) {
                        YQRouter.getIntance().build("dd_web_h")
                            .withString(
                                "load_url",
                                mData.url ?: ""
                            )
                            .navigation(activity)
                    } else {
                        YQRouter.getIntance().build("dd_web")
                            .withString(
                                "load_url",
                                mData.url ?: ""
                            )
                            .navigation(activity)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
