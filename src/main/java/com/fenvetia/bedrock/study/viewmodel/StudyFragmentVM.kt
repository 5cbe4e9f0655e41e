package com.fenvetia.bedrock.study.viewmodel

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.extend.launchInViewModel
import com.fenvetia.bedrock.base.helper.ImageHelper
import com.fenvetia.bedrock.base.model.StudyConfigsData
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.fenvetia.bedrock.study.model.StudyDayTaskData
import com.fenvetia.bedrock.study.model.StudyEntryData
import com.fenvetia.bedrock.study.model.StudyEverydayStatus
import com.fenvetia.bedrock.study.model.StudyGradingData
import com.fenvetia.bedrock.study.model.StudyTaskData
import com.fenvetia.bedrock.widget.calendar.Calendar
import com.sybelio.library.network.YQResult
import com.sybelio.manager.EventCenterManager

import app.crash.ResourceConfigCache
import app.study.timer.RestartableCountDownTimer
import app.dialog.ItemTemplate
import app.util2.AppLog
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Deprecated(message = "未使用")
class StudyFragmentVM : BaseViewModel(), EventCenterManager.OnHandleEventListener {

    companion object {
        /**
         * This is held in the companion object, so it is shared by all instances rather than kept
         * per instance.
         */
        private var firstLoad: Boolean = true
    }


    inner class DayTaskItemVM(
        studyDayTask: StudyDayTaskData?, isNewTask: Boolean, @LayoutRes mItemLayoutRes: Int
    ) :
        ItemTemplate(mItemLayoutRes, 68) {
        var dayTask: StudyDayTaskData? = studyDayTask
        var newTask: Boolean = isNewTask

        /**
         * Uses the same layout resource that was passed to ItemTemplate.
         */
        override var layoutRes: Int = mItemLayoutRes
    }

    inner class HighRewardListItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val iconView: ImageView
        val countView: TextView

        init {
            iconView = view.findViewById(R.id.item_icon)
            countView = view.findViewById(R.id.item_count)
        }
    }

    private var assignmentPageLoader: RestartableCountDownTimer? = null

    var calendar: Calendar? = null

    var selectedCalendar: Calendar? = null

    var topVM: StudyTopVM? = null
    var configs: StudyConfigsData? = null
    var gradingData: StudyGradingData? = null

    var entryData: StudyEntryData? = null

    var dayTaskData: StudyDayTaskData? = null

    /**
     * 日历每个日期的状态
     */
    var everydayStatusMap: HashMap<String, StudyEverydayStatus>? = null
    var hasLoaded: Boolean = false
    var spanCount: Int = 4

    var titleLiveData: MutableLiveData<String> = MutableLiveData()

    var loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    var emptyFlag: Boolean? = false

    var checkedFlag: Boolean? = false

    /**
     * The empty view starts hidden.
     */
    private val mShowEmptyView by lazy {
        MutableLiveData<Boolean>().apply {
            value = false
        }
    }

    /**
     * Loading starts as shown.
     */
    private val mIsShowLoading by lazy {
        MutableLiveData<Boolean>().apply {
            value = true
        }
    }

    private val mItemAdapter by lazy { ItemAdapter<ItemTemplate>() }

    private val loadingStateData = MutableLiveData<Boolean>()

    private val buildVersion = 20220223

    /**
     * Every instance registers itself with EventCenterManager as soon as it is constructed.
     */
    init {
        addEventListeners(this)
    }

    /**
     * Takes this listener off each of the seven ids registered in addEventListeners.
     */
    private fun removeEventListeners(listener: EventCenterManager.OnHandleEventListener) {
        EventCenterManager.deleteEventListener(4022, listener)
        EventCenterManager.deleteEventListener(4005, listener)
        EventCenterManager.deleteEventListener(4009, listener)
        EventCenterManager.deleteEventListener(4007, listener)
        EventCenterManager.deleteEventListener(5011, listener)
        EventCenterManager.deleteEventListener(4001, listener)
        EventCenterManager.deleteEventListener(4006, listener)
    }

    private fun getRewardData(show: Boolean) {
        launchInViewModel {
            AppLog.logDebug("StudyFragmentVM", "getRewardData() $show")
        }
    }

    /**
     * Returns the desc of the first subject whose name matches. It returns "" when configs, the
     * subject list or a match is missing, or when the desc is null.
     */
    private fun getSubjectDesc(subjectName: String): String {
        var subjectDesc = ""
        configs?.let {
            it.subject?.let { subjects ->
                for (subject in subjects) {
                    if (subject.name == subjectName) {
                        subjectDesc = subject.desc ?: ""
                        break
                    }
                }
            }
        }
        return subjectDesc
    }


    private fun bindHighRewardList(
        view: RecyclerView,
        highestRewardList: List<StudyTaskData.Reward>?
    ) {
        // A null or empty list returns early and leaves whatever adapter the view already has.
        if (highestRewardList == null || highestRewardList.isEmpty()) return
        view.adapter = object : RecyclerView.Adapter<HighRewardListItemViewHolder>() {
            override fun getItemCount(): Int {
                return highestRewardList.size
            }

            override fun onBindViewHolder(
                holder: HighRewardListItemViewHolder, position: Int
            ) {
                // Guards the list index, so a position past the list leaves the holder unbound.
                if (position < highestRewardList.size) {
                    val reward = highestRewardList[position]
                    // The count is prefixed with "x", so a count of 3 shows as "x3".
                    holder.countView.text = "x" + reward.getPropertyCount()
                    val propertyId = reward.propertyId
                    // Without a propertyId the icon is not loaded, and the view keeps whatever
                    // image it already shows.
                    if (propertyId != null) {
                        ImageHelper.loadImageWithOptions(
                            holder.iconView, ResourceConfigCache.getResourceUrl(
                                propertyId
                            )
                        )
                    }
                }
            }

            override fun onCreateViewHolder(
                parent: ViewGroup, viewType: Int
            ): HighRewardListItemViewHolder {
                return HighRewardListItemViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.study_task_list_item_highest_reward_item, parent, false
                    )
                )
            }
        }
    }

    private fun addEventListeners(listener: EventCenterManager.OnHandleEventListener) {
        // These are the same seven event ids that removeEventListeners deletes, so a change to one
        // list must be made in the other.
        EventCenterManager.addEventListener(4009, listener)
        EventCenterManager.addEventListener(4007, listener)
        EventCenterManager.addEventListener(4022, listener)
        EventCenterManager.addEventListener(4005, listener)
        EventCenterManager.addEventListener(5011, listener)
        EventCenterManager.addEventListener(4001, listener)
        EventCenterManager.addEventListener(4006, listener)
    }

    /**
     * 获取日历每个日期的状态，新数据合并到已有的map中
     */
    private fun fetchEverydayStatus(year: Int, month: Int) {
        val startYear: String
        val endYear: String
        // 没有缓存时请求前后三个月，否则只请求当月
        if (everydayStatusMap.isNullOrEmpty()) {
            // With no cached statuses, the range runs from the start of the previous month to the
            // end of the next one. For month 5 the keys are built from month 4 (start) and month 6
            // (end).
            startYear = buildMonthKey(year, month - 1, true)
            endYear = buildMonthKey(year, month + 1, false)
        } else {
            // Once statuses are cached, only the requested month is fetched and merged in.
            startYear = buildMonthKey(year, month, true)
            endYear = buildMonthKey(year, month, false)
        }
        AppLog.logDebug(javaClass.simpleName, "fetchEverydayStatus() $month : $startYear - $endYear")
        launchInViewModel {
            val result = withContext(Dispatchers.IO) {
                StudyApi.getLearningCenter2ApiService().everydayStatus(startYear, endYear)
            }
            if (result is YQResult.Success) {
                AppLog.logDebug(
                    javaClass.simpleName,
                    "fetchEverydayStatus() success, new:" + result.data?.data?.status?.size + ", old:" + everydayStatusMap?.size
                )
                // A local copy lets the null check hold for the branch below. A null map is
                // replaced by the response, while an existing map keeps its entries and putAll
                // overwrites any date key the response repeats.
                val statusMap = everydayStatusMap
                if (statusMap == null) {
                    everydayStatusMap = result.data?.data?.status
                } else {
                    result.data?.data?.status?.let {
                        statusMap.putAll(it)
                    }
                }
            }
            // This runs whether or not the request succeeded, so the calendar is redrawn from
            // whatever statuses are cached.
            withContext(Dispatchers.Main) {
                generateScheme2()
            }
        }
    }

    private fun fetchTaskDataNew(date: String) {
        launchInViewModel {
            withContext(Dispatchers.Main) {
                // 正在加载
                loadingStateData.value = true
            }
            val studyTaskData: StudyTaskData = withContext(Dispatchers.IO) {
                StudyApi.getLearningCenter2ApiService().newTask(date, 1)
            }
            withContext(Dispatchers.Main) {
                loadingStateData.value = false
            }
        }
    }

    private fun updateUserName() {
        val name = LoginUtils.getName()
        // TextUtils.isEmpty is true for both null and "", so either falls back to "宝贝".
        titleLiveData.value = if (TextUtils.isEmpty(name)) "宝贝" else name
    }

    private fun fetchTaskDataOld(date: String) {
        launchInViewModel {
            withContext(Dispatchers.Main) {
                // 正在加载
                loadingStateData.value = true
            }
            withContext(Dispatchers.IO) {
                dayTaskData = StudyApi.getLearningCenter2ApiService().oldTask(date, 1)
            }
            withContext(Dispatchers.Main) {
                loadingStateData.value = false
            }
        }
    }

}
