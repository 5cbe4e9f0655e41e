/*
 * Backs the home page: it keeps the chosen grade, area and top tab titles in LiveData and rebuilds
 * them from the stored configs and login defaults. fetchData loads configs on the IO dispatcher,
 * requesting them again when they have no top tabs. It then fills in any missing grade or area on
 * the main thread, rebuilds the tab list and its adapter, decides whether to show the fill-info
 * hint, and finally refreshes the pager adapter. Picker results pass through onSelectionResult,
 * which may save the choice to the server and then broadcast events tagged "fm_home";
 * onHandleEvent ignores events with that tag instead of refetching. The companion's binding
 * adapters render the grade/area label, keep the tab strip and a ViewPager2 on the same position,
 * and keep the hint popup in a view tag so it can be reused.
 */
package com.fenvetia.bedrock.home.viewmodel

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.fenvetia.bedrock.BR
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.extend.launchInScope
import com.fenvetia.bedrock.base.helper.commonScope
import com.fenvetia.bedrock.base.model.ConfigsData
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.model.LocalUserInfo.Location
import com.fenvetia.bedrock.base.repository.CommonRepository
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.fenvetia.bedrock.base.widget.MultiTypeRvAdapter
import com.fenvetia.bedrock.databinding.HomePopupwindowFillInfoHintBinding
import com.fenvetia.bedrock.gradearea.SelectGradeArea
import com.fenvetia.bedrock.home.model.HomeTabTitleData
import com.fenvetia.bedrock.mine.repository.MineRepository
import com.fenvetia.bedrock.splash.viewmodel.PreLoadManager
import com.sybelio.library.network.YQResult
import com.sybelio.manager.EventCenterManager
import app.util2.ActivityHelper
import app.util2.ActivityUtils
import app.core.helper.StatsHelper
import app.dialog.BindingPopupWindow
import app.dialog.ItemTemplate
import app.config2.ConfigStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * HomePage ViewModel.
 */
class HomeFragmentViewModel : BaseViewModel(), EventCenterManager.OnHandleEventListener {

    /**
     * Grade name fetchData falls back to when the user has no default grade and no grade is
     * selected yet.
     */
    var gradeType: String = "THIRD_GRADE"
    /**
     * A null value means nothing is selected yet. fetchData fills it with a default only in that
     * case, which is why several events clear it before refetching.
     */
    val mSelectGrade: MutableLiveData<SelectGradeArea.Grade>? by lazy { MutableLiveData() }

    val mSelectArea: MutableLiveData<Location>? by lazy { MutableLiveData() }

    /**
     * 拉取数据的当前状态：3.拉取完成 4.终止拉取
     */
    var fetchState: Int = 4

    /**
     * Must be assigned before the first fetchData reaches its main-thread part, because
     * notifyDataSetChanged is called on it there and reading an unassigned lateinit property
     * throws.
     */
    lateinit var mAdapter: FragmentStateAdapter
    /**
     * fetchData posts true here when the grade or area default is missing and the popup was last
     * dismissed more than seven days ago.
     */
    val mShowHint: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val mShowEmptyView: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    val mTabTitleAdapter: MultiTypeRvAdapter by lazy {
        MultiTypeRvAdapter()
    }
    val mTabTitleSelectedData: MutableLiveData<HomeTabTitleData> by lazy {
        MutableLiveData()
    }

    val mTabTitlesData: MutableList<HomeTabTitleData> by lazy { mutableListOf() }
    /**
     * Starts at 3. After each successful fetch it holds the number of tabs.
     */
    val offScreenOffset: MutableLiveData<Int> by lazy { MutableLiveData(3) }

    init {
        // Registering in init means the instance receives events from construction until onDestroy
        // removes the same five codes.
        registerEventListeners(this)
    }

    override fun onHandleEvent(eventMessage: EventCenterManager.EventMessage?) {
        when (eventMessage?.mEvent) {
            4037 -> {
                fetchData(true)
            }

            // Clears both selections, so fetchData derives them again from the login defaults.
            4009, 4007 -> {
                mSelectGrade?.value = null
                mSelectArea?.value = null
                fetchData(true)
            }

            4020 -> {
                // 本页自己发出的事件不再刷新
                val obj = eventMessage?.mObject
                // Example: mObject "fm_home" gives toRefresh false, and the method returns.
                // updateGrade sends that tag after its own save, when this view model already
                // holds the new grade. A null object or any other object clears the grade and
                // refetches.
                val toRefresh = !(obj is String && TextUtils.equals("fm_home", obj.toString()))
                if (!toRefresh) return
                mSelectGrade?.value = null
                fetchData(true)
            }

            4021 -> {
                val obj = eventMessage?.mObject
                // Same tag check as for 4020, but here only the area is cleared.
                val toRefresh = !(obj is String && TextUtils.equals("fm_home", obj.toString()))
                if (!toRefresh) return
                mSelectArea?.value = null
                fetchData(true)
            }
        }
    }

    /**
     * 打开年级地区选择
     */
    fun onGradeAreaClick(view: View?) {
        // The picker needs a context, so a null view does nothing.
        if (view == null) return
        // The picker is prefilled from the current selection, with empty names and 0 codes for
        // missing parts. Its result LiveData is observed forever and each result goes to
        // onSelectionResult.
        SelectGradeArea.Builder()
            .withContext(view.context)
            .withType(SelectGradeArea.Type.ALL)
            .withGrade(mSelectGrade?.value?.name ?: "", mSelectGrade?.value?.desc ?: "")
            .withProvince(mSelectArea?.value?.provinceName ?: "", mSelectArea?.value?.provinceCode ?: 0)
            .withCity(mSelectArea?.value?.cityName ?: "", mSelectArea?.value?.cityCode ?: 0)
            .withCountry(mSelectArea?.value?.countyName ?: "", mSelectArea?.value?.countyCode ?: 0)
            .build()
            .launchForLiveData()
            .observeForever { onSelectionResult(this, it) }
        // The last parameter is "1" only when both a grade and an area are already selected,
        // otherwise "0".
        StatsHelper.logEventWithParams(
            "m_YiaA7nLgyI",
            "o_kwkrGgRfcV",
            true,
            if (mSelectArea?.value != null && mSelectGrade?.value != null) "1" else "0"
        )
    }

    /**
     * 选择年级或切换的回调
     */
    private fun onSelectionResult(viewModel: HomeFragmentViewModel, data: SelectGradeArea.Data) {
        // A result with no grade name and no province, city or county is ignored entirely.
        val grade = data.grade
        if (!TextUtils.isEmpty(grade?.name)
            || data.province != null || data.city != null || data.country != null
        ) {
            // The grade is saved to the server only for users who have no stored default grade
            // yet.
            if (!LoginUtils.hasDefaultGrade() && !TextUtils.isEmpty(data.grade?.name)) {
                val name: String = data.grade?.name ?: ""
                viewModel.updateGrade(name)
            }
            var location: Location? = null
            // A location is built if any level is present. A missing province code becomes 0,
            // while missing city and county codes stay null.
            if (data.province != null || data.city != null || data.country != null) {
                location = Location().apply {
                    this.provinceCode = data.province?.code ?: 0
                    this.provinceName = data.province?.name
                    this.cityCode = data.city?.code
                    this.cityName = data.city?.name
                    this.countyCode = data.country?.code
                    this.countyName = data.country?.name
                }
                if (!LoginUtils.hasDefaultArea()) {
                    viewModel.updateLocation(location)
                }
            }
            // Collects changes from both grade and area, so at most one refetch runs per result.
            var needRefresh = false
            if (data.grade != null && !TextUtils.isEmpty(data.grade?.name)) {
                val curGrade = viewModel.mSelectGrade?.value?.name
                // Grades are compared by name only. Picking the same grade again changes nothing
                // and logs nothing.
                if (!TextUtils.equals(curGrade, data.grade?.name)) {
                    viewModel.mSelectGrade?.value = data.grade
                    StatsHelper.logEventWithParams(
                        "m_YiaA7nLgyI",
                        "o_5lI3vLWkvW",
                        true,
                        "年级"
                    )
                    needRefresh = true
                }
            }

            // Areas are compared by their three codes, not their names. Example: the current area
            // holds cityCode 0 from fetchData's default and the picker returns no city, so null !=
            // 0 counts as a change.
            if (location != null &&
                (location.provinceCode != viewModel.mSelectArea?.value?.provinceCode
                        || location.cityCode != viewModel.mSelectArea?.value?.cityCode
                        || location.countyCode != viewModel.mSelectArea?.value?.countyCode)
            ) {
                viewModel.mSelectArea?.value = location
                StatsHelper.logEventWithParams(
                    "m_YiaA7nLgyI",
                    "o_5lI3vLWkvW",
                    true,
                    "地区"
                )
                needRefresh = true
            }

            if (needRefresh) {
                viewModel.fetchData(true)
            }
        }
    }

    /**
     * 更新年级信息
     */
    private fun updateGrade(grade: String) {
        // The save runs on IO. Only on success is the grade stored locally and event 4020
        // broadcast with the "fm_home" tag. A failed save leaves local state untouched.
        commonScope.launchInScope({
            val result = withContext(Dispatchers.IO) {
                MineRepository.saveGrade(grade)
            }
            withContext(Dispatchers.Main) {
                if (result is YQResult.Success) {
                    LoginUtils.setGradeName(grade)
                    EventCenterManager.asynSendEvent(
                        EventCenterManager.EventMessage(
                            4020,
                            "fm_home"
                        )
                    )
                }
            }
        })
    }

    /**
     * 更新地区信息
     */
    private fun updateLocation(location: Location) {
        // Null codes are sent as 0. On success the location is stored locally and 4021 is
        // broadcast with the "fm_home" tag.
        commonScope.launchInScope({
            val result = withContext(Dispatchers.IO) {
                MineRepository.saveLocation(
                    location.provinceCode?.toLong() ?: 0,
                    location.cityCode?.toLong() ?: 0,
                    location.countyCode?.toLong() ?: 0
                )
            }
            withContext(Dispatchers.Main) {
                if (result is YQResult.Success) {
                    LoginUtils.setLocation(location)
                    EventCenterManager.asynSendEvent(
                        EventCenterManager.EventMessage(
                            4021,
                            "fm_home"
                        )
                    )
                }
            }
        })
    }

    /**
     * 拉取数据
     */
    fun fetchData(isRetry: Boolean) {
        // A non-retry call is skipped once a fetch has completed (state 3). A retry call always
        // runs.
        if (!isRetry && fetchState == 3) {
            return
        }
        val viewModel = this
        commonScope.launchInScope({
            // These locals carry results from the IO block to the main-thread block.
            var configs: ConfigsData? = null
            var hasDefaultGrade = false
            var hasDefaultArea = false
            var location: Location? = null
            withContext(Dispatchers.IO) {
                configs = PreLoadManager.loadConfigs()
                // Example: the first load has no top tabs, so the code fetches, saves and reloads.
                // This makes at most 3 network attempts and at most 4 loadConfigs calls.
                var requestTime = 0
                // 没有顶部 tab 配置时重新请求，最多 3 次
                while (configs?.configs?.shopTopTabs.isNullOrEmpty()
                    && requestTime < 3
                ) {
                    val result = CommonRepository.fetchConfigs()
                    if (result is YQResult.Success) {
                        val data: HttpResult<ConfigsData>? = result.data
                        // A failed request saves nothing but still counts as an attempt.
                        ConfigStore.saveConfigs(data?.data)
                    }
                    requestTime += 1
                    configs = PreLoadManager.loadConfigs()
                }
                // Login defaults are read in the IO block together with the configs.
                hasDefaultGrade = LoginUtils.hasDefaultGrade()
                hasDefaultArea = LoginUtils.hasDefaultArea()
                location = LoginUtils.getLocation()
            }
            withContext(Dispatchers.Main) {
                // If tabs are still empty after the retries, the empty view is shown and
                // fetchState is left unchanged, so a later non-retry fetch is not blocked.
                if (configs?.configs?.shopTopTabs.isNullOrEmpty()) {
                    viewModel.mShowEmptyView.postValue(true)
                    return@withContext
                }
                viewModel.mShowEmptyView.postValue(false)
                // An existing selection is kept. A default is built only when the value is null.
                viewModel.mSelectGrade?.let { livedata ->
                    var grade = livedata.value
                    if (grade == null) {
                        grade = SelectGradeArea.Grade().apply {
                            name = if (hasDefaultGrade) LoginUtils.getUserGrade() else viewModel.gradeType
                            desc = PreLoadManager.getGradeDesc(this.name)
                            // If no description is found for the stored value, that value is
                            // treated as a description and the name is looked up from it. Example:
                            // stored "X" has no desc, so desc becomes "X" and name becomes
                            // getGradeName("X").
                            if (!TextUtils.isEmpty(this.name) && TextUtils.isEmpty(this.desc)) {
                                this.desc = this.name
                                this.name = PreLoadManager.getGradeName(this.desc)
                            }
                        }
                    }
                    livedata.value = grade
                }
                viewModel.mSelectArea?.let { livedata ->
                    var area = livedata.value
                    // Without a default area the location has empty names and 0 codes, which the
                    // label shows as "设置地区".
                    if (area == null) {
                        area = Location().apply {
                            this.provinceName = if (hasDefaultArea) location?.provinceName else ""
                            this.provinceCode = if (hasDefaultArea) location?.provinceCode ?: 0 else 0
                            this.cityName = if (hasDefaultArea) location?.cityName else ""
                            this.cityCode = if (hasDefaultArea) location?.cityCode ?: 0 else 0
                            this.countyName = if (hasDefaultArea) location?.countyName else ""
                            this.countyCode = if (hasDefaultArea) location?.countyCode ?: 0 else 0
                        }
                    }
                    livedata.value = area
                }

                // The tab list is rebuilt from the configs on every successful fetch.
                viewModel.mTabTitlesData.clear()
                // The previously selected position is kept if it is still in range. Example: with
                // no prior selection the position counts as 0, so the first tab is selected. With
                // a prior position of 4 and only 3 tabs, no tab is selected.
                configs?.configs?.shopTopTabs?.forEachIndexed { index, tab ->
                    val isSelected = if ((viewModel.mTabTitleSelectedData.value?.position
                            ?: 0) >= (configs?.configs?.shopTopTabs?.size ?: 0)
                    ) false else (viewModel.mTabTitleSelectedData.value?.position ?: 0 == index)
                    viewModel.mTabTitlesData.add(
                        HomeTabTitleData(
                            tab.tabEnum ?: "",
                            tab.tabName ?: "",
                            tab.h5Url ?: "",
                            tab.operationalBitConfigs,
                            isSelected
                        )
                    )
                }
                // 7 * 24 * 3600_000 ms is 604,800,000 ms, seven days. The time read here is the
                // one recorded when the popup is dismissed.
                val showHint = (!hasDefaultGrade || !hasDefaultArea)
                        && System.currentTimeMillis() - ConfigStore.getHomeGradePopupTime() > 7 * 24 * 3600_000L
                viewModel.mShowHint.postValue(showHint)

                // Example: five tabs give 5. An empty list gives the initial 3.
                viewModel.offScreenOffset.postValue(
                    if (viewModel.mTabTitlesData.size <= 0) {
                        3
                    } else {
                        viewModel.mTabTitlesData.size
                    }
                )
                viewModel.mTabTitleAdapter.clearItems()
                // Each item is flagged as first or last, and its index is written back into the
                // tab data. Clicks and bindTabSelection compare against that position.
                viewModel.mTabTitlesData.forEachIndexed { index, item ->
                    viewModel.mTabTitleAdapter.addItem(
                        viewModel.TabTitleItem(
                            item,
                            index == 0,
                            index == viewModel.mTabTitlesData.size - 1,
                            R.layout.home_fragment_tab_title_item
                        ).apply { item.position = index })
                }
                viewModel.mTabTitleAdapter.notifyDataChanged(false)

                // At most one item is flagged as selected, so only that item becomes the selection
                // and is logged.
                viewModel.mTabTitlesData.forEach { item ->
                    if (item.selected) {
                        viewModel.mTabTitleSelectedData.value = item
                        StatsHelper.logEventWithParams(
                            "m_YiaA7nLgyI",
                            "o_gkpmn8QNwx",
                            true,
                            item.name
                        )
                    }
                }
                // The pager adapter is refreshed only after the tab data is in place.
                viewModel.mAdapter.notifyDataSetChanged()
                // Marks the load complete, so later fetchData(false) calls are skipped.
                viewModel.fetchState = 3
            }
        })
    }

    /**
     * Stops receiving events and resets the state, so the next fetchData(false) runs again.
     */
    fun onDestroy() {
        unregisterEventListeners(this)
        fetchState = 4
    }

    /**
     * This code set must match the one in unregisterEventListeners, or a listener would stay
     * registered after onDestroy.
     */
    private fun registerEventListeners(listener: EventCenterManager.OnHandleEventListener) {
        EventCenterManager.addEventListener(4037, listener)
        EventCenterManager.addEventListener(4009, listener)
        EventCenterManager.addEventListener(4007, listener)
        EventCenterManager.addEventListener(4020, listener)
        EventCenterManager.addEventListener(4021, listener)
    }

    private fun unregisterEventListeners(listener: EventCenterManager.OnHandleEventListener) {
        EventCenterManager.deleteEventListener(4037, listener)
        EventCenterManager.deleteEventListener(4009, listener)
        EventCenterManager.deleteEventListener(4007, listener)
        EventCenterManager.deleteEventListener(4020, listener)
        EventCenterManager.deleteEventListener(4021, listener)
    }

    companion object BindingAdapters {
        /**
         * 设置年级
         */
        @JvmStatic
        @BindingAdapter(value = ["homeSetGrade", "homeSetArea"], requireAll = false)
        fun bindGradeAreaText(v: TextView, grade: SelectGradeArea.Grade?, location: Location?) {
            // Example: grade desc "X" with no city gives "X/设置地区". No grade with city "Y" gives
            // "设置年级/Y". Neither gives "设置年级/地区". A city name equal to the literal string "null"
            // counts as missing.
            val sb = StringBuilder()
            if ((grade == null || TextUtils.isEmpty(grade.desc))
                && (location == null || TextUtils.isEmpty(location.cityName) || "null" == location.cityName)
            ) {
                sb.append("设置年级/地区")
            } else {
                grade?.let {
                    sb.append(it.desc)
                }
                if (TextUtils.isEmpty(sb.toString())) {
                    sb.append("设置年级")
                }
                sb.append("/")
                var city = ""
                if (location != null && !TextUtils.isEmpty(location.cityName) && "null" != location.cityName) {
                    city = location.cityName ?: ""
                }
                if (TextUtils.isEmpty(city)) {
                    city = "设置地区"
                }
                sb.append(city)
            }
            v.text = sb.toString()
        }

        @JvmStatic
        @BindingAdapter(value = ["homeTabSelectedData", "homeTabIsAnim", "homeTabVpId"], requireAll = false)
        fun bindTabSelection(v: RecyclerView, data: HomeTabTitleData?, isSmooth: Boolean, vpId: Int) {
            // A null selection or a negative position leaves the strip untouched.
            if (data == null || data.position < 0) return
            (v.adapter as MultiTypeRvAdapter?)?.itemList?.forEachIndexed { index, item ->
                val tabData = (item as? HomeFragmentViewModel.TabTitleItem)?.mTabData ?: return@forEachIndexed
                // Only the item at the matching index stays selected. Items that are not
                // TabTitleItem are skipped.
                tabData.selected = index == data.position
            }
            (v.adapter as MultiTypeRvAdapter?)?.notifyDataChanged(true)
            // homeTabIsAnim chooses between a smooth scroll and an immediate jump to the tab.
            if (isSmooth) {
                v.smoothScrollToPosition(data.position)
            } else {
                v.scrollToPosition(data.position)
            }

            (((v.parent as? ViewGroup)?.findViewById<ViewPager2>(vpId))
                ?: (v.parent.parent as? ViewGroup)?.findViewById<ViewPager2>(vpId))
                ?.apply {
                    // The ViewPager2 is looked up by vpId in the strip's parent, then in its
                    // grandparent. It is switched only when its page differs, so a page already in
                    // place is not set again.
                    if (this.currentItem != data.position) {
                        this.setCurrentItem(data.position, true)
                    }
                }
        }

        @JvmStatic
        @BindingAdapter("homeShowFillInfoHint")
        fun bindFillInfoHint(
            v: View,
            showHint: Boolean?
        ) {
            // Without a FragmentActivity, or when the activity is invalid, nothing is shown.
            val activity = ActivityUtils.findFragmentActivity(v) ?: return
            if (showHint == null || ActivityHelper.isActivityInvalid(activity)) return
            // The popup is shown after 200 ms, not during binding.
            v.postDelayed({
                showFillInfoPopup(showHint, activity, v)
            }, 200)
        }

        private fun showFillInfoPopup(
            showHint: Boolean,
            activity: FragmentActivity,
            v: View
        ) {
            // One popup per anchor is kept in the R.id.home_popup_window_id tag. false dismisses
            // it and clears the tag, so a later true builds a new one.
            if (showHint) {
                if (v.getTag(R.id.home_popup_window_id) == null) activity.runOnUiThread {
                    createFillInfoPopup(v)
                }
                (v.getTag(R.id.home_popup_window_id) as? BindingPopupWindow<*>)?.showAsDropDown(v)
            } else {
                (v.getTag(R.id.home_popup_window_id) as? BindingPopupWindow<*>)?.dismiss()
                v.setTag(R.id.home_popup_window_id, null)
            }
        }

        /**
         * Builds the fill-info popup, stores it in the anchor's tag and shows it below the anchor.
         */
        private fun createFillInfoPopup(anchor: View) {
            val context = anchor.context
            val popHintWindow = BindingPopupWindow<HomePopupwindowFillInfoHintBinding>(context)
            popHintWindow.apply {
                inflateContent(R.layout.home_popupwindow_fill_info_hint)
                assignWidthRatio(0.0)
                setHeightRatio(0.0)
                // The close button dismisses the popup, which triggers the dismiss listener below.
                getBinding().close.setOnClickListener {
                    dismissFillInfoPopup(this, it)
                }
            }
            popHintWindow.registerDismissListener(object : BindingPopupWindow.DismissListener {
                override fun onDismiss() {
                    // Clearing the tag lets the next true value build a new popup, and recording
                    // the time restarts the seven-day wait checked in fetchData.
                    anchor.setTag(R.id.home_popup_window_id, null)
                    ConfigStore.setHomeGradePopupTime(System.currentTimeMillis())
                }
            })
            popHintWindow.setFocusable2(true)
            popHintWindow.setupWindow()
            // The tag is set before showing, so later calls find and reuse this popup.
            anchor.setTag(R.id.home_popup_window_id, popHintWindow)
            popHintWindow.showAsDropDown(anchor)
        }

        private fun dismissFillInfoPopup(
            popupWindow: BindingPopupWindow<HomePopupwindowFillInfoHintBinding>,
            v: View?
        ) {
            // Dismissing runs the registered listener, which clears the anchor tag and records the
            // time.
            popupWindow.dismiss()
        }
    }

    /**
     * An inner class, so onItemClick can reach the owning view model's mTabTitleSelectedData. The
     * item is bound through BR.homeTabTitle.
     */
    inner class TabTitleItem(
        var mTabData: HomeTabTitleData,
        var mIsStart: Boolean = false,
        var mIsEnd: Boolean = false,
        @LayoutRes private var mItemLayoutRes: Int
    ) : ItemTemplate(mItemLayoutRes, BR.homeTabTitle) {

        /**
         * getLayoutRes returns this value, so changing it changes the layout the adapter inflates
         * for this item.
         */
        fun setLayoutRes(layoutRes: Int) {
            this.mItemLayoutRes = layoutRes
        }

        override fun getLayoutRes(): Int {
            return mItemLayoutRes
        }

        /**
         * Clicking the tab that is already selected does nothing. Any other click posts the new
         * selection, which bindTabSelection applies to the strip and the pager, and logs two
         * events.
         */
        fun onItemClick(view: View?) {
            val curTabData = mTabTitleSelectedData.value
            if (curTabData != null && mTabData.position == curTabData.position) {
                return
            }
            mTabTitleSelectedData.postValue(mTabData)
            StatsHelper.logEventWithParams(
                "m_YiaA7nLgyI",
                "o_gkpmn8QNwx",
                true,
                mTabData.name
            )
            StatsHelper.logEventWithParams(
                "m_YiaA7nLgyI",
                "o_VUtAwfAGTa",
                true,
                mTabData.name
            )
        }
    }
}
