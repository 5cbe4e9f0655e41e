/*
 * Renders the personal centre screen from MineFragmentViewModel. It inflates a data-bound layout
 * and starts four loads: profile info, family course, kid list and banner ads. Each LiveData
 * result is drawn by its own refresh method. The banner is a ViewPager2 that loops by jumping from
 * its edge pages to inner pages without animation, and a Timer advances it every few seconds. The
 * family course card is drawn in one of three time-based states, and a delayed runnable posted on
 * the view redraws it when the next state boundary passes. Event listeners are recorded in a list
 * so that onDestroyView can remove them, cancel the timer and drop the pending runnable.
 */
package com.fenvetia.bedrock.mine.view

import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.config.ServerConfig
import app.core.helper.StatsHelper
import app.util.showToast
import app.util.showToastById
import app.util2.AppLogger
import app.util2.ScreenUtils
import app.dialog.RoundOutlineProvider
import app.fragment.LiveRoomManager
import app.crash.LiveRoomLogger
import app.crash.ResourceConfigCache
import com.fenvetia.bedrock.BR
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.helper.ImageHelper
import com.fenvetia.bedrock.base.model.MineBannerAd
import com.fenvetia.bedrock.base.utils.GsonUtils
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.widget.IndicatorView
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.databinding.FragmentMineBinding
import com.fenvetia.bedrock.helper.RouterManager
import com.fenvetia.bedrock.mine.adapter.MineOrderListAdapter
import com.fenvetia.bedrock.mine.adapter.MineToolListAdapter
import com.fenvetia.bedrock.mine.model.FamilyCourseData
import com.fenvetia.bedrock.mine.model.FamilyCourseItemData
import com.fenvetia.bedrock.mine.model.MineInfoData
import com.fenvetia.bedrock.mine.model.MineToolData
import com.fenvetia.bedrock.mine.viewmodel.MineFragmentViewModel
import com.fenvetia.bedrock.signin.model.StudentInfo
import com.fenvetia.bedrock.splash.viewmodel.PreLoadManager
import com.fenvetia.bedrock.study.StudyRepo
import com.fenvetia.bedrock.widget.webkit.CommonWebViewActivity
import com.sybelio.library.network.YQResult
import com.sybelio.manager.EventCenterManager
import com.sybelio.utils.Utils
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 我的界面
 */
class MineFragment : Fragment() {
    companion object {
        /**
         * The fragment takes no arguments; everything it shows comes from the view model loads
         * started in onViewCreated.
         */
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    // 是否是切换孩子操作，如果是，成功后立刻弹框
    private var pendingSwitchKid = false

    /**
     * Assigned in onCreateView; every method that touches the views assumes that has already
     * happened.
     */
    private lateinit var mBinding: FragmentMineBinding
    /**
     * Scoped to this fragment. Its bannerPosition is shared state written by the page callback,
     * the banner timer and refreshBannerUI.
     */
    private val viewModel: MineFragmentViewModel by viewModels()

    // 轮播定时器
    private var bannerTimer: Timer? = null

    // 上次点击时间
    private var lastClickTime = 0L
    // 初始加载
    private var initialLoad = true
    // Listeners added in onViewCreated, removed again in onDestroyView.
    private val eventListeners = ArrayList<Pair<Int, EventCenterManager.OnHandleEventListener>>()

    // 轮播间隔时间
    private val bannerIntervalMs = 3000L
    // 快速点击阈值
    private val clickIntervalMs = 1000L
    // 家庭讲座链接
    private val familyLectureUrl = ServerConfig.getBrHost() + "/m/family_lecture/index.vpage"

    // 轮播监听器
    private val bannerOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Keeps bannerPosition on the page being dragged, so the timer continues from where the
        // user left the banner.
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            viewModel.bannerPosition = position
        }

        // Once scrolling settles, an edge page is swapped for its inner counterpart. With 5 items,
        // resting on 4 jumps to 1, resting on 0 jumps to 3, and resting on 2 stays.
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            AppLogger.debug("${hashCode()}: onPageScrollStateChanged() $state")
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                val oldPosition = viewModel.bannerPosition
                viewModel.bannerLiveData.value?.let {
                    val newPosition = when (oldPosition) {
                        it.size - 1 -> {
                            1
                        }
                        0 -> {
                            it.size - 2
                        }
                        else -> {
                            oldPosition
                        }
                    }
                    viewModel.bannerPosition = newPosition
                    // Only the two edge positions need a move; for inner pages newPosition equals
                    // oldPosition.
                    if (oldPosition == 0 || oldPosition == it.size - 1) {
                        mBinding.mineBanner.setCurrentItem(newPosition, false)
                    }
                }
            }
        }
    }

    // 课程刷新
    private val familyCourseRefresher = Runnable {
        // Reads the latest LiveData value instead of a captured item, so a reload that arrives
        // before the delay expires is the one that gets drawn.
        viewModel.familyCourseLiveData.value?.let {
            refreshFamilyCourseUI(it)
        }
    }

    /**
     * Sets up the static parts of the layout. onViewCreated calls this before any observer is
     * attached or any data is requested.
     */
    private fun initViews() {
        // 宫格占位图设置高度
        val maxWidth = ScreenUtils.getRealScreenWidth() - resources.getDimensionPixelSize(
            R.dimen.common_padding_horizontal
        ) * 2
        // Keeps the image at a 687:248 ratio of the padded screen width. For example, a width of
        // 1000 px gives 1000/687*248 ≈ 360.99, which truncates to 360 px.
        mBinding.mineMarketImage.layoutParams.height = (maxWidth * 1.0f / 687 * 248).toInt()
        // 宫格图加圆角
        mBinding.mineMarketImage.apply {
            clipToOutline = true
            // The 6 dp rounded outline only shows because clipToOutline is enabled on the line
            // above.
            outlineProvider = RoundOutlineProvider(ScreenUtils.dp2pxFromInt(6).toFloat())
        }
        // 订单
        mBinding.mineOrderList.adapter = MineOrderListAdapter()
        // 下排工具列表
        mBinding.mineToolList.layoutManager = GridLayoutManager(context, 4)
        // The tools list is laid out as a four-column grid.
        mBinding.mineToolList.adapter = MineToolListAdapter()
        // 下拉刷新
        mBinding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh repeats all four loads. The spinner stops in refreshUI or in the
            // error observer.
            loadData()
        }
        // Makes sure the refresh layout does not start out in the refreshing state.
        mBinding.refreshLayout.finishRefresh()
        // 轮播初始化
        setupBanner()
        // 填充默认工具列表
        loadDefaultTools()
    }

    /**
     * Fires four independent requests with no ordering between them. Their results arrive through
     * the observers registered in onViewCreated.
     */
    private fun loadData() {
        AppLogger.debug("loadData()")
        viewModel.loadMineInfo()
        viewModel.loadFamilyCourse()
        viewModel.loadKidList()
        viewModel.loadBannerAd()
    }

    /**
     * TimerTask runs on the Timer's own thread, so the page change is posted to the UI thread. If
     * the fragment has no activity, the tick is dropped.
     */
    private fun startBannerTimer(bannerCount: Int) {
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    // Wraps with modulo. With 5 items, position 3 becomes 4; once the banner
                    // settles on 4, the page callback moves it to 1.
                    viewModel.bannerPosition = (viewModel.bannerPosition + 1) % bannerCount
                    mBinding.mineBanner.setCurrentItem(viewModel.bannerPosition)
                }
            }
        }
        // The first tick comes one interval after start and then repeats at that fixed rate.
        // refreshBannerUI cancels the previous timer before calling this.
        bannerTimer = Timer().apply {
            scheduleAtFixedRate(timerTask, bannerIntervalMs, bannerIntervalMs)
        }
    }

    private fun refreshBannerUI(bannerList: List<MineBannerAd>) {
        AppLogger.debug("refreshBannerUI() ${bannerList.size}")
        // Stops any running timer first, so repeated banner loads do not stack several timers.
        bannerTimer?.cancel()
        when (bannerList.size) {
            0 -> {
                mBinding.indicator.visibility = View.GONE
                mBinding.mineBanner.visibility = View.GONE
            }
            1 -> {
                // 只有一个
                mBinding.indicator.visibility = View.GONE
                mBinding.mineBanner.visibility = View.VISIBLE
                viewModel.bannerPosition = 0
                // A single banner gets no indicator and no timer, and it stays on position 0.
                mBinding.mineBanner.setCurrentItem(0, false)
                mBinding.mineBanner.adapter?.notifyDataSetChanged()
            }
            else -> {
                // 多余1个
                mBinding.indicator.visibility = View.VISIBLE
                mBinding.mineBanner.visibility = View.VISIBLE
                // The indicator count comes from the view model's bannerCount, not from
                // bannerList.size.
                mBinding.indicator.setCount(viewModel.bannerCount)
                // Starts on position 1, because the page callback treats 0 and size-1 as edge
                // pages.
                viewModel.bannerPosition = 1
                mBinding.mineBanner.setCurrentItem(1, false)
                mBinding.mineBanner.adapter?.notifyDataSetChanged()
                // 启动定时器
                startBannerTimer(bannerList.size)
            }
        }
    }

    /**
     * Draws only the first course in the list. The state is picked by comparing the current time
     * with aheadInLiveTime and classTimeEnd.
     */
    private fun refreshFamilyCourseUI(familyCourseData: FamilyCourseData) {
        AppLogger.debug("refreshFamilyCourseUI() list:${familyCourseData.list?.size}")
        // 查看全部
        mBinding.mineMarketAll.setOnClickListener {
            if (!familyCourseData.showAllUrl.isNullOrBlank()) {
                context?.let {
                    CommonWebViewActivity.openWebViewActivity(it, familyCourseData.showAllUrl)
                }
            }
        }
        // A null or empty list hides the whole section and ends the method without drawing
        // anything.
        if (familyCourseData.list.isNullOrEmpty()) {
            showFamilyCourseSection(false)
            return
        }
        showFamilyCourseSection(true)
        // 只显示第一个
        familyCourseData.list?.get(0)?.let { item ->
            val nowTime = System.currentTimeMillis()
            ImageHelper.loadImageWithOptions(mBinding.mineMarketImage, item.livePictureUrl, placeRes = R.drawable.mine_family_course_default, errRes = R.drawable.mine_family_course_default)
            mBinding.mineMarketTitle.text = item.courseName
            mBinding.mineMarketTeacher.text = item.teacherName
            // 可预约时间小于等于0，上课时间大于0，修复下可预约时间
            if (item.aheadInLiveTime <= 0 && item.classTimeStart > 0) {
                // This writes into the item held by the LiveData. Later redraws from
                // familyCourseRefresher therefore see the filled-in value.
                item.aheadInLiveTime = item.classTimeStart
            }
            // Example with entry time at 10:00 and end at 11:00. At 9:30 it is not started and a
            // redraw is scheduled in 1,800,000 ms. At 10:30 it is in progress and a redraw is
            // scheduled in 30 minutes. At 11:05 it has ended and nothing is scheduled.
            if (nowTime < item.aheadInLiveTime) {
                /*
                 * 讲座未开始：显示开始时间和通知图标，隐藏按钮，点击提示暂未开始
                 */
                AppLogger.debug("refreshFamilyCourseUI() 讲座未开始")
                // 时间格式化
                val startTime = formatTime(item.classTimeStart)
                // The label shows classTimeStart, even though the state test uses aheadInLiveTime.
                mBinding.mineMarketState.text = "${startTime}开始"
                mBinding.mineMarketStateIcon.visibility = View.GONE
                mBinding.mineMarketNotice.visibility = View.VISIBLE
                // 按钮
                mBinding.mineMarketButton.visibility = View.GONE
                mBinding.mineMarketLayout.setOnClickListener {
                    ToastHelper.show("讲座暂未开始~")
                    // The tracked state codes are 1 for not started, 2 for in progress and 3 for
                    // ended.
                    trackLectureState(1)
                }
                // 到可进入时间后刷新状态
                val time = item.aheadInLiveTime - nowTime
                // The redraw fires at the entry time, which moves the card into the in-progress
                // branch.
                countdownToRefreshFamilyCourseUI(time)
            } else if (nowTime < item.classTimeEnd) {
                /*
                 * 讲座进行中：显示状态图标，隐藏通知图标，点击进入讲座
                 */
                AppLogger.debug("refreshFamilyCourseUI() 讲座中")
                mBinding.mineMarketState.text = "进行中"
                mBinding.mineMarketStateIcon.visibility = View.VISIBLE
                mBinding.mineMarketNotice.visibility = View.GONE
                // 按钮
                mBinding.mineMarketButton.text = "进入讲座"
                mBinding.mineMarketButton.visibility = View.VISIBLE
                mBinding.mineMarketLayout.setOnClickListener {
                    toLive(item)
                    trackLectureState(2)
                }
                // 到结束时间后刷新状态
                val time = item.classTimeEnd - nowTime
                // The redraw fires at classTimeEnd, which moves the card into the ended branch.
                countdownToRefreshFamilyCourseUI(time)
            } else if (nowTime >= item.classTimeEnd && item.classTimeEnd > 0) {
                /*
                 * 讲座已结束：隐藏状态图标和通知图标，点击进入回放
                 */
                AppLogger.debug("refreshFamilyCourseUI() 讲座结束")
                mBinding.mineMarketState.text = "已结束"
                mBinding.mineMarketStateIcon.visibility = View.GONE
                mBinding.mineMarketNotice.visibility = View.GONE
                // 按钮
                mBinding.mineMarketButton.text = "看回放"
                mBinding.mineMarketButton.visibility = View.VISIBLE
                mBinding.mineMarketLayout.setOnClickListener {
                    // The ended state schedules no further redraw.
                    toPlayback(item)
                    trackLectureState(3)
                }
            } else {
                /*
                 * 异常复位
                 */
                showFamilyCourseSection(false)
                // Reached when the current time is past the entry time but classTimeEnd is not
                // positive, so the section is hidden.
                AppLogger.debug("refreshFamilyCourseUI() 状态异常 ahead:${item.aheadInLiveTime}, start:${item.classTimeStart}, end:${item.classTimeEnd}")
            }
        }
    }

    /**
     * Fetches replay info on the IO dispatcher and handles the result on the main thread. The
     * coroutine belongs to the fragment's lifecycleScope.
     */
    private fun toPlayback(familyCourse: FamilyCourseItemData) {
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                // The arguments are the fixed values shown, the app version, the course's live,
                // room and lesson identifiers, and the logged-in user's name and avatar.
                StudyRepo.getFamilyCoursePlaybackInfo(
                    "RalleTo",
                    Utils.getVersionName(context),
                    "android",
                    familyCourse.liveId,
                    familyCourse.roomId,
                    familyCourse.lessonType,
                    LoginUtils.getName(),
                    LoginUtils.getAvatar()
                )
            }
            withContext(Dispatchers.Main) {
                when (result) {
                    is YQResult.Success -> {
                        // A success needs both a transport-level Success and data.success == true,
                        // and a payload; without one the server's info is shown.
                        if (result.data?.success == true && result.data?.data != null) {
                            val data = result.data?.data
                            LiveRoomManager.openLiveRoomFromJson(
                                context,
                                GsonUtils.toJson2(data)
                            )
                        } else {
                            // Shows the server's info message when the call got through but the
                            // payload is missing or not successful.
                            showToast(result.data?.info)
                        }
                    }
                    else -> {
                        // Any result other than Success shows the generic network error.
                        showToastById(R.string.login_net_error)
                    }
                }
            }
        }
    }

    /**
     * Shows or hides the header, the view-all link and the card together.
     */
    private fun showFamilyCourseSection(show: Boolean) {
        val vis = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mBinding.mineMarket.visibility = vis
        mBinding.mineMarketAll.visibility = vis
        mBinding.mineMarketLayout.visibility = vis
    }

    private fun formatTime(time: Long): String {
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = Date(time)
        // Formats in the device's default time zone on a 24-hour clock.
        return DateFormat.format("yyyy年MM月dd日 HH:mm", calendar).toString()
    }

    private fun refreshUI(bean: MineInfoData) {
        AppLogger.debug("refreshUI()")
        // Finishes the pull-to-refresh spinner, because profile info is treated as the load that
        // ends a refresh.
        mBinding.refreshLayout.finishRefresh()
        // 头像
        ImageHelper.loadImageWithOptions(mBinding.mineAvatar, bean.profile?.avatar, isCircle = true, placeRes = R.drawable.mine_avatar_default, errRes = R.drawable.mine_avatar_default)
        // 年级显示
        mBinding.mineGrade.hint = if (!bean.profile?.gradeDesc.isNullOrEmpty()) {
            ""
        } else {
            "填写年级"
        }
        // 学豆图标
        ImageHelper.loadImageWithOptions(
            mBinding.mineIntegralIcon,
            ResourceConfigCache.getResourceUrl(bean.profile?.integralIcon),
            placeRes = R.drawable.mine_integral_icon, errRes = R.drawable.mine_integral_icon
        )
        // 订单
        mBinding.mineOrderList.adapter?.let {
            // The fields are set only on a MineOrderListAdapter, but notify runs for any adapter.
            // Missing counts default to 0.
            if (it is MineOrderListAdapter) {
                it.beanList = bean.orderTabs?.toMutableList()
                it.redDotNum = bean.waitPaidOrderNum ?: 0
                it.redDotIndex = bean.waitPaidOrderIndex ?: 0
            }
            it.notifyDataSetChanged()
        }
        mBinding.mineName.text = bean.profile?.name
        mBinding.mineGrade.text = bean.profile?.gradeDesc
        mBinding.mineArea.text = bean.profile?.locationDesc
        // 下排工具
        if (!bean.tools.isNullOrEmpty()) {
            // A non-empty server list replaces the default tools.
            updateToolList(bean.tools!!)
        } else {
            // 如果不存在，且列表为空时，重新加载默认的，保证设置按钮一定存在
            if ((mBinding.mineToolList.adapter?.itemCount ?: 0) == 0) {
                // Otherwise the current list is kept, and the defaults are loaded only when the
                // list is empty, so the settings entry is always there.
                loadDefaultTools()
            }
        }

        // 事件触发埋点
        setupInfoClicks(bean)
    }

    /**
     * Rebinds the listeners on every profile refresh, so each click uses the latest info.
     */
    private fun setupInfoClicks(info: MineInfoData) {
        // 切换
        mBinding.mineSwitchChildClick.setOnClickListener {
            if (!isClickTooFast()) {
                requestSwitchKid()
                // The event and page identifiers are passed to StatsHelper exactly as written.
                StatsHelper.logEvent("m_OTX0XUn89R", "o_t92g3yBAgR")
            }
        }
        // 个人信息整个区域
        mBinding.mineInfoLayout.setOnClickListener(View.OnClickListener {
            if (!isClickTooFast()) {
                openPersonInfoSetting()
            }
        })
        // 必须有链接才有可能点击
        if (!info.profile?.integralLink.isNullOrEmpty()) {
            // A listener is attached only when an integral link exists. An earlier listener stays
            // in place if a later refresh brings no link.
            mBinding.mineIntegralClick.setOnClickListener(View.OnClickListener {
                if (!isClickTooFast()) {
                    context?.let {
                        CommonWebViewActivity.openWebViewActivity(it, info.profile?.integralLink)
                        StatsHelper.logEventWithParams("m_OTX0XUn89R", "o_F0NKw3pJXC", true)
                    }
                }
            })
        }
        // 全部订单
        mBinding.mineOrderAll.setOnClickListener(View.OnClickListener {
            if (!isClickTooFast()) {
                context?.let {
                    CommonWebViewActivity.openWebViewActivity(it, info.orderH5Url)
                }
            }
        })
        // 查看全部跳转家庭讲座
        mBinding.mineMarketAll.setOnClickListener(View.OnClickListener {
            if (!isClickTooFast()) {
                openFamilyLecture()
            }
        })
    }

    private fun openFamilyLecture() {
        context?.let {
            CommonWebViewActivity.openWebViewActivity(it, familyLectureUrl)
        }
    }

    /**
     * Replaces the adapter's whole list with a mutable copy and redraws all items.
     */
    private fun updateToolList(list: List<MineToolData>) {
        mBinding.mineToolList.adapter?.let {
            if (it is MineToolListAdapter) {
                it.beanList = list.toMutableList()
            }
            it.notifyDataSetChanged()
        }
    }

    /**
     * The dialog is not opened here. It opens in refreshSwitchKidUI when the reloaded kid list
     * arrives.
     */
    private fun requestSwitchKid() {
        pendingSwitchKid = true
        viewModel.loadKidList()
    }

    /**
     * The switch control is shown only when there are two or more kids.
     */
    private fun refreshSwitchKidUI(list: List<StudentInfo>) {
        AppLogger.debug("refreshSwitchKidUI()")
        // 多于一个孩子才显示切换按钮，否则不显示
        val visibility = if (list.size > 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mBinding.mineSwitchChildClick.visibility = visibility
        mBinding.mineSwitchChild.visibility = visibility
        // 直接点击后立刻弹窗
        if (pendingSwitchKid && list.size > 1) {
            showSwitchKidDialog(list)
        }
        // The flag is cleared after every delivery, including when there is only one kid, so a
        // later reload will not open the dialog.
        pendingSwitchKid = false
    }

    private fun showSwitchKidDialog(list: List<StudentInfo>) {
        MineSwitchKidDialog(requireActivity(), list).show()
    }

    /**
     * One timestamp is shared by every throttled click. With a first click at 0, a click at 800 ms
     * is blocked without updating the timestamp, and a click at 1200 ms passes and resets it.
     */
    private fun isClickTooFast(): Boolean {
        if (lastClickTime > 0) {
            return if (System.currentTimeMillis() - lastClickTime > clickIntervalMs) {
                lastClickTime = System.currentTimeMillis()
                false
            } else {
                AppLogger.debug("click too fast")
                true
            }
        } else {
            lastClickTime = System.currentTimeMillis()
            return false
        }
    }

    /**
     * Logs a start step, fetches live room info on the IO dispatcher, then opens the room on the
     * main thread and logs a second step.
     */
    private fun toLive(familyCourse: FamilyCourseItemData) {
        LiveRoomLogger.logNativeStep(
            "start_live",
            familyCourse.liveId
        )
        lifecycleScope.launch{
            val result =  withContext(Dispatchers.IO){
                StudyRepo
                    .getLiveInfo(familyCourse.liveId, familyCourse.roomId,
                        LoginUtils.getName(), LoginUtils.getAvatar(), familyCourse.lessonType,"")
            }
            withContext(Dispatchers.Main){
                when (result) {
                    is YQResult.Success -> {
                        if(result.data?.success == true && result.data?.data != null){
                            val data = result.data?.data
                            // The second step is logged only after the room open has been
                            // requested with a valid payload.
                            LiveRoomManager.openLiveRoomFromJson(context, GsonUtils.toJson2(data))
                            LiveRoomLogger.logNativeStep(
                                "req_sign",
                                familyCourse.liveId
                            )
                        }else{
                            showToast(result.data?.info)
                        }
                    }
                    else -> {
                        showToastById(R.string.login_net_error)
                    }
                }
            }
        }
    }


    /**
     * Removes any pending refresher before posting a new one, so at most one redraw is scheduled.
     * If the view is null, nothing is scheduled.
     */
    private fun countdownToRefreshFamilyCourseUI(time: Long) {
        AppLogger.debug("countdownToRefreshFamilyCourseUI() time:$time")
        AppLogger.debug("countdownToRefreshFamilyCourseUI() remove:${view?.removeCallbacks(familyCourseRefresher)}")
        view?.postDelayed(familyCourseRefresher, time)
    }

    /**
     * Builds a fallback list with a settings entry and an address entry, both using the same
     * drawable. The icon is an android.resource URI string, so the adapter can load it like any
     * other image URL.
     */
    private fun loadDefaultTools() {
        val defaultList = ArrayList<MineToolData>()
        MineToolData().run {
            name = "设置"
            type = "APP"
            toolType = "SETTING"
            icon = Uri.parse(
                "android.resource://" + resources.getResourcePackageName(R.drawable.setting_item_icon_default) +
                        '/' + resources.getResourceTypeName(R.drawable.setting_item_icon_default) +
                        '/' + resources.getResourceEntryName(R.drawable.setting_item_icon_default)
            ).toString()
            defaultList.add(this)
        }
        MineToolData().run {
            name = "我的地址"
            type = "APP"
            toolType = "ADDRESS"
            icon = Uri.parse(
                "android.resource://" + resources.getResourcePackageName(R.drawable.setting_item_icon_default) +
                        '/' + resources.getResourceTypeName(R.drawable.setting_item_icon_default) +
                        '/' + resources.getResourceEntryName(R.drawable.setting_item_icon_default)
            ).toString()
            defaultList.add(this)
        }
        updateToolList(defaultList)
    }

    private fun openPersonInfoSetting() {
        // Navigates by a router path string instead of a class reference.
        RouterManager.navigateTo(context, "common/yq_person_info_setting")
        StatsHelper.logEvent("m_OTX0XUn89R", "o_PQeAh8wEEe")
    }

    /**
     * lecture_source is always 1; lecture_state is the 1, 2 or 3 code from the course card.
     */
    private fun trackLectureState(state: Int) {
        val data: MutableMap<String, Any> = mutableMapOf()
        data["lecture_source"] = 1
        data["lecture_state"] = state
        StatsHelper.logEventWithMap("m_OUiNcriph0", "o_WSlei8xJZ6", true, data)
    }

    /**
     * The adapter reads bannerLiveData.value each time it binds, so it only picks up a new list
     * through the notifyDataSetChanged calls in refreshBannerUI.
     */
    private fun setupBanner() {
        mBinding.indicator.setIndicatorStyle(IndicatorView.IndicatorStyle.defaultStyle())
        mBinding.mineBanner.adapter = object : RecyclerView.Adapter<BannerHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerHolder {
                return BannerHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.mine_banner_item, parent, false)
                )
            }

            override fun onBindViewHolder(holder: BannerHolder, position: Int) {
                viewModel.bannerLiveData.value?.let {
                    // Skips positions beyond the current list, in case the data shrank before the
                    // rebind.
                    if (it.size > position) {
                        val bean = it[position]
                        // 加圆角
                        holder.imageView.apply {
                            clipToOutline = true
                            outlineProvider = RoundOutlineProvider(ScreenUtils.dp2pxFromInt(6).toFloat())
                        }
                        ImageHelper.loadImage(holder.imageView, bean.img)
                        holder.imageView.setOnClickListener {
                            val link = bean.link
                            if (!link.isNullOrEmpty()) {
                                // If the fragment is detached, the click is ignored.
                                val context = context ?: return@setOnClickListener
                                CommonWebViewActivity.openWebViewActivity(context, link)
                                val data: MutableMap<String, Any> = mutableMapOf()
                                data["banner_url"] = link
                                StatsHelper.logEventWithMap("m_OTX0XUn89R", "o_r0shq1U8Yv", true, data)
                            }
                        }
                    }
                }
            }

            override fun getItemCount(): Int {
                // Reports zero items until banner data has arrived.
                return viewModel.bannerLiveData.value?.size ?: 0
            }
        }
        // Registered once per view and unregistered in onDestroyView.
        mBinding.mineBanner.registerOnPageChangeCallback(bannerOnPageChangeCallback)
    }

    class BannerHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The image view is looked up once per holder and reused on each bind.
         */
        val imageView: ImageView = view.findViewById(R.id.mine_banner_item)
    }

    /**
     * Adds the view model as an observer of the fragment's lifecycle. LifecycleRegistry ignores an
     * observer that is already added, so a recreated view does not register it twice.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        lifecycle.addObserver(viewModel)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false)
        mBinding.setVariable(BR.mineFragmentViewModel, viewModel)
        // Setting the lifecycle owner lets bound LiveData expressions update the layout on their
        // own.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    /**
     * Releases everything tied to this view: the timer, the page callback, the pending course
     * redraw and the event listeners.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bannerTimer?.cancel()
        bannerTimer = null
        mBinding.mineBanner.unregisterOnPageChangeCallback(bannerOnPageChangeCallback)
        mBinding.root.removeCallbacks(familyCourseRefresher)
        // Removes each recorded listener, then clears the list so a new view starts empty.
        eventListeners.forEach { (event, listener) -> EventCenterManager.deleteEventListener(event, listener) }
        eventListeners.clear()
    }

    /**
     * Records the pair before registering it, so onDestroyView can remove exactly the listeners
     * this fragment added.
     */
    private fun addEventListener(event: Int, listener: EventCenterManager.OnHandleEventListener) {
        eventListeners.add(event to listener)
        EventCenterManager.addEventListener(event, listener)
    }

    override fun onResume() {
        super.onResume()
        // Skips reloads until the first profile result has arrived, because loadData already
        // covers the first display. The kid list and banners are not reloaded here.
        if (!initialLoad) {
            viewModel.loadMineInfo()
            viewModel.loadFamilyCourse()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed. They
        // are attached before loadData so every result is drawn.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            mBinding.refreshLayout.finishRefresh()
        }
        viewModel.mineInfoLiveData.observe(viewLifecycleOwner) {
            // The first profile delivery turns on the reloads in onResume.
            initialLoad = false
            refreshUI(it)
        }
        viewModel.familyCourseLiveData.observe(viewLifecycleOwner) {
            refreshFamilyCourseUI(it)
        }
        viewModel.kidListLiveData.observe(viewLifecycleOwner) {
            refreshSwitchKidUI(it)
        }
        viewModel.bannerLiveData.observe(viewLifecycleOwner) {
            refreshBannerUI(it)
        }
        loadData()
        // 监听状态变化：切换孩子
        addEventListener(4009) {
            AppLogger.debug("receiveMsg: EVENT_MESSAGE_SWITCH_KID")
            viewModel.loadMineInfo()
        }
        // 更新头像
        addEventListener(4015) { message ->
            AppLogger.debug("receiveMsg: EVENT_MESSAGE_UPDATE_AVATAR")
            // Uses the event's object directly as the avatar image source.
            ImageHelper.loadImageWithOptions(mBinding.mineAvatar, message.mObject, isCircle = true, placeRes = R.drawable.mine_avatar_default, errRes = R.drawable.mine_avatar_default)
        }
        // 更新姓名
        addEventListener(4022) {
            AppLogger.debug("receiveMsg: EVENT_MESSAGE_UPDATE_NAME")
            mBinding.mineName.text = LoginUtils.getName()
        }
        // 更新年级
        addEventListener(4020) {
            AppLogger.debug("receiveMsg: EVENT_MESSAGE_UPDATE_GRADE")
            // Reads the grade from locally stored login data and turns it into text through
            // PreLoadManager.
            mBinding.mineGrade.text = PreLoadManager.getGradeDesc(LoginUtils.getUserGrade())
        }
        // 修改所在地
        addEventListener(4021) {
            AppLogger.debug("receiveMsg: EVENT_MESSAGE_UPDATE_LOCATION")
            // A missing stored profile or location leaves the area text empty.
            mBinding.mineArea.text = LoginUtils.getStorageProfile()?.location?.cityName
        }
        // 更新订单状态
        addEventListener(4001) {
            AppLogger.debug("receiveMsg: EVENT_MESSAGE_UPDATE_ORDERLIST")
            // Reloads profile info, which also refreshes the order tabs and the unpaid count.
            viewModel.loadMineInfo()
        }
    }
}
