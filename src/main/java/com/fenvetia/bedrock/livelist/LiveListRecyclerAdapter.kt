/*
 * Shows a list of live sessions as a RecyclerView that mixes group-title rows and session rows,
 * using each LiveItemData's viewType to pick the layout and holder. Callers load the rows with
 * setItems and register an OnLiveItemActionListener, which the session rows call back into to
 * book, modify, enter or replay. Each session row is rebound completely from its data. A booked
 * row compares the item's serviceTime with its startTime, endTime and aheadInLiveTime to choose
 * the label, button state and click handlers. Every click also logs a StatsHelper event keyed by
 * the item's serviceId and a formatted date.
 */
package com.fenvetia.bedrock.livelist

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.helper.StatsHelper
import app.util.getResources2
import app.util.showToast
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.livelist.model.LiveItemData
import com.fenvetia.bedrock.study.model.StudyTaskData
import java.text.SimpleDateFormat

/**
 * The rows in items are the only data source, so getItemCount, getItemViewType and
 * onBindViewHolder all index into the same list.
 */
class LiveListRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are matched against LiveItemData.viewType. Only TYPE_TITLE is tested directly, so any
     * viewType other than 1 is treated as a session row.
     */
    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_TITLE = 1
    }

    /**
     * Stays null until setOnLiveItemAction is called. Until then every onLiveItemAction?. call
     * does nothing, but the stats events and toasts beside those calls still fire.
     */
    private var onLiveItemAction: OnLiveItemActionListener? = null

    /**
     * Keeps its own copy of the rows. setItems copies into this list instead of keeping the
     * caller's list, so later changes to the caller's list do not reach the adapter.
     */
    private var items = ArrayList<LiveItemData>()

    /**
     * Builds a new SimpleDateFormat on each call, so it uses the device's default time zone and
     * locale. For example, a timestamp at 9:05 in the afternoon renders as 21:05.
     */
    private fun formatTime(millis: Long): String {
        return SimpleDateFormat("HH:mm").format(millis)
    }

    /**
     * Public so the not-yet-booked click handler can reach it through
     * this@LiveListRecyclerAdapter. Its result is what every stats event sends under the "data"
     * key.
     */
    fun formatDate(millis: Long): String {
        return SimpleDateFormat("yyyy-MM-dd").format(millis)
    }

    /**
     * Replaces the whole list and redraws every row with notifyDataSetChanged.
     */
    fun setItems(items: List<LiveItemData>?) {
        // A null or empty list returns early, so the rows already shown stay on screen rather than
        // being cleared.
        if (!items.isNullOrEmpty()) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }
    }

    fun setOnLiveItemAction(listener: OnLiveItemActionListener) {
        this.onLiveItemAction = listener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The view type comes straight from the data. onCreateViewHolder and onBindViewHolder depend
     * on the same value, so a row's viewType must not change while its holder is bound.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    /**
     * The casts below are valid because onCreateViewHolder created the holder from this same
     * viewType: TYPE_TITLE gives LiveItemTitleHolder and any other value gives LiveItemHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binds nothing for a position past the end of the list, for example while a layout pass
        // is still using an older item count.
        if (items.size > position) {
            val itemData = items[position]
            // Branches on the holder's own recorded type rather than re-reading itemData.viewType.
            if (holder.itemViewType == TYPE_TITLE) {
                holder as LiveItemTitleHolder
                holder.bind(itemData, position)
            } else {
                holder as LiveItemHolder
                holder.bind(itemData, position)
            }
        }
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == TYPE_TITLE) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.study_my_live_item_title, parent, false)
            holder = LiveItemTitleHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.study_my_live_item, parent, false)
            holder = LiveItemHolder(view)
        }
        return holder
    }

    /**
     * Each bind resets the visibility, text, color, enabled state and click listener of the state,
     * notice, modify and action views. This matters because holders are recycled and would
     * otherwise keep the previous row's handlers.
     */
    inner class LiveItemHolder(v: View) : RecyclerView.ViewHolder(v) {
        val subjectView: TextView = itemView.findViewById(R.id.tv_subject)
        val titleView: TextView = itemView.findViewById(R.id.tv_main_title)
        val stateView: TextView = itemView.findViewById(R.id.tv_live_state)
        val subTitleView: TextView = itemView.findViewById(R.id.tv_sub_title)
        val noticeView: TextView = itemView.findViewById(R.id.tv_yuyue_notice)
        val modifyButton: TextView = itemView.findViewById(R.id.btn_yuyue_modify)
        val actionButton: TextView = itemView.findViewById(R.id.tv_live_btn)

        /**
         * Not-yet-booked rows are bound directly here; booked rows go to bindAppointed. The
         * position parameter is not read.
         */
        fun bind(itemData: LiveItemData, position: Int) {
            subTitleView.text = itemData.liveName
            titleView.text = itemData.productGroupName

            // Maps the subject code to a one-character label, a color and a background drawable. A
            // subject code outside these five sets none of the three properties.
            if (itemData.subject == "ENGLISH") {
                subjectView.text = "英"
                subjectView.setTextColor(Color.parseColor("#FFB511"))
                subjectView.background = getResources2().getDrawable(R.drawable.shape_live_item_ying_bg)
            } else if (itemData.subject == "MATH") {
                subjectView.text = "数"
                subjectView.setTextColor(Color.parseColor("#2CB7DE"))
                subjectView.background = getResources2().getDrawable(R.drawable.shape_live_item_shu_bg)
            } else if (itemData.subject == "CHINESE") {
                subjectView.text = "语"
                subjectView.setTextColor(Color.parseColor("#FF755F"))
                subjectView.background = getResources2().getDrawable(R.drawable.shape_live_item_yu_bg)
            } else if (itemData.subject == "PHYSICS") {
                subjectView.text = "物"
                subjectView.setTextColor(Color.parseColor("#00C0AA"))
                subjectView.background = getResources2().getDrawable(R.drawable.shape_live_item_wu_bg)
            } else if (itemData.subject == "CHEMISTRY") {
                subjectView.text = "化"
                subjectView.setTextColor(Color.parseColor("#9A9BD4"))
                subjectView.background = getResources2().getDrawable(R.drawable.shape_live_item_hua_bg)
            }

            // In the not-booked state the modify button and the state label are hidden, and the
            // action button always opens the booking dialog, whatever the times are.
            if (!itemData.isAppointment) {
                noticeView.text = "待预约"
                noticeView.visibility = View.VISIBLE
                modifyButton.visibility = View.GONE
                stateView.visibility = View.GONE
                actionButton.text = "去预约"
                actionButton.isEnabled = true
                actionButton.visibility = View.VISIBLE
                // Logs the date of the click (the current device time), not the session start.
                // After logging it opens the booking dialog, using the listener's default isModify
                // of false.
                actionButton.setOnClickListener {
                    StatsHelper.logEventWithMap(
                        "m_mvHnxMB1tN", "o_6pkoh5A2jE", true,
                        mutableMapOf(
                            "service_id" to itemData.serviceId,
                            "data" to this@LiveListRecyclerAdapter.formatDate(System.currentTimeMillis()),
                        )
                    )
                    onLiveItemAction?.showAppointmentDialog(itemData)
                }
            } else {
                // Every booked row, including one whose session has ended, takes this path.
                bindAppointed(itemData)
            }

        }

        /**
         * Chooses among three time windows using data.serviceTime against endTime and startTime.
         * Within each window the liveType, award or personal, decides the texts and handlers. The
         * local functions below pair a listener callback or a toast with one stats event.
         */
        private fun bindAppointed(data: LiveItemData) {

            // Notifies the listener first, then logs an event whose name depends on liveType with
            // button_state 0. A liveType that is neither award nor personal still enters but logs
            // nothing.
            fun onEnterClick(view: View, itemData: LiveItemData) {
                onLiveItemAction?.onEnter(view, itemData)
                when (itemData.liveType) {
                    StudyTaskData.Plan.TYPE_LIVE_AWARD -> {
                        StatsHelper.logEventWithMap(
                            "m_mvHnxMB1tN", "o_pFhJZfPCSE", true,
                            mutableMapOf(
                                "service_id" to itemData.serviceId,
                                "data" to formatDate(itemData.startTime),
                                "button_state" to 0,
                            )
                        )
                    }
                    StudyTaskData.Plan.TYPE_LIVE_PERSONAL -> {
                        StatsHelper.logEventWithMap(
                            "m_mvHnxMB1tN", "o_KE7dg3w3j9", true,
                            mutableMapOf(
                                "service_id" to itemData.serviceId,
                                "data" to formatDate(itemData.startTime),
                                "button_state" to 0,
                            )
                        )
                    }
                }
            }

            // Used when entry is allowed before startTime. It currently does the same callback and
            // logging as onEnterClick, so a change to one may need to be repeated in the other.
            fun onEnterBeforeStartClick(view: View, itemData: LiveItemData) {
                onLiveItemAction?.onEnter(view, itemData)
                when (itemData.liveType) {
                    StudyTaskData.Plan.TYPE_LIVE_AWARD -> {
                        StatsHelper.logEventWithMap(
                            "m_mvHnxMB1tN", "o_pFhJZfPCSE", true,
                            mutableMapOf(
                                "service_id" to itemData.serviceId,
                                "data" to formatDate(itemData.startTime),
                                "button_state" to 0,
                            )
                        )
                    }
                    StudyTaskData.Plan.TYPE_LIVE_PERSONAL -> {
                        StatsHelper.logEventWithMap(
                            "m_mvHnxMB1tN", "o_KE7dg3w3j9", true,
                            mutableMapOf(
                                "service_id" to itemData.serviceId,
                                "data" to formatDate(itemData.startTime),
                                "button_state" to 0,
                            )
                        )
                    }
                }
            }

            // Only the personal branch of the ended window wires this, to the action button.
            fun onReplayClick(view: View, itemData: LiveItemData) {
                onLiveItemAction?.onReplay(view, itemData)

                StatsHelper.logEventWithMap(
                    "m_mvHnxMB1tN", "o_5QBPE9JcWW", true,
                    mutableMapOf(
                        "service_id" to itemData.serviceId,
                        "data" to formatDate(itemData.startTime),
                    )
                )
            }

            // Opens the booking dialog with isModify true, so the listener can tell a change of
            // time from a first booking.
            fun onModifyClick(itemData: LiveItemData) {
                onLiveItemAction?.showAppointmentDialog(itemData, true)
                StatsHelper.logEventWithMap(
                    "m_mvHnxMB1tN", "o_FDG5BGJYf7", true,
                    mutableMapOf(
                        "service_id" to itemData.serviceId,
                        "data" to formatDate(itemData.startTime),
                    )
                )
            }

            // The award, ended, not-yet-joined case gets onModifyClick instead; this blocked
            // version is for joinLive true. It shows a toast instead of opening the dialog, but
            // logs the same event name as a successful modify click.
            fun onModifyBlocked(itemData: LiveItemData) {
                showToast("您已经参加，不能修改时间")
                StatsHelper.logEventWithMap(
                    "m_mvHnxMB1tN", "o_FDG5BGJYf7", true,
                    mutableMapOf(
                        "service_id" to itemData.serviceId,
                        "data" to formatDate(itemData.startTime),
                    )
                )
            }

            // Personal sessions never allow changing the time, so their modify button always ends
            // up here or in the matching inline handler below.
            fun onEnterPersonalizedBlocked(itemData: LiveItemData) {
                showToast("该个性化活动无需预约，不能修改时间")
                StatsHelper.logEventWithMap(
                    "m_mvHnxMB1tN", "o_ZkbrnXcSOQ", true,
                    mutableMapOf(
                        "service_id" to itemData.serviceId,
                        "data" to formatDate(itemData.startTime),
                    )
                )
            }

            // Resets the arrow to gray and shows the button on every bind. Only the branches where
            // modifying is allowed switch it to the blue arrow.
            modifyButton.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_live_list_item_arrow_right_gray,
                0
            )
            modifyButton.visibility = View.VISIBLE

            // This is the ended window: serviceTime at or past endTime. For example, with endTime
            // 15:00 and serviceTime 15:00, the session counts as ended.
            if (data.serviceTime >= data.endTime) {
                // 直播已经结束了
                stateView.visibility = View.VISIBLE
                noticeView.visibility = View.VISIBLE
                // For an ended award session the action button is hidden. The modify button stays
                // live only if the user never joined the session.
                if (data.liveType == StudyTaskData.Plan.TYPE_LIVE_AWARD) {
                    noticeView.text =
                        "已预约: " + formatTime(data.startTime) + "-" + formatTime(data.endTime)
                    if (!data.joinLive) {
                        modifyButton.setTextColor(Color.parseColor("#2F80FF"))
                        modifyButton.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_live_list_item_arrow_right_blue,
                            0
                        )
                        modifyButton.setOnClickListener { onModifyClick(data) }
                    } else {
                        modifyButton.setTextColor(Color.parseColor("#cccccc"))
                        modifyButton.setOnClickListener { onModifyBlocked(data) }
                    }
                    actionButton.visibility = View.GONE
                } else if (data.liveType == StudyTaskData.Plan.TYPE_LIVE_PERSONAL) {
                    // In the personal branch the notice shows just the time range, without the
                    // award branch's prefix, and the action button becomes a replay button.
                    noticeView.text = formatTime(data.startTime) + "-" + formatTime(data.endTime)
                    actionButton.text = "看回放"
                    actionButton.isEnabled = true
                    actionButton.visibility = View.VISIBLE
                    actionButton.setOnClickListener {
                        onReplayClick(it, data)
                    }
                    modifyButton.setTextColor(Color.parseColor("#cccccc"))
                    modifyButton.setOnClickListener {
                        onEnterPersonalizedBlocked(data)
                    }
                }
            } else {
                // This is the window before endTime. The action button is always shown with the
                // enter label; its enabled state depends on the checks below.
                stateView.visibility = View.GONE
                actionButton.text = "进入"
                actionButton.visibility = View.VISIBLE
                noticeView.visibility = View.VISIBLE

                // This is the not-started window. diff is the time left before startTime, in
                // milliseconds.
                if (data.serviceTime < data.startTime) {
                    val diff = data.startTime - data.serviceTime

                    if (data.liveType == StudyTaskData.Plan.TYPE_LIVE_AWARD) {
                        noticeView.text = "已预约: " + formatTime(data.startTime) + "-" + formatTime(
                            data.endTime
                        )
                        // Modifying is allowed only with more than one hour (3,600,000 ms) left.
                        // For example, with startTime 15:00 and serviceTime 13:30, diff is
                        // 5,400,000 and modify stays blue; at 14:30, diff is 1,800,000 and the
                        // gray, blocked handler below is used.
                        if (diff > 60 * 60 * 1000) {
                            modifyButton.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_live_list_item_arrow_right_blue,
                                0
                            )
                            modifyButton.setTextColor(Color.parseColor("#2F80FF"))
                            modifyButton.setOnClickListener { onModifyClick(data) }
                        } else {
                            // This blocked handler shows its own toast for an award session about
                            // to start but logs the same event as onModifyClick.
                            modifyButton.setTextColor(Color.parseColor("#cccccc"))
                            modifyButton.setOnClickListener {
                                showToast("颁奖典礼马上就要开始，不能修改时间")
                                StatsHelper.logEventWithMap(
                                    "m_mvHnxMB1tN", "o_FDG5BGJYf7", true,
                                    mutableMapOf(
                                        "service_id" to data.serviceId,
                                        "data" to formatDate(data.startTime),
                                    )
                                )
                            }
                        }
                    } else if (data.liveType == StudyTaskData.Plan.TYPE_LIVE_PERSONAL) {
                        noticeView.text = formatTime(data.startTime) + "-" + formatTime(data.endTime)
                        modifyButton.setTextColor(Color.parseColor("#cccccc"))
                        modifyButton.setOnClickListener {
                            showToast("该个性化活动无需预约，不能修改时间")
                            StatsHelper.logEventWithMap(
                                "m_mvHnxMB1tN", "o_ZkbrnXcSOQ", true,
                                mutableMapOf(
                                    "service_id" to data.serviceId,
                                    "data" to formatDate(data.startTime),
                                )
                            )
                        }
                    }

                    // Entry before the start is enabled only once serviceTime passes
                    // aheadInLiveTime. If it has not, the button is disabled, and the listener
                    // left from a recycled binding cannot fire while the button is disabled.
                    if (data.serviceTime > data.aheadInLiveTime) {
                        actionButton.isEnabled = true
                        actionButton.setOnClickListener { onEnterBeforeStartClick(it, data) }
                    } else {
                        actionButton.isEnabled = false
                    }

                } else {
                    // This is the live window: startTime ≤ serviceTime < endTime. Entry is always
                    // enabled here, and modifying is blocked for both live types.
                    if (data.liveType == StudyTaskData.Plan.TYPE_LIVE_AWARD) {
                        noticeView.text = "已预约: " + formatTime(data.startTime) + "-" + formatTime(
                            data.endTime
                        )
                    } else if (data.liveType == StudyTaskData.Plan.TYPE_LIVE_PERSONAL) {
                        noticeView.text = formatTime(data.startTime) + "-" + formatTime(data.endTime)
                    }
                    // The gray color marks the modify button as blocked, but it stays clickable so
                    // that the toast and stats event can explain why.
                    modifyButton.setTextColor(Color.parseColor("#cccccc"))
                    // Chooses both the toast and the event name by liveType. Any other liveType
                    // does nothing on click.
                    modifyButton.setOnClickListener {
                        when (data.liveType) {
                            StudyTaskData.Plan.TYPE_LIVE_AWARD -> showToast("颁奖典礼已经开始，不能修改时间")
                            StudyTaskData.Plan.TYPE_LIVE_PERSONAL -> showToast("该个性化活动无需预约，不能修改时间")
                        }

                        when (data.liveType) {
                            StudyTaskData.Plan.TYPE_LIVE_AWARD -> {
                                StatsHelper.logEventWithMap(
                                    "m_mvHnxMB1tN", "o_FDG5BGJYf7", true,
                                    mutableMapOf(
                                        "service_id" to data.serviceId,
                                        "data" to formatDate(data.startTime),
                                    )
                                )
                            }
                            StudyTaskData.Plan.TYPE_LIVE_PERSONAL -> {
                                StatsHelper.logEventWithMap(
                                    "m_mvHnxMB1tN", "o_ZkbrnXcSOQ", true,
                                    mutableMapOf(
                                        "service_id" to data.serviceId,
                                        "data" to formatDate(data.startTime),
                                    )
                                )
                            }
                        }
                    }
                    // Entry is enabled whatever aheadInLiveTime is, because the session is already
                    // running.
                    actionButton.isEnabled = true
                    actionButton.setOnClickListener { onEnterClick(it, data) }
                }
            }
        }
    }

    /**
     * The group header row shows groupTitle. Its top divider is visible only when the header is
     * the first row.
     */
    inner class LiveItemTitleHolder(v: View) : RecyclerView.ViewHolder(v) {
        val groupTitleView: TextView = itemView.findViewById(R.id.tv_live_group_title)
        val topDivider: View = itemView.findViewById(R.id.top_v)

        fun bind(itemData: LiveItemData, position: Int) {
            groupTitleView.text = itemData.groupTitle
            // The divider is set in both branches so that a recycled header moved away from
            // position 0 hides it again.
            if (position == 0) {
                topDivider.visibility = View.VISIBLE
            } else {
                topDivider.visibility = View.GONE
            }
        }
    }

    /**
     * Implemented by the screen hosting the list. The adapter calls it from click handlers and
     * does not wait for any result.
     */
    interface OnLiveItemActionListener {

        /**
         * Called only for a booked personal session whose serviceTime has reached endTime.
         */
        fun onReplay(view: View, dataItem: LiveItemData)

        /**
         * 显示预约时间框
         * @param isModify 是否修改时间，true为是，反之为否
         */
        fun showAppointmentDialog(dateItem: LiveItemData, isModify: Boolean = false)

        /**
         * Called from both the before-start and the live-window entry handlers. The stats event is
         * logged after this call returns.
         */
        fun onEnter(view: View, dataItem: LiveItemData)
    }
}
