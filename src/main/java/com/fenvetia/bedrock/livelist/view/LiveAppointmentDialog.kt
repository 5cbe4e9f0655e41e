/*
 * Shows a bottom dialog where the user picks a date, then a live session time on that date, and
 * books it or changes an earlier booking. A load call must come first: it fetches grouped sessions
 * on IO, fills dateList and timeList on Main, resets both selections and only then shows the
 * dialog. The date adapter's callback refills timeList and clears liveId and serviceId, and the
 * time adapter's callback sets them. Confirm sends those ids with oldLiveId, tells the listener on
 * success and logs the outcome with the values kept from the last load.
 */
package com.fenvetia.bedrock.livelist.view

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseDialog2
import app.util2.ScreenUtils
import app.core.helper.StatsHelper
import app.util.showToast
import app.util.showToastById
import app.fragment.LoadingManager
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.extend.launchInScope
import com.fenvetia.bedrock.base.helper.commonScope
import com.fenvetia.bedrock.databinding.DialogLayerSelectLiveTimeBinding
import com.fenvetia.bedrock.study.StudyRepo
import com.fenvetia.bedrock.study.model.StudyAppointmentLiveListData
import com.sybelio.library.network.YQResult
import com.sybelio.manager.EventCenterManager
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// 预约直播课程的dialog
class LiveAppointmentDialog(context: Context, week: Int = -1) :
    BaseDialog2<DialogLayerSelectLiveTimeBinding>(context, R.style.DialogBottomStyle) {

    // 选中时段的服务id
    var serviceId = ""
    // 选中的直播课id
    var liveId = ""
    /**
     * Date string from the last successful load, sent only with the submit stats event.
     */
    private var selectDate = ""
    // 之前预约的直播课id
    var oldLiveId = ""
    /**
     * The from value of the last successful load, -1 until one succeeds; reported as page_source.
     */
    private var pageSource = -1
    // 加载列表时传入的服务id，用于打点
    private var reportServiceId = ""

    // 日期列表
    private val dateList = ArrayList<StudyAppointmentLiveListData>()
    // 时间列表
    private val timeList = ArrayList<StudyAppointmentLiveListData.AppointmentBrLiveBean>()

    /**
     * Shows dateList; selectedPosition starts at 0 so the first date is highlighted after each
     * load, matching timeList being filled from the first group.
     */
    private val dateAdapter = object :RecyclerView.Adapter<DateAdapterHolder>() {
        // 设置回调
        var dateSelectListener : ((StudyAppointmentLiveListData) -> Unit) ?= null
        var selectedPosition = 0

        fun setOnDateSelected(selectDate : (StudyAppointmentLiveListData) -> Unit) {
            this.dateSelectListener = selectDate
        }

        // 点击回调处理
        private fun onDateClick(position: Int,view: View) {
            val previousPosition = selectedPosition
            selectedPosition = position
            // Listener runs before the redraws so timeList is already refilled for the new date.
            dateSelectListener?.invoke(dateList[position])
            // Both old and new rows are redrawn so the old one loses its selected look and the new
            // one gains it.
            notifyItemChanged(previousPosition)
            notifyItemChanged(selectedPosition)
        }

        // 获取日期和周
        private fun formatDateAndWeek (date : String) :Array<String?> {
            // Index 0 gets the month-day text and index 1 the weekday name; index 1 stays null
            // only if DAY_OF_WEEK matches none of the seven constants.
            val ret = arrayOfNulls<String>(2)
            val isoFormat = SimpleDateFormat("yyyy-MM-dd")
            // group must be in yyyy-MM-dd form; text that does not parse makes parse throw while
            // binding.
            val parsedDate: Date = isoFormat.parse(date)
            val formatDate = SimpleDateFormat("MM月dd日").format(parsedDate)
            ret[0] = formatDate
            val ca = Calendar.getInstance()
            ca.time = parsedDate
            when (ca.get(Calendar.DAY_OF_WEEK)) {
                Calendar.SUNDAY -> ret[1] = "周日"
                Calendar.MONDAY -> ret[1] = "周一"
                Calendar.TUESDAY -> ret[1] = "周二"
                Calendar.WEDNESDAY -> ret[1] = "周三"
                Calendar.THURSDAY -> ret[1] = "周四"
                Calendar.FRIDAY -> ret[1] = "周五"
                Calendar.SATURDAY -> ret[1] = "周六"
                else -> {}
            }
            return ret
        }

        override fun onBindViewHolder(holder: DateAdapterHolder, position: Int) {
            // Binds only positions inside dateList.
            if (position < dateList.size) {
                val dateAndWeek = formatDateAndWeek (dateList[position].group)
                holder.yearMonthView.text = dateAndWeek[0]
                holder.weekView.text = dateAndWeek[1]
                holder.itemView.isSelected = position == selectedPosition
                // The lambda captures the bound position, which is what onDateClick uses to index
                // dateList.
                holder.itemView.setOnClickListener{
                    onDateClick(position,it)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateAdapterHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.live_select_date_item, parent, false)
            return DateAdapterHolder(view)
        }

        override fun getItemCount(): Int = dateList.size

        fun resetSelection() {
            selectedPosition = 0
        }
    }

    /**
     * Shows timeList; selectedPosition -1 means no time row is chosen after a load or a date
     * change.
     */
    private val timeAdapter = object : RecyclerView.Adapter<TimeAdapterHolder>() {
        // 设置回调
        var timeSelectListener: ((StudyAppointmentLiveListData.AppointmentBrLiveBean) -> Unit)? = null
        var selectedPosition = -1

        fun setOnTimeSelected(selectTime: (StudyAppointmentLiveListData.AppointmentBrLiveBean) -> Unit) {
            this.timeSelectListener = selectTime
        }

        fun resetSelection() {
            selectedPosition = -1
        }

        // 时间戳转化
        private fun formatTimeRange(start: Long, end: Long): String {
            val dateFormat = SimpleDateFormat("HH:mm")
            // Both values are epoch milliseconds, formatted in the device time zone, giving text
            // such as 19:00-20:00.
            return dateFormat.format(start) + "-" + dateFormat.format(end)
        }

        // 点击回调处理
        private fun onTimeClick(position: Int, view: View) {
            val previousPosition = selectedPosition
            selectedPosition = position
            timeSelectListener?.invoke(timeList[position])
            notifyItemChanged(previousPosition)
            notifyItemChanged(selectedPosition)
        }

        override fun onBindViewHolder(holder: TimeAdapterHolder, position: Int) {
            if (position < timeList.size) {
                val data = timeList[position]
                // If either time is null the row keeps whatever text it already had.
                if (data.startTime != null && data.endTime != null) {
                    holder.timeView.text = formatTimeRange(data.startTime!!, data.endTime!!)
                }

                holder.selectView.isSelected = position == selectedPosition

                // Only LIVE_DATE_NORMAL enables the row and hides the reason text; the other four
                // listed statuses disable it and show why, and a disabled view does not deliver
                // clicks, so only normal rows can set liveId and serviceId.
                when (data.appointmentDateStatus) {
                    "LIVE_DATE_START_SOON" -> {
                        holder.timeView.isSelected = false
                        holder.descView.isSelected = false
                        holder.descView.visibility = View.VISIBLE
                        holder.itemView.isEnabled = false

                        holder.descView.text = "即将开始"
                    }
                    "LIVE_DATE_CONFLICT" -> {
                        holder.timeView.isSelected = false
                        holder.descView.isSelected = false
                        holder.descView.visibility = View.VISIBLE
                        holder.itemView.isEnabled = false

                        holder.descView.text = "时间冲突"
                    }
                    "LIVE_DATE_START" -> {
                        holder.timeView.isSelected = false
                        holder.descView.visibility = View.VISIBLE
                        holder.itemView.isEnabled = false

                        holder.descView.text = "已经开始"
                    }
                    "LIVE_DATE_END" -> {
                        holder.timeView.isSelected = false
                        holder.descView.isSelected = false
                        holder.descView.visibility = View.VISIBLE
                        holder.itemView.isEnabled = false

                        holder.descView.text = "时段已结束"
                    }
                    "LIVE_DATE_NORMAL" -> {
                        holder.timeView.isSelected = true
                        holder.descView.visibility = View.GONE
                        holder.itemView.isEnabled = true

                        holder.descView.text = ""
                    }
                }

                // onTimeClick reports timeList[position] to the dialog, which copies its ids.
                holder.itemView.setOnClickListener {
                    onTimeClick(position, it)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeAdapterHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.live_select_time_item, parent, false)
            return TimeAdapterHolder(view)
        }

        override fun getItemCount(): Int {
            return timeList.size
        }
    }

    /**
     * Bottom dialog lifted 34dp from the bottom edge, 0.936 of the width wide, closed by an
     * outside touch.
     */
    init {
        setGravity(Gravity.BOTTOM)
        setYOffset(ScreenUtils.dp2pxFromInt(34))

        setWidthFraction(0.936)

        setCancelOnTouchOutside(true)
        setContentViewLayout(R.layout.dialog_layer_select_live_time)
        // Runs after the content layout is set so binding's views exist.
        initView()
    }

    /**
     * Clears the chosen ids and both lists; oldLiveId and the stats fields are left as they were.
     */
    private fun resetState() {
        liveId = ""
        serviceId = ""
        dateList.clear()
        dateAdapter.notifyDataSetChanged()
        timeList.clear()
        timeAdapter.notifyDataSetChanged()
    }

    // 获取当前日期
    private fun getTodayDate(): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        return simpleDateFormat.format(System.currentTimeMillis())
    }

    private fun initView() {
        binding.imgClose.setOnClickListener(::onCancelClicked)
        binding.recyclerDate.layoutManager = LinearLayoutManager(context)
        binding.recyclerDate.adapter = dateAdapter
        binding.recyclerTime.layoutManager = LinearLayoutManager(context)
        binding.recyclerTime.adapter = timeAdapter

        // A new date invalidates the chosen time, so the ids are cleared and the time selection
        // reset along with the refill.
        dateAdapter.setOnDateSelected {
            timeList.clear()
            if (!it.brLiveBeanList.isNullOrEmpty()) {
                timeList.addAll(it.brLiveBeanList!!)
            }
            liveId = ""
            serviceId = ""
            timeAdapter.resetSelection()
            timeAdapter.notifyDataSetChanged()
        }

        // Missing ids become empty strings, which submitAppointment treats as no selection.
        timeAdapter.setOnTimeSelected {
            liveId = it.liveId ?: ""
            serviceId = it.serviceId ?: ""
        }

        // 点击预约
        binding.tvYuyue.setOnClickListener(::onConfirmClicked)
    }

    private fun onCancelClicked(view: View) {
        resetState()
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        // 点击预约
        submitAppointment()
    }

    // 加载一周的直播课程
    fun loadWeekLiveList(context: Context, year: Int, week: Int, serviceId: String, periodicalId: String, selectDate: String, oldLiveId: String = "") {
        // Sets year and week, then uses Monday as first day with seven minimal days, so week 1 is
        // the first full week starting on Monday.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.WEEK_OF_YEAR, week)
        calendar.minimalDaysInFirstWeek = 7
        calendar.firstDayOfWeek = Calendar.MONDAY
        val dataFormat = SimpleDateFormat("yyyy-MM-dd")
        // Moves to that week's Monday; adding 6 days gives Sunday, and both become the inclusive
        // yyyy-MM-dd range.
        calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        val monday = dataFormat.format(calendar.time)
        calendar.add(Calendar.DATE, 6)
        val sunday = dataFormat.format(calendar.time)
        // Week loads always report from as 0.
        loadAppointmentLiveList(context, monday, sunday, serviceId, periodicalId, oldLiveId, 0, selectDate)
    }

    // 加载指定日期范围内的直播课程
    fun loadAppointmentLiveList(context: Context, startDate: String, endDate: String, serviceId: String, periodicalId: String, oldLiveId: String, from: Int, selectDate: String) {
        // Stored before the request so submitAppointment can choose between a new booking and a
        // change.
        this.oldLiveId = oldLiveId
        // The loading indicator is dismissed on Main once the request returns, whatever the
        // result.
        LoadingManager.showLoading(context)

        commonScope.launchInScope({
            val result = withContext(Dispatchers.IO){
                return@withContext StudyRepo.getAppointmentLiveList(startDate, endDate, serviceId, periodicalId)
            }
            withContext(Dispatchers.Main){
                LoadingManager.dismissLoading()
                if (result is YQResult.Success) {
                    val data = result.data?.data
                    // A null or empty list shows a toast and clears the state; the dialog is not
                    // shown.
                    if (data.isNullOrEmpty()) {
                        showToast("暂无可预约的颁奖典礼")
                        resetState()
                    } else {
                        dateList.clear()
                        dateList.addAll(data)
                        // Date selection goes back to the first group and timeList takes that
                        // group's sessions, so the highlight and the time rows match.
                        dateAdapter.resetSelection()
                        dateAdapter.notifyDataSetChanged()

                        timeList.clear()
                        data[0].brLiveBeanList?.let { timeList.addAll(it) }
                        liveId = ""
                        this@LiveAppointmentDialog.serviceId = ""
                        timeAdapter.resetSelection()
                        timeAdapter.notifyDataSetChanged()

                        // The stats fields are updated only when data arrives, so a failed load
                        // leaves the previous values.
                        pageSource = from
                        this@LiveAppointmentDialog.selectDate = selectDate
                        reportServiceId = serviceId

                        StatsHelper.logEventWithMap(
                            "m_mvHnxMB1tN",
                            "o_UUnFExkc2v",
                            true,
                            mutableMapOf(
                                "serviceId" to serviceId,
                                "data" to selectDate,
                                "page_source" to from
                            )
                        )
                        // Shown only after both lists are filled and the open event is logged.
                        show()
                    }
                } else {
                    // Any result other than Success shows the network error toast and leaves the
                    // lists unchanged.
                    showToastById(R.string.login_net_error)
                }
            }
        })
    }

    /**
     * Called only after a booking request that the server reports as successful.
     */
    private var appointmentListener: AppointmentListener? = null

    // 设置回调
    fun setAppointmentListener(onAppointment: AppointmentListener) {
        this.appointmentListener = onAppointment
    }

    // 回调
    interface AppointmentListener {
        // 预约成功回调
        fun onAppointment()
    }

    // 提交预约
    private fun submitAppointment() {
        // Both ids come only from a tapped time row, so an empty one means no time is chosen.
        if (TextUtils.isEmpty(liveId) || TextUtils.isEmpty(serviceId)) {
            showToast("请选择预约时段")
            return
        }
        LoadingManager.showLoading(context)

        commonScope.launch(Dispatchers.IO) {
            // An empty oldLiveId sends APPOINTMENT, any other value sends CHANGE with that id.
            val state = if (TextUtils.isEmpty(oldLiveId)) "APPOINTMENT" else "CHANGE"
            val result = StudyRepo.appointment(liveId, serviceId, state, oldLiveId)
            withContext(Dispatchers.Main) {
                LoadingManager.dismissLoading()
                val bookState:Int
                if (result is YQResult.Success) {
                    // A missing response body or success flag counts as a failed booking.
                    val booked = result.data?.success ?: false
                    if (booked) {
                        showToast("预约成功")
                        // 发送预约成功事件
                        EventCenterManager.asynSendEvent(EventCenterManager.EventMessage(4005))
                        // The listener runs before dismiss, while the dialog is still showing.
                        appointmentListener?.onAppointment()
                        dismiss()
                    } else {
                        showToast(result.data?.info)
                    }
                    // book_state is 0 only for a confirmed booking and 1 for a refusal or a
                    // network failure.
                    bookState = if (booked) 0 else 1
                } else {
                    showToastById(R.string.login_net_error)
                    bookState = 1
                }

                // Logged on Main for every outcome, using the service id, date and source saved by
                // the last successful load.
                StatsHelper.logEventWithMap(
                    "m_mvHnxMB1tN",
                    "o_85kNCWsmKx",
                    true,
                    mutableMapOf(
                        "serviceId" to reportServiceId,
                        "data" to selectDate,
                        "page_source" to pageSource,
                        "book_state" to bookState
                    )
                )
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Holds the date text views of one live_select_date_item row.
     */
    class DateAdapterHolder(view: View) : RecyclerView.ViewHolder(view) {
        val yearMonthView: TextView
        val weekView: TextView

        init {
            yearMonthView = itemView.findViewById(R.id.tv_year_month)
            weekView = itemView.findViewById(R.id.tv_weak)
        }
    }

    /**
     * Holds the time, reason and selection-mark views of one live_select_time_item row.
     */
    class TimeAdapterHolder(view: View) : RecyclerView.ViewHolder(view) {
        val timeView: TextView
        val descView: TextView
        val selectView: ImageView

        init {
            timeView = itemView.findViewById(R.id.tv_time)
            descView = itemView.findViewById(R.id.tv_desc)
            selectView = itemView.findViewById(R.id.img_select)
        }
    }
}
