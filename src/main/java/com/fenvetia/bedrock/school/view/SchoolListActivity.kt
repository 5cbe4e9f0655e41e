/*
 * Lets the user pick a school, either from schools near the device's location or from schools of
 * an area chosen by hand. On creation it checks location permission, asking through a guide dialog
 * if needed, then locates the device and shows SchoolNearListFragment; on any failure it shows an
 * empty view whose button carries event 5005, which this activity answers by opening the area
 * picker. Picking an area shows SchoolDetailListFragment, or refreshes the one already shown.
 * confirmSchool saves the choice through MineRepository, stores it with LoginUtils, passes name
 * and id to the callback given to the companion launcher and finishes. Fragments are stacked with
 * hide/add on the back stack, and handleBack decides whether to pop or finish.
 */
package com.fenvetia.bedrock.school.view

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.extend.launchInScope
import com.fenvetia.bedrock.base.model.LocalUserInfo
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.view.BaseActivity
import com.fenvetia.bedrock.base.view.BaseFragment
import com.fenvetia.bedrock.base.widget.BaseCenterDialogFragment
import com.fenvetia.bedrock.base.widget.CommonConfirmDialogFragment
import com.fenvetia.bedrock.base.widget.CommonEmptyView
import com.fenvetia.bedrock.base.widget.titlebar.CustomTitleBar
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.gradearea.SelectGradeArea
import com.fenvetia.bedrock.mine.repository.MineRepository
import com.fenvetia.bedrock.school.location.AddressInfo
import com.fenvetia.bedrock.school.location.LocationDetailData
import com.fenvetia.bedrock.school.model.School
import com.sybelio.library.network.YQResult
import com.sybelio.manager.EventCenterManager
import com.sybelio.utils.Utils
import app.core.helper.StatsHelper
import app.util2.AppLogger
import app.permission.request.PermissionHelper
import app.fragment.LoadingManager
import app.location.LocationCallback
import app.location.LocationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * The MainScope delegation gives this class its own coroutine scope, cancelled in onDestroy;
 * saveSchool runs in lifecycleScope instead, not in this scope.
 */
class SchoolListActivity : BaseActivity(), CoroutineScope by MainScope(), View.OnClickListener,
    CustomTitleBar.OnTitleClickListener, EventCenterManager.OnHandleEventListener,
    PermissionHelper.PermissionCallback {


    private var nearListFragment: SchoolNearListFragment? = null
    private var detailListFragment: SchoolDetailListFragment? = null
    private var emptyView: CommonEmptyView? = null
    private var locationText: TextView? = null
    /**
     * Address text from the last successful location lookup, written back to locationText when
     * back navigation returns to the nearby list.
     */
    private var areaName: String? = null
    /**
     * Defaults to "appPersonalInfo" and is replaced in onCreate by the "source" extra when
     * present; nothing else in this class reads it.
     */
    var source: String = "appPersonalInfo"
    /**
     * Fragment currently shown in R.id.fragment; switchFragment hides it before adding the next
     * one, and it is set to null before every finish in handleBack.
     */
    private var currentFragment: BaseFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        initView()
        source = intent?.getStringExtra("source") ?: "appPersonalInfo"
        // 添加事件监听
        EventCenterManager.addEventListener(5005, this)
        // Each listener added here is removed in onDestroy with the same event id.
        EventCenterManager.addEventListener(5006, this)
    }

    val layoutId: Int
        get() = R.layout.activity_school_list

    fun initView() {
        findViewById<CustomTitleBar>(R.id.titleBar).apply {
            setMiddleTitle(getString(R.string.school_name_title))
            setTitleClickListener(this@SchoolListActivity)
            setRightTitle(getString(R.string.school_right_right_title))
            setRightTextSize(14f)
        }
        emptyView = findViewById(R.id.empty_view)
        locationText = findViewById(R.id.loc)
        findViewById<View>(R.id.modify_loc).setOnClickListener(this)

        // Even when permission is already held, the code goes through the same request path as the
        // dialog's confirm button, so the location lookup starts only from onGranted2.
        if (PermissionHelper.hasPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)) {
            requestLocationPermission()
        } else {
            val dialog = CommonConfirmDialogFragment.newInstance(
                getStringById(R.string.permission_guide_tip_granted),
                getStringById(R.string.permission_guide_tip_deny),
                getStringById(R.string.permission_guide_tip_location)
            ).apply {
                setConfirmListener(object : CommonConfirmDialogFragment.ConfirmListener {
                    override fun onConfirm() {
                        requestLocationPermission()
                    }
                })
                setCancelListener(object : CommonConfirmDialogFragment.CancelListener {
                    override fun onCancel() {
                        showLocationError()
                    }
                })
                // shouldCancel of this condition always returns false, so closing goes through the
                // confirm or cancel listeners set above.
                cancelCondition = NoBackPressListener()
            }
            dialog.show(supportFragmentManager, "locationPermissionDialog")
        }
    }

    /**
     * Null data leaves the screen as it is; the address is shown whenever geoCoder is set, but the
     * nearby list only when a location is present.
     */
    private fun showNearSchools(data: LocationDetailData?) {
        if (data == null) {
            return
        }
        showAddress(data.geoCoder)
        emptyView?.visibility = View.GONE

        data.location?.let { location ->
            nearListFragment = SchoolNearListFragment.newInstance(location.latitude, location.longitude).also {
                switchFragment(R.id.fragment, currentFragment, it)
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.modify_loc) {
            showAreaPicker()
        }
    }

    override fun onDestroy() {
        cancel()
        EventCenterManager.deleteEventListener(5005, this)
        EventCenterManager.deleteEventListener(5006, this)
        // The callback lives in the companion and would outlive this activity, so it is cleared
        // here; the next launch sets it again.
        schoolSelectedCallback = null
        super.onDestroy()
    }

    override fun onHandleEvent(eventMessage: EventCenterManager.EventMessage) {
        eventMessage.run {
            when (mEvent) {
                // manual area selection requested
                5005 -> {
                    showAreaPicker()
                }

                // show schools of the stored nearby region
                5006 -> {
                    // Uses the region code from the stored profile; if the profile or code is null
                    // nothing changes.
                    LoginUtils.getStorageProfile()?.nearSchoolRegionCode?.let {
                        detailListFragment = SchoolDetailListFragment.newInstance(it)
                        switchFragment(R.id.fragment, currentFragment, detailListFragment)
                    }
                }
            }
        }
    }

    /**
     * The back key is always consumed here so that handleBack, not the default behavior, chooses
     * between popping and finishing.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackClick() {
        handleBack()
    }

    /**
     * Back-stack entries are named by switchFragment after the fragment's simple class name.
     * Example: stack [Near] has its top named SchoolNearListFragment, so the activity finishes;
     * stack [Detail] alone has count 1, so it finishes; stack [Near, Detail] pops Detail, points
     * currentFragment back at nearListFragment and restores areaName in the location text.
     */
    private fun handleBack() {
        supportFragmentManager.let {
            val backStackEntryCount = it.backStackEntryCount
            if (backStackEntryCount > 0) {
                val backStackEntryAt = it.getBackStackEntryAt(backStackEntryCount - 1)
                if (Utils.isStringEquals(
                        backStackEntryAt.name, SchoolNearListFragment::class.java.simpleName
                    )
                ) {
                    currentFragment = null
                    finish()
                } else if (backStackEntryCount == 1) {
                    currentFragment = null
                    finish()
                } else {
                    it.popBackStackImmediate()
                    currentFragment = nearListFragment
                    locationText?.text = areaName
                }
            } else {
                currentFragment = null
                finish()
            }
        }
    }

    companion object Launcher {
        /**
         * One slot shared by all launches; the last start call replaces any earlier callback.
         */
        private var schoolSelectedCallback: ((String, String) -> Unit)? = null

        @JvmStatic
        fun startWithSource(
            context: Context?, type: Int? = 0, source: String, function: ((String, String) -> Unit)? = null
        ) {
            schoolSelectedCallback = function

            context?.let {
                it.startActivity(Intent(it, SchoolListActivity::class.java).apply {
                    putExtra("typeFrom", type)
                    putExtra("source", source)
                })
            }
        }

        /**
         * Sends no extras, so source keeps its default and typeFrom reads as 0, meaning the user
         * location is not updated on save.
         */
        fun startWithoutSource(
            context: Context, function: ((String, String) -> Unit)? = null
        ) {
            schoolSelectedCallback = function

            context.startActivity(Intent(context, SchoolListActivity::class.java))
        }
    }

    override fun onRightClick() {
        SchoolCustomerActivity.start(this)
        // Logs a stats event for the right title tap after opening SchoolCustomerActivity.
        StatsHelper.logEvent("m_QBVAlo0sug", "o_3Xdmc8Wl2L")
    }

    private fun requestLocationPermission() {
        PermissionHelper.requestPermissions(this, this, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
    }

    /**
     * Any denial goes straight to the error view, from which the area picker is still reachable.
     */
    override fun onDenied2(deniedPermissions: List<String?>?) {
        showLocationError()
    }

    override fun onGranted2(grantPermissions: List<String?>?) {
        getLocationSchool()
    }

    private fun getLocationSchool() {
        // The loading shown here is dismissed in both the success and the error callback.
        LoadingManager.showLoading(this)
        LocationHelper.locate(this, object : LocationCallback {
            override fun onLocationSuccess(data: LocationDetailData?) {
                LoadingManager.dismissLoading()
                showNearSchools(data)
            }

            override fun onLocationError(errorCode: Int) {
                LoadingManager.dismissLoading()
                showLocationError()
            }
        })
    }

    /**
     * Expects the loading indicator already shown by confirmSchool; every path below dismisses it.
     * An id that is null or not a number, such as "12a", makes the coroutine end quietly with no
     * request and no message.
     */
    private fun saveSchool(school: School) {
        lifecycleScope.launchInScope({
            val schoolId = try {
                school.id?.toLong()
            } catch (e: Throwable) {
                null
            } ?: run {
                LoadingManager.dismissLoading()
                return@launchInScope
            }
            // The repository call runs on the IO dispatcher; the result is handled back on the
            // launching context.
            val result = withContext(Dispatchers.IO) {
                MineRepository.saveSchool(schoolId)
            }
            LoadingManager.dismissLoading()
            when (result) {
                is YQResult.Success -> {
                    intent?.also { intent ->
                        val typeFrom = intent.getIntExtra("typeFrom", 0)
                        if (1 == typeFrom) {
                            LoginUtils.setLocation(school.toUserLocation())
                        }
                    }
                    // Null name or id are stored as empty strings here, while invokeCallback skips
                    // the callback in that case.
                    LoginUtils.setSchool(school.cname ?: "", school.id ?: "")
                    //相当于是点击了学校回调给其他界面
                    invokeCallback(school)
                    finish()
                }

                is YQResult.Error -> {
                    // On error the activity stays open so the user can pick again.
                    ToastHelper.showToast(result.errorMsg)
                }
            }
        })
    }

    /**
     * A null provinceCode becomes 0; the other fields are copied as they are, nulls included.
     */
    private fun School.toUserLocation(): LocalUserInfo.Location =
        LocalUserInfo.Location().apply {
            provinceCode = this@toUserLocation.provinceCode ?: 0
            cityCode = this@toUserLocation.cityCode
            countyCode = this@toUserLocation.countyCode
            provinceName = this@toUserLocation.provinceName
            cityName = this@toUserLocation.cityName
            countyName = this@toUserLocation.countyName
        }

    private fun showAreaPicker() {
        SelectGradeArea.Builder()
            .withContext(this)
            .withType(SelectGradeArea.Type.AREA)
            .build()
            .launchForLiveData().observe(this) { onAreaSelected(it) }
    }

    private fun onAreaSelected(data: SelectGradeArea.Data) {
        // data.country is the finest level picked and its code selects the schools; a missing one
        // or code 0 is ignored.
        if (data.country == null || data.country?.code == 0) return

        val province = data.province
        // Province names containing 市 (city) or 特别行政区 (special administrative region) are left out
        // of the label: province "上海市", city "上海市", country "浦东新区" gives "上海市浦东新区" instead of
        // repeating the city.
        val isCity = province?.name?.contains("市") == true
        val isSpecialZone = province?.name?.contains("特别行政区") == true

        val displayName = if (isCity || isSpecialZone) {
            "${data.city?.name}${data.country?.name}"
        } else {
            "${province?.name}${data.city?.name}${data.country?.name}"
        }

        emptyView?.visibility = View.GONE
        locationText?.run {
            visibility = View.VISIBLE
            text = displayName
        }

        data.country?.let { area ->
            if (currentFragment !is SchoolDetailListFragment) {
                detailListFragment = SchoolDetailListFragment.newInstance(area.code.toLong())
                switchFragment(R.id.fragment, currentFragment, detailListFragment)
            } else {
                (currentFragment as? SchoolDetailListFragment)?.run {
                    updateRegionCode(area.code.toLong())
                    loadInitialData()
                }
            }
            AppLogger.error("showAreaDialog() callback error")
        }
    }

    private fun showAddress(addressInfo: AddressInfo?) {
        addressInfo ?: return
        val province = addressInfo.province
        // Same labelling rule as onAreaSelected, applied to the geocoded address.
        val isCityOrSpecial = province?.contains("市") == true || province?.contains("特别行政区") == true
        areaName = if (isCityOrSpecial) {
            "${addressInfo.city}${addressInfo.district}"
        } else {
            "${addressInfo.province}${addressInfo.city}${addressInfo.district}"
        }
        if (!TextUtils.isEmpty(areaName)) {
            locationText?.run {
                visibility = View.VISIBLE
                text = areaName
            }
        }
    }
    /**
     * A null school does nothing; otherwise the loading shown here is closed inside saveSchool.
     */
    fun confirmSchool(school: School?) {
        school?.let {
            LoadingManager.showLoading(this)
            saveSchool(it)
        }
    }

    private fun invokeCallback(school: School) {
        // The callback fires only when both name and id are non-null.
        school.cname?.let { name ->
            school.id?.let { id ->
                schoolSelectedCallback?.invoke(name, id)
            }
        }
    }

    private fun getStringById(id: Int): String {
        return getString(id)
    }

    /**
     * The button's event 5005 reaches onHandleEvent, which opens the area picker, so a location
     * failure can still lead to a school list.
     */
    private fun showLocationError() {
        emptyView?.apply {
            visibility = View.VISIBLE
            setBackgroundResource(R.color.white)
            setIconRes(R.drawable.error_school_location)
            showOptButton()
            setOptEvent(5005)
            setOptBtnTxt("手动选择学校位置")
            setText("位置信息获取失败")
            setTipLightText("请允许访问地理位置信息")
        }
    }

    /**
     * Hides the current fragment instead of replacing it, so it keeps its state and is shown again
     * when the entry is popped. commitAllowingStateLoss lets this run from location or event
     * callbacks that may arrive after the state is saved.
     */
    private fun switchFragment(containerId: Int, currentFragment: BaseFragment?, targetFragment: BaseFragment?) {
        if (containerId == 0 || targetFragment == null) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        if (currentFragment != null) {
            transaction.hide(currentFragment)
        }
        transaction.add(containerId, targetFragment)
        transaction.addToBackStack(targetFragment.javaClass.simpleName)
        transaction.commitAllowingStateLoss()
        // The parameter shadows the field, so the field needs the explicit this.
        this.currentFragment = targetFragment
    }

    /**
     * Keeps the permission guide dialog from being dismissed by its cancel condition.
     */
    class NoBackPressListener : BaseCenterDialogFragment.CancelCondition {
        override fun shouldCancel(): Boolean {
            return false
        }
    }
}
