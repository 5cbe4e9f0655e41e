package com.fenvetia.bedrock.study.viewmodel

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ItemTemplate
import app.core.helper.StatsHelper
import app.util2.TimeCenter
import app.crash.LiveRoomLogger
import app.fragment.LoadingManager
import app.study.timer.RestartableCountDownTimer
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.extend.launchInScope
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.fenvetia.bedrock.study.StudyScoreRewardPop
import com.fenvetia.bedrock.study.model.StudyDayTaskData
import com.fenvetia.bedrock.study.model.StudyEntryData
import com.fenvetia.bedrock.study.model.StudyGradingData
import com.sybelio.manager.EventCenterManager

@Deprecated("未使用")
class StudyFragmentVM
(

) : BaseViewModel(), EventCenterManager.OnHandleEventListener {

    companion object

    private var countDownTimer: RestartableCountDownTimer? = null

    private var hasLoaded = false
    private var spanCount: Int = 4
    private var loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private var dayTaskData: StudyDayTaskData? = null
    private var entryData: StudyEntryData? = null
    private var gradingData: StudyGradingData? = null

    private var emptyFlag: Boolean? = false
    // Copies the value emptyFlag holds at construction. Later changes to emptyFlag do not reach
    // checkedFlag.
    private var checkedFlag: Boolean? = emptyFlag

    private val mShowEmptyView by lazy { MutableLiveData<Boolean>() }

    private val mIsShowLoading by lazy { MutableLiveData<Boolean>() }

    // ItemTemplate pairs are diffed by their own rules. Any other item matches only itself by
    // identity, so equal but separate objects count as changed.
    private val itemAdapterInit = {
        DiffRecyclerAdapter(object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return if (oldItem is ItemTemplate && newItem is ItemTemplate) {
                    oldItem.areItemsTheSame(newItem)
                } else (oldItem === newItem)
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return if (oldItem is ItemTemplate && newItem is ItemTemplate) {
                    oldItem.areContentsTheSame(newItem)
                } else (oldItem === newItem)
            }
        })
    }
    private val mItemAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> by lazy(
        itemAdapterInit
    )

    inner class HighRewardListItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val countView: ImageView = view.findViewById(R.id.item_icon)
        val countView2: TextView = view.findViewById(R.id.item_count)
    }

    inner class StudyItemVM(mAssignment: StudyDayTaskData.Assignment, @LayoutRes mItemLayoutRes: Int) :
        ItemTemplate(mItemLayoutRes, 70) {
        private var assignment: StudyDayTaskData.Assignment = mAssignment
        private var itemLayoutRes: Int = mItemLayoutRes

        /**
         * Each lookup returns the first config entry whose name matches, or an empty string when
         * configs are absent or nothing matches.
         */
        private fun findGradeDesc(): String {
            val grade = assignment.grade
            return getConfigs()?.correctGrade?.find { it.name == grade }?.desc ?: ""
        }

        private fun findSubjectCode(): String {
            val subject = assignment.subject
            return getConfigs()?.correctSubject?.find { it.name == subject }?.code ?: ""
        }

        private fun findVersionDesc(): String {
            val materialVersion = assignment.materialVersion
            return (getConfigs()?.correctVersion?.find { it.name == materialVersion }?.desc ?: "")
        }

        /**
         * A null or unrecognised receive state counts as not received. In that case the button
         * reads "领取" and one event is logged for known types; other types log nothing. A missing
         * serviceId or date is sent as an empty string.
         */
        fun submitReward(): String {
            val receive = assignment.submitRewardResult?.reword?.receive
            val actionText = if (receive == "RECEIVED") "已领取" else "领取"
            if (receive != "RECEIVED") {
                val serviceId = assignment.serviceId ?: ""
                val data = getSelectedCalendar2()?.toFormatData() ?: ""
                val type =
                    assignment.type
                when (type) {
                    "APPOINTMENT" -> {
                        StatsHelper.logEventWithMap(
                            "m_mvHnxMB1tN",
                            "o_wFk8ClPTUE",
                            true,
                            mutableMapOf("serviceId" to serviceId, "data" to data)
                        )
                    }
                    "UN_VOID" -> {
                        StatsHelper.logEventWithMap(
                            "m_mvHnxMB1tN",
                            "o_vm2xr2lplt",
                            true,
                            mutableMapOf("serviceId" to serviceId, "data" to data)
                        )
                    }
                    "VOID" -> {
                        StatsHelper.logEventWithMap(
                            "m_mvHnxMB1tN",
                            "o_eypZR9ouYx",
                            true,
                            mutableMapOf("serviceId" to serviceId, "data" to data)
                        )
                    }
                    "PERSONALIZED" -> {
                        StatsHelper.logEventWithMap(
                            "m_mvHnxMB1tN",
                            "o_Y2mngVCnAF",
                            true,
                            mutableMapOf("serviceId" to serviceId, "data" to data)
                        )
                    }
                    "AWARD_CEREMONY" -> {
                        StatsHelper.logEventWithMap(
                            "m_mvHnxMB1tN",
                            "o_LT92LRO75x",
                            true,
                            mutableMapOf("serviceId" to serviceId, "data" to data)
                        )
                    }
                }
            }
            return actionText
        }

        /**
         * Any type not listed, including null, gets the submit-reward text.
         */
        fun getRewardButtonText(): String {
            val type =
                assignment.type
            val btnText = when (type) {
                "APPOINTMENT" -> {
                    "预约奖励"
                }
                "AWARD_CEREMONY",
                "PERSONALIZED",
                -> {
                    "参加奖励"
                }
                else -> {
                    "提交奖励"
                }
            }
            return btnText
        }

        // Uses the last matching task type entry
        fun getTaskTypeDesc(): String? {
            val assignType =
                assignment.type
            // Falls back to an empty string, so the declared nullable result is never null.
            return (getConfigs()?.taskType?.lastOrNull { it.name == assignType }?.desc ?: "")
        }

        private fun delResultUpdate(view: View, id: String) {
            launchInScope({
            })
        }

        /**
         * APPOINTMENT counts as live only once its status is RESERVED. AWARD_CEREMONY and
         * PERSONALIZED always count; every other type, including null, never does.
         */
        fun isLiveType(): Boolean {
            val type = assignment.type
            return when (type) {
                "APPOINTMENT" -> {
                    assignment.assignmentStatus == "RESERVED"
                }
                "AWARD_CEREMONY",
                "PERSONALIZED",
                -> {
                    true
                }
                else -> {
                    false
                }
            }
        }

        /**
         * Loading is shown before the coroutine starts and is dismissed inside it.
         */
        private fun getLiveInfo(view: View) {

            LiveRoomLogger.logNativeStep("start_live", assignment.liveId ?: "")

            LoadingManager.showLoading(view.context)

            launchInScope({
                LoadingManager.dismiss()
            })
        }


        /**
         * RecyclerView reuses views, so any countdown left on this view by an earlier bind is
         * cancelled and its tag cleared first. Otherwise an old item's timer could keep rewriting
         * this text. The result is true only for the type and status pairs listed below; an
         * unknown type or status gives false.
         */
        fun bindSubmitButton(v: TextView): Boolean {
            var timer: RestartableCountDownTimer? =
                v.getTag(R.id.study_item_timer) as? RestartableCountDownTimer

            timer?.cancelTimer()
            v.setTag(R.id.study_item_timer, null)

            v.text = getActionText()

            // Only an explicit false stops here. A null allowSubmit is treated as allowed and
            // falls through to the per-type checks.
            if (assignment.allowSubmit == false) {
                return false
            }
            val assignmentStatus = assignment.assignmentStatus
            when (assignment.type) {
                "VOID" -> {

                    return when (assignment.allowSubmit) {
                        false -> {
                            false
                        }
                        else -> {
                            when (assignmentStatus) {
                                "UNCOMMITTED" -> {

                                    return true
                                }

                                "COMMITTED" -> {
                                    return true
                                }
                                else -> {

                                    return false
                                }
                            }
                        }
                    }
                }
                "UN_VOID" -> {

                    return when (assignment.allowSubmit) {
                        false -> {

                            return false
                        }
                        else -> {
                            when (assignmentStatus) {
                                "UNCOMMITTED" -> {

                                    return true
                                }

                                "COMMITTED" -> {
                                    return false
                                }
                                "PART_CORRECT",
                                "ALL_CORRECT",
                                "AI_CORRECT_FAIL"
                                -> {
                                    return true
                                }
                                else -> {

                                    return false
                                }
                            }
                        }
                    }
                }
                "APPOINTMENT" -> {

                    return when (assignmentStatus) {
                        "NO_APPOINTMENT" -> {

                            true
                        }
                        else -> {

                            false
                        }
                    }
                }
                "PERSONALIZED" -> {

                    // 15 * 60 * 1000 = 900000 ms. interval is true only when the start is more
                    // than 15 minutes away. A missing liveEndTime counts as 0, so end is true for
                    // any positive current time. A missing liveStartTime makes interval false.
                    var currentTime = TimeCenter.getInstance().getCurrentTime()
                    val end = currentTime > (assignment.liveEndTime ?: 0L)
                    val interval = ((currentTime + 15 * 60 * 1000) < (assignment.liveStartTime
                        ?: 0L)) // 距开播还有15分钟以上

                    // A finished PERSONALIZED live returns true, but a finished AWARD_CEREMONY
                    // returns false below.
                    return when {
                        end -> {

                            // 已结束
                            true
                        }
                        interval -> {

                            // The cancelled previous timer is handed to the new one. The new timer
                            // is stored in the view tag so the next bind can cancel it.
                            timer = LiveCountdownReplayTimer(currentTime, this, v, timer).apply {

                                v.setTag(R.id.study_item_timer, this)
                                this.start()
                            }

                            false
                        }
                        else -> {

                            timer = LiveCountdownReplayTimerAlt(currentTime, this, v, timer).apply {

                                v.setTag(R.id.study_item_timer, this)
                                this.start()
                            }

                            true
                        }
                    }
                }
                "AWARD_CEREMONY" -> {
                    var currentTime = TimeCenter.getInstance().getCurrentTime()
                    val end = currentTime > (assignment.liveEndTime ?: 0L)
                    val interval = ((currentTime + 15 * 60 * 1000) < (assignment.liveStartTime
                        ?: 0L)) // 距开播还有15分钟以上

                    // The checks mirror the PERSONALIZED branch except when the live has ended,
                    // which returns false here.
                    return when {
                        end -> {

                            // 已结束
                            false
                        }
                        interval -> {

                            timer = LiveCountdownEndedTimer(currentTime, this, v, timer).apply {

                                v.setTag(R.id.study_item_timer, this)
                                this.start()
                            }

                            false
                        }
                        else -> {

                            timer = LiveCountdownEndedTimerAlt(currentTime, this, v, timer).apply {

                                v.setTag(R.id.study_item_timer, this)
                                this.start()
                            }

                            true
                        }
                    }
                }
                else -> {
                    return false
                }
            }
        }

        fun isLastItem(): Boolean {
            return assignment.isLastItem ?: false
        }

        /**
         * A reward is shown only when it is AVAILABLE and carries a non-empty scoreLevel.
         */
        fun hasScoreReward(): Boolean {
            val receive = assignment.scoreRewardResult?.reword?.receive
            return (receive == "AVAILABLE" && !TextUtils.isEmpty(assignment.scoreRewardResult?.reword
                ?.scoreLevel))
        }

        /**
         * True when the level is empty or the assignment is not ALL_CORRECT. It is false only for
         * an ALL_CORRECT assignment that has a level.
         */
        fun shouldShowScoreLevel(): Boolean {
            return (TextUtils.isEmpty(assignment.scoreRewardResult?.reword?.scoreLevel) || assignment.assignmentStatus != "ALL_CORRECT")
        }

        /**
         * A null submitCount is treated as 0, which hides the reward.
         */
        fun hasSubmitReward(): Boolean {
            return assignment.submitRewardResult?.reword?.receive == "AVAILABLE" && (assignment.submitRewardResult?.reword?.submitCount
                ?: 0) > 0
        }

        /**
         * A null resultUpdate counts as false. The flag applies only to UN_VOID assignments that
         * are PART_CORRECT or ALL_CORRECT.
         */
        fun isResultUpdated(): Boolean {
            val resultUpdate = assignment.resultUpdate

            return (resultUpdate ?: false)
                && assignment.type == "UN_VOID"
                && (assignment.assignmentStatus == "PART_CORRECT" || assignment.assignmentStatus == "ALL_CORRECT")
        }

        private fun getReward(view: View, id: String) {
            LoadingManager.showLoading(view.context)

            launchInScope({
                LoadingManager.dismiss()
            })
        }

        private fun getPlaybackInfo(view: View) {
            LoadingManager.showLoading(view.context)

            launchInScope({
                LoadingManager.dismiss()
            })
        }

        /**
         * Without a score reward template nothing happens. Otherwise the view stays selected while
         * the pop is open, and the pop's close callback clears it.
         */
        fun onClickScoreRewardHelpPop(v: View) {
            assignment.scoreRewardTemplate?.reword?.let { reword ->

                v.isSelected = true

                StudyScoreRewardPop.show(v.context, v, reword) {
                    v.isSelected = false
                }
            }
        }

    }

}
