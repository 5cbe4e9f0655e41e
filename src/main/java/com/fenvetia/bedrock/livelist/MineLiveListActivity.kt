/*
 * Shows the user's live sessions one Monday-to-Sunday week at a time, with paging to earlier or
 * later weeks, pull-to-refresh, booking or changing a booking, entering a live room and opening a
 * replay. onCreate reads the optional year and week extras written by start, builds the list and
 * its listeners, fixes the first week in initWeek and then loads it. The shared calendar always
 * rests on the Sunday that ends the shown week, and the week-shift methods step from there.
 * weekRange holds that week's yyyy-MM-dd bounds, which the list and booking queries send. Network
 * calls run on the IO dispatcher inside launchInLifecycle and switch back to the main thread to
 * update views.
 */
package com.fenvetia.bedrock.livelist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.extend.launchInLifecycle
import com.fenvetia.bedrock.base.utils.GsonUtils
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.view.BaseActivity
import com.fenvetia.bedrock.base.widget.CommonEmptyView
import com.fenvetia.bedrock.databinding.ActivityMineLiveListBinding
import com.fenvetia.bedrock.livelist.model.LiveItemData
import com.fenvetia.bedrock.livelist.view.LiveAppointmentDialog
import com.fenvetia.bedrock.study.StudyRepo
import com.fenvetia.bedrock.study.model.StudyLiveListData
import com.sybelio.library.network.YQResult
import com.sybelio.manager.EventCenterManager
import com.sybelio.utils.Utils
import app.core.helper.StatsHelper
import app.util.showToast
import app.util.showToastById
import app.fragment.LiveRoomManager
import app.fragment.LoadingManager
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 我的直播列表页
 */
class MineLiveListActivity : BaseActivity(), EventCenterManager.OnHandleEventListener {

    /**
     * Set once in onCreate from the data-bound layout and null before that, so every view access
     * goes through safe calls.
     */
    var binding: ActivityMineLiveListBinding? = null

    companion object {
        const val EXTRA_SELECT_YEAR: String = "select_year"
        const val EXTRA_SELECT_WEEK: String = "select_week"

        /**
         * @param context 为空时不跳转
         * @param year    传递给下一个页面的"年份"参数(选传) :默认-1
         * @param week    传递给下一个页面的"周"参数(选传) :默认-1（为-1时，则按“当前时间”所在周显示）
         */
        @JvmStatic
        fun start(context: Context?, year: Int = -1, week: Int = -1) {
            if (context == null) {
                return
            }
            // Both extras are always written, with -1 meaning not chosen; initWeek reads a -1 week
            // as the current week.
            val bundle = Bundle()
            bundle.putInt(EXTRA_SELECT_WEEK, week)
            bundle.putInt(EXTRA_SELECT_YEAR, year)
            val intent = Intent(context, MineLiveListActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * 周起止日期数组：1.开始日期 2.结束日期 [必须长度为2]
     */
    private val weekRange = arrayOfNulls<String>(2)

    /**
     * 日期起止字符串描述
     */
    private var dateRangeText = ""

    /**
     * 直播列表数据适配器
     */
    private var adapter: LiveListRecyclerAdapter? = null

    /**
     * 预约列表富窗
     */
    private var appointmentDialog: LiveAppointmentDialog? = null

    /**
     * Week of year under the Monday-first, seven-day-first-week rule. It is -1 until initWeek
     * fills it from today when no week was passed; selectedYear only takes effect together with a
     * given week.
     */
    private var selectedWeek = -1
    private var selectedYear = -1

    /**
     * 时间范围
     */
    private val calendar = Calendar.getInstance()
    /**
     * Label format for the range shown in tvSelectData: two-digit month and day with their Chinese
     * markers, joined by a dash.
     */
    val displayFormat = SimpleDateFormat("MM月dd日")
    /**
     * Format of the start and end bounds sent to StudyRepo and to the appointment dialog.
     */
    val isoFormat = SimpleDateFormat("yyyy-MM-dd")


    //==========================进入直播间=========================================

    /**
     * 进入回放房间 -> 调用后台接口， 获取回放信息
     */
    private fun getPlaybackInfo(v: View, liveId: String, roomId: String?) {
        // The loading indicator is dismissed on the main thread once the request finishes,
        // whatever the result.
        LoadingManager.showLoading(v.context)
        launchInLifecycle({
            // The app's version name is sent as the SDK version, together with the user's name and
            // avatar.
            val result = withContext(Dispatchers.IO) {
                val liveSdkVersion = Utils.getVersionName(v.context)
                StudyRepo.getPlaybackInfo(
                    "RalleTo",
                    liveSdkVersion, "android",
                    liveId, roomId, LoginUtils.getName(), LoginUtils.getAvatar()
                )
            }

            withContext(Dispatchers.Main) {
                LoadingManager.dismissLoading()
                if (result is YQResult.Success) {
                    // takeIf passes on only a response whose success flag is set. apply returns
                    // that response itself, so the toast in the ?: branch runs only when the body
                    // is missing or success is false; a successful body with no payload opens
                    // nothing.
                    result.data?.takeIf { it.success }?.apply {
                        this.data?.let {
                            // The payload is serialised back to JSON for LiveRoomManager.
                            LiveRoomManager.openLiveRoomFromJson(
                                v.context,
                                GsonUtils.toJson2(it)
                            )
                        }
                    } ?: let {
                        showToast(result.data?.info)
                    }
                } else {
                    // Any result that is not Success shows the generic network error string.
                    showToastById(R.string.login_net_error)
                }
            }
        })
    }

//==========================初始化加载=========================================

    /**
     * 初始化时间范围
     */
    private fun initWeek() {
        // Monday-first weeks with minimalDaysInFirstWeek 7 make week 1 the first week whose seven
        // days all fall in the year, and a passed week number is read under that rule.
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.minimalDaysInFirstWeek = 7
        if (selectedWeek == -1) {
            var currentDay = -1
            // Maps the weekday to the number of days since Monday. Sunday gives 6, so a Sunday
            // belongs to the week that began six days earlier.
            when (calendar[Calendar.DAY_OF_WEEK]) {
                Calendar.MONDAY -> currentDay = 0
                Calendar.TUESDAY -> currentDay = 1
                Calendar.WEDNESDAY -> currentDay = 2
                Calendar.THURSDAY -> currentDay = 3
                Calendar.FRIDAY -> currentDay = 4
                Calendar.SATURDAY -> currentDay = 5
                Calendar.SUNDAY -> currentDay = 6
            }
            // For example, on a Wednesday currentDay is 2, and the calendar moves back two days to
            // Monday.
            calendar.add(Calendar.DAY_OF_WEEK, -currentDay)
            selectedWeek = calendar[Calendar.WEEK_OF_YEAR]
        } else {
            // A year is applied only with an explicit week; otherwise the current year stays.
            if (selectedYear != -1) {
                calendar[Calendar.YEAR] = selectedYear
            }
            calendar[Calendar.WEEK_OF_YEAR] = selectedWeek
        }
        // Pins the resolved week to its Monday, which becomes the start bound.
        calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        weekRange[0] = isoFormat.format(calendar.time)
        val sb = StringBuilder()
        sb.append(displayFormat.format(calendar.time))
        // After these six days the calendar sits on the Sunday that ends the week, which is where
        // shiftToPrevWeek and shiftToNextWeek expect it.
        calendar.add(Calendar.DATE, 6)
        weekRange[1] = isoFormat.format(calendar.time)
        sb.append("-").append(displayFormat.format(calendar.time))
        dateRangeText = sb.toString()

        binding?.tvSelectData?.text = dateRangeText
    }

    private fun loadLiveList() {
        // The bounds are read here, before the coroutine starts, so a later week shift does not
        // alter this request. initWeek must already have filled weekRange.
        val startDate = weekRange[0].toString()
        val endDate = weekRange[1].toString()
        launchInLifecycle({
            val result = withContext(Dispatchers.IO) {
                StudyRepo.getStudyLiveList(startDate, endDate)
            }
            withContext(Dispatchers.Main) {
                // Clears both the loading indicator left by a week shift and the pull-to-refresh
                // state, for every outcome.
                LoadingManager.dismissLoading()
                binding?.refreshLayout?.finishRefresh()

                if (result is YQResult.Success) {
                    // A response whose success flag is unset is shown like a failed request: the
                    // network-error view with a retry button.
                    if (result.data?.success == true) {
                        val list = result.data?.data
                        // A successful but null or empty list shows the no-data view without a
                        // retry button.
                        if (list == null || list.isEmpty()) {
                            binding?.commonEmptyView?.run {
                                setText("暂无内容")
                                hideOptButton()
                                setIconRes(R.drawable.empty_no_data)
                                visibility = View.VISIBLE
                            }
                        } else {
                            binding?.commonEmptyView?.visibility = View.GONE
                            // updateAdapter replaces the shown rows with the grouped rows for this
                            // week.
                            updateAdapter(list)
                        }
                    } else {
                        binding?.commonEmptyView?.run {
                            setIconRes(R.drawable.error_net_work)
                            showOptButton()
                            setOptBtnTxt("点击重试")
                            setText("网络异常")
                            visibility = View.VISIBLE
                        }
                    }
                } else {
                    binding?.commonEmptyView?.run {
                        setIconRes(R.drawable.error_net_work)
                        showOptButton()
                        setOptBtnTxt("点击重试")
                        setText("网络异常")
                        visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    //==========================各种事件监听=========================================

    private fun setListeners() {
        // Cleared here; initWeek runs after this in onCreate and sets the real range text.
        binding?.tvSelectData?.text = ""

        // Each arrow shows loading, moves the calendar one week and reloads; loadLiveList
        // dismisses the loading when the response arrives.
        binding?.tvLeftSelect?.setOnClickListener {
            LoadingManager.showLoading(this@MineLiveListActivity)
            shiftToPrevWeek()
            loadLiveList()
        }

        binding?.tvRightSelect?.setOnClickListener {
            LoadingManager.showLoading(this@MineLiveListActivity)

            shiftToNextWeek()
            loadLiveList()
        }

        binding?.refreshLayout?.setOnRefreshListener {
            loadLiveList()
        }

        // The retry button of the error state reloads the same week.
        binding?.commonEmptyView?.reTryOnclickListener = (object : CommonEmptyView.RetryListener {
            override fun retry() {
                loadLiveList()
            }
        })

        // adapter is created in initView, so initView must run first or these item actions are
        // never attached.
        adapter?.setOnLiveItemAction(object : LiveListRecyclerAdapter.OnLiveItemActionListener {
            override fun onReplay(v: View, itemData: LiveItemData) {
                getPlaybackInfo(v, itemData.liveId, itemData.roomId)//进入回放
            }

            override fun showAppointmentDialog(itemData: LiveItemData, isModify: Boolean) {
                // One dialog is created and reused. A tap while it is visible is ignored, so its
                // content is not reloaded while it is open.
                if (appointmentDialog == null) {
                    appointmentDialog = LiveAppointmentDialog(this@MineLiveListActivity)
                } else if (appointmentDialog!!.isShowing) {
                    return
                }
                // The dialog queries within the same week bounds as the list.
                val startDate: String = weekRange[0].toString()
                val endDate: String = weekRange[1].toString()
                // Changing a booked time: operate type 2, pass this live's id, and query from its
                // start time. A new booking: type 1, no live id, and query from now.
                val liveId = if (isModify) itemData.liveId else ""
                val operateType = if (isModify) 2 else 1
                val timeRef = if (isModify) itemData.startTime else System.currentTimeMillis()
                appointmentDialog!!.loadAppointmentLiveList(
                    this@MineLiveListActivity,
                    startDate,
                    endDate,
                    itemData.serviceId,
                    itemData.periodicalId,
                    liveId,
                    operateType,
                    formatStartDate(timeRef)
                )
                // The listener is set again on each open; after a booking the list reloads to show
                // it.
                appointmentDialog!!.setAppointmentListener(object :
                    LiveAppointmentDialog.AppointmentListener {
                    override fun onAppointment() {
                        loadLiveList()
                    }
                })
            }

            override fun onEnter(v: View, itemData: LiveItemData) {
                //进入直播
                getLiveInfo(v, itemData.liveId, itemData.roomId, itemData.liveType, itemData.serviceId)
            }
        })
    }

    private fun initView() {
        //最外层列表
        binding?.liveListRecycler?.layoutManager = LinearLayoutManager(this)
        // Created before setListeners attaches the item actions to it.
        adapter = LiveListRecyclerAdapter()
        binding?.liveListRecycler?.adapter = adapter

        binding?.titleImgBack?.setOnClickListener {
            finish()
        }
    }

    private fun updateAdapter(data: List<StudyLiveListData>?) {
        val list = ArrayList<LiveItemData>()
        // Flattens the groups into one list: each group adds a title row followed by one row per
        // live, so groups of 2 and 3 lives give 7 rows. A group with a null live list still adds
        // its title row.
        data?.forEach {
            list.add(LiveItemData().apply {
                groupTitle = it.group
                viewType = LiveListRecyclerAdapter.TYPE_TITLE
            })
            it.brLiveBeanList?.forEach { cb ->
                list.add(LiveItemData().build(cb))
            }
        }

        adapter?.setItems(list)
    }


    /**
     * 向前一周的起始时间（往前推1周）
     */
    private fun shiftToPrevWeek() {
        // The calendar rests on the Sunday of the shown week. Going 13 days back reaches the
        // Monday of the week before (6 days to this Monday, then 7 more), and six days on from
        // there is that week's Sunday.
        calendar.add(Calendar.DAY_OF_MONTH, -13)
        val sb = StringBuilder()
        sb.append(displayFormat.format(calendar.time))
        weekRange[0] = isoFormat.format(calendar.time)
        calendar.add(Calendar.DATE, 6)
        weekRange[1] = isoFormat.format(calendar.time)
        sb.append("-").append(displayFormat.format(calendar.time))
        dateRangeText = sb.toString()

        binding?.tvSelectData?.text = dateRangeText
    }

    /**
     * 向后一周的起始时间（往后推1周）
     */
    private fun shiftToNextWeek() {
        // One day after the current Sunday is the next Monday, and six more days reach the next
        // Sunday, so the calendar again rests on the Sunday that ends the shown week.
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        weekRange[0] = isoFormat.format(calendar.time)
        val sb = StringBuilder()
        sb.append(displayFormat.format(calendar.time))
        calendar.add(Calendar.DATE, 6)
        weekRange[1] = isoFormat.format(calendar.time)
        sb.append("-").append(displayFormat.format(calendar.time))
        dateRangeText = sb.toString()

        binding?.tvSelectData?.text = dateRangeText
    }

    /**
     * 请求直播信息
     *
     * @param v         点击的 view
     * @param liveId    直播Id
     * @param roomId    直播间id
     * @param type      直播类型
     * @param serviceId 服务Id
     */
    //请求直播间信息
    private fun getLiveInfo(v: View, liveId: String, roomId: String?, type: String?, serviceId: String) {
        // The loading indicator is dismissed on the main thread once the request finishes,
        // whatever the result.
        LoadingManager.showLoading(v.context)
        launchInLifecycle({
            val result = withContext(Dispatchers.IO) {
                val name: String = LoginUtils.getName()
                val avatar: String = LoginUtils.getAvatar()
                StudyRepo.getLiveInfo(liveId, roomId, name, avatar, type, serviceId)
            }

            withContext(Dispatchers.Main) {
                LoadingManager.dismissLoading()
                if (result is YQResult.Success) {
                    // Here the ?: tests the payload itself, so the toast also appears when a
                    // successful response carries no payload, unlike in getPlaybackInfo.
                    result.data?.takeIf { it.success }?.data?.also {
                        LiveRoomManager.openLiveRoomFromJson(v.context, GsonUtils.toJson2(it))
                    } ?: let {
                        showToast(result.data?.info)
                    }
                } else {
                    showToastById(R.string.login_net_error)
                }
            }
        })
    }

//==========================其他、监听事件、生命周期=========================================

    fun formatStartDate(time: Long): String = SimpleDateFormat("yyyy-MM-dd").format(time)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for event code 4006 and removed under the same code in onDestroy;
        // onHandleEvent reloads the list when that event arrives.
        EventCenterManager.addEventListener(4006, this)
        val binding: ActivityMineLiveListBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_mine_live_list)
        binding.lifecycleOwner = this
        this.binding = binding

        // Read before initWeek, which depends on them; each is -1 when start was called without
        // it.
        selectedWeek = intent.getIntExtra(EXTRA_SELECT_WEEK, -1)
        selectedYear = intent.getIntExtra(EXTRA_SELECT_YEAR, -1)

        // initView must come before setListeners so that the adapter exists, and initWeek must
        // fill weekRange before the first loadLiveList.
        initView()
        setListeners()

        initWeek()

        loadLiveList()

        // Page-load stats event carrying the current time; onDestroy logs a matching
        // residence-time event with the same pathname.
        val params = mutableMapOf<String, Any>()
        params["ext.recordTime"] = System.currentTimeMillis()
        params["pathname"] = "我的直播"
        StatsHelper.logEventWithMap("17br-student-frontend", "page_loading", true, params)
    }

    override fun onDestroy() {
        EventCenterManager.deleteEventListener(4006, this)
        val params = mutableMapOf<String, Any>()
        params["ext.recordTime"] = System.currentTimeMillis()
        params["pathname"] = "我的直播"
        StatsHelper.logEventWithMap("17br-student-frontend", "page_residence_time", true, params)
        super.onDestroy()
    }

    override fun onHandleEvent(eventMessage: EventCenterManager.EventMessage?) {
        // A null message or any other event code is ignored.
        if (eventMessage?.mEvent == 4006) {
            loadLiveList()
        }
    }

}
