package com.fenvetia.bedrock.study.viewmodel

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.crash.ResourceConfigCache
import app.dialog.ItemTemplate
import app.study.timer.RestartableCountDownTimer
import app.util2.DateUtils
import app.util2.NetworkUtils2
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.helper.ImageHelper
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.fenvetia.bedrock.base.widget.CommonEmptyView
import com.fenvetia.bedrock.study.model.StudyDayTaskData
import com.fenvetia.bedrock.study.model.StudyEntryData
import com.fenvetia.bedrock.study.model.StudyEverydayStatus
import com.fenvetia.bedrock.study.model.StudyGradingData
import com.sybelio.manager.EventCenterManager
import kotlin.jvm.JvmStatic

@Deprecated(message = "未使用")
class StudyFragmentVM : BaseViewModel(), EventCenterManager.OnHandleEventListener {

    private var topVM: StudyTopVM? = null
    private var entryData: StudyEntryData? = null
    private var dayTaskData: StudyDayTaskData? = null
    private var titleLiveData: MutableLiveData<String> = MutableLiveData<String>()
    //定时器
    private var assignmentPageLoader: RestartableCountDownTimer? = null
    private var gradingData: StudyGradingData? = null
    //空数据view
    private val showEmptyView: Lazy<MutableLiveData<Boolean>?> = lazy { showEmptyViewInit() }
    //加载数据
    private val isShowLoading: Lazy<MutableLiveData<Boolean>> = lazy { isShowLoadingInit() }
    //任务项
    private val itemAdapter: Lazy<ItemAdapter?> = lazy { itemAdapterInit() }
    private var hasLoaded: Boolean = false
    private var everydayStatusMap: java.util.HashMap<String, StudyEverydayStatus>? = null
    private var spanCount: Int = 4
    private var emptyFlag: Boolean? = false

    private var checkedFlag: Boolean? = false

    inner class DayTaskItemVM(studyDayTask: StudyDayTaskData?, isNewTask: Boolean, @LayoutRes mItemLayoutRes: Int) :
        ItemTemplate(mItemLayoutRes, 68) {
        private var itemLayoutRes: Int = mItemLayoutRes
        private var newTask = false
        private var dayTask: StudyDayTaskData? = null

        init {
            this.dayTask = studyDayTask
            this.newTask = isNewTask
        }

        override fun getLayoutRes(): Int {
            return this.itemLayoutRes
        }

        fun getDayTask(): StudyDayTaskData? {
            return this.dayTask
        }

        fun isNewTask(): Boolean {
            return newTask
        }

        fun setDayTask(dayTask: StudyDayTaskData?) {
            this.dayTask = dayTask
        }

        fun setNewTask(newTask: Boolean) {
            this.newTask = newTask
        }

        override fun setLayoutRes(layoutRes: Int) {
            itemLayoutRes = layoutRes
        }
    }

    override fun onWidgetCreate() {
        super.onWidgetCreate()
    }

    /**
     * emptyFlag is only ever assigned non-null values.
     */
    override fun getEmptyFlag(): Boolean? {
        return this.emptyFlag!!
    }

    fun getTitleLiveData(): MutableLiveData<String>? {
        return this.titleLiveData
    }

    fun isHasLoaded(): Boolean {
        return this.hasLoaded
    }

    fun setHasLoaded(loaded: Boolean) {
        hasLoaded = loaded
    }

    fun getGradingData(): StudyGradingData? {
        return this.gradingData!!
    }

    fun setGradingData(studyGradingData: StudyGradingData?) {
        this.gradingData = studyGradingData
    }

    fun getCurrIndex(): Int {
        if (this.dayTaskData != null) {
            // currIndex is zero-based and this returns it one-based, for example 2 gives 3.
            // Without day task data the result is 0.
            return (this.dayTaskData?.currIndex!! + 1).toInt()
        }
        return 0
    }

    fun setEmptyFlag(flag: Boolean) {
        emptyFlag = flag
    }

    fun getAssignmentPageLoader(): RestartableCountDownTimer? {
        return this.assignmentPageLoader!!
    }

    fun startAssignmentPageLoader() {
        this.assignmentPageLoader?.start()
    }

    /**
     * Created on first call and the same instance is returned afterwards.
     */
    fun getTopVM(): StudyTopVM? {
        if (this.topVM == null) {
            this.topVM = StudyTopVM()
        }
        return this.topVM!!
    }

    fun getExpire2Button(): Boolean {
        // Each listed state returns true; a null dayTaskData, a null state or any other string
        // returns false.
        when (this.dayTaskData?.state?.state) {
            "no_class" -> { //休息日
                return true
            }
            "before_entry" -> { //还未开课
                return true
            }
            "after_close" -> {//已经结课
                return true
            }
            "due_to_expire" -> { //即将到期
                return true
            }
            "expire" -> { // 到期
                return true
            }
        }
        return false
    }

    @Deprecated(message = "未使用")
    fun getExpireButton(): Boolean {
        // A null entryData yields true, because neither comparison matches null, so the button is
        // shown when no entry data is loaded.
        return entryData?.expireState?.state != "expire" &&
                entryData?.needCheck != true
    }

    /**
     * VISIBLE exactly when getExpireButton is true.
     */
    fun getButtonVisibility(): Int {
        if (!getExpireButton()) {
            return View.GONE
        }
        return View.VISIBLE
    }

    private fun showEmptyView() {
        getShowEmptyView()?.value = true
    }

    private fun hideEmptyView() {
        getShowEmptyView()?.value = false
    }

    private fun getShowEmptyView(): MutableLiveData<Boolean>? =
        showEmptyView.value

    /**
     * Starts false so observers see the empty view hidden before any call.
     */
    private val showEmptyViewInit: () -> MutableLiveData<Boolean> = {
        (MutableLiveData<Boolean>())
            .apply { value = false }
    }

    private fun setLoadingVisibility(b: Boolean) {
        isShowLoading.value.value = b
    }

    private fun getIsShowLoading(): MutableLiveData<Boolean>? =
        isShowLoading.value

    private val isShowLoadingInit: () -> MutableLiveData<Boolean> = {
        MutableLiveData<Boolean>().apply { value = false }
    }

    private val itemAdapterInit: () -> ItemAdapter = { ItemAdapter() }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer on destroy keeps it from firing after the view model is gone.
        assignmentPageLoader?.cancel()
        // Reading value on a Lazy runs its initializer, so an adapter that was never used is
        // created here just to be cleared.
        itemAdapter.value?.clear()
    }

    override fun handleEvent(eventId: Int, obj: Any?) {
        when (eventId) {
            1002000 -> {
            }
            1002001 -> {
            }
            else -> return
        }
    }

    override fun getEventFilter(): IntArray? {
        // These ids must stay in step with the branches in handleEvent; any other id returns
        // immediately.
        return intArrayOf(1002000, 1002001)
    }

    companion object {
        /**
         * 设置课程学习相关textView颜色
         */
        @JvmStatic
        @BindingAdapter("setStudyEntryTextColor")
        fun bindStudyEntryTextColor(v: TextView, color: String) {
            try {
                // An unparsable color string throws IllegalArgumentException, which is caught
                // here, and the text color is left unchanged.
                val color = Color.parseColor(color)
                v.setTextColor(color)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        /**
         * 设置Item按钮view是否可用
         */
        @JvmStatic
        @BindingAdapter(value = ["setStudyItemButtonAction", "updateTipRes"], requireAll = false)
        fun bindStudyItemButtonAction(v: TextView, studyItemVM: StudyItemVM, @IdRes viewId: Int) {
            // The tip view is looked up two levels up, so viewId must exist under the button's
            // grandparent. If there is no such ancestor, tipView is null.
            val group = v.parent?.parent as? ViewGroup
            val tipView = group?.findViewById<View>(viewId)
            v.setOnClickListener { view -> onItemClick(v, studyItemVM, tipView, view) }
            val submitEnabled = studyItemVM.bindSubmitButton(v)
            // A false result never sets isEnabled back to false here; only isActivated follows the
            // result both ways.
            if (submitEnabled) {
                v.isEnabled = true
            }
            v.isActivated = submitEnabled
            val view = v
            // Appointment tasks hide the button unless their status is NO_APPOINTMENT; every other
            // task type keeps it visible.
            val isAppointed = studyItemVM.getAssignment().type == "APPOINTMENT" &&
                studyItemVM.getAssignment().assignmentStatus != "NO_APPOINTMENT"
            view.visibility = if (isAppointed) View.GONE else View.VISIBLE
        }

        private fun onItemClick(v: TextView, studyItemVM: StudyItemVM, tipView: View?, view: View) {}

        /**
         * Bind empty action with different conditions
         */
        @JvmStatic
        @BindingAdapter(value = ["setStudyItemEmptyAction"])
        fun bindStudyItemEmptyAction(view: CommonEmptyView?, vm: DayTaskItemVM) {
            // A new task always shows the rest-day text and ignores the day task contents.
            if (vm.isNewTask()) {
                view?.hideOptButton()
                view?.setTipLightVisible(false)
                view?.setIconRes(R.drawable.empty_no_data)
                view?.text = "今天为休息日"
            } else {
                // Uses the task prompt and falls back to the default text when the prompt is null
                // or empty.
                val string = if (TextUtils.isEmpty(vm.getDayTask()?.prompt))
                    "暂无任务，快去逛逛吧"
                else vm.getDayTask()?.prompt
                // beforeFirstClass has three outcomes: true, false, and null, which falls through
                // to the generic "暂无内容" text.
                if (vm.getDayTask()?.beforeFirstClass == true) {
                    view?.showOptButton()
                    view?.setOptBtnTxt("去看看")
                    view?.setIconRes(R.drawable.empty_no_data)
                    view?.text = string
                    view?.optEvent = 5011
                    // The same first service date is passed with opt event 5011 and shown,
                    // ISO-formatted, as the tip text.
                    view?.eventObject = vm.getDayTask()?.firstServiceDate
                    view?.setTipLightText(DateUtils.formatDateIsoFromMillis(vm.getDayTask()?.firstServiceDate))
                } else if (vm.getDayTask()?.beforeFirstClass == false) {
                    view?.showOptButton()
                    view?.setOptBtnTxt("去订阅")
                    view?.optEvent = 4033
                    view?.eventObject = 2
                    view?.setIconRes(R.drawable.empty_no_data)
                    view?.setTipLightVisible(false)
                    view?.text = string
                } else {
                    view?.hideOptButton()
                    view?.setTipLightVisible(false)
                    view?.setIconRes(R.drawable.empty_no_data)
                    view?.text = "暂无内容"
                }
            }
        }

        /**
         * 提交奖励道具
         */
        @JvmStatic
        @BindingAdapter(value = ["setStudySubmitRewardPropItem", "submitRewardPropIndex"])
        fun bindStudySubmitRewardPropItem(v: TextView, studyItemVM: StudyItemVM, propIndex: Int) {
            // Any exception is only logged. Visibility may already have changed by then while the
            // image and text stay unset.
            try {
                val view = v
                // Index 0 needs more than one prop and any other index needs at least one. With
                // one prop, slot 0 is hidden and the other slot shows element 0. With two, slot 0
                // shows element 0 and the other slot shows element 1.
                val showProp = (studyItemVM.getAssignment().submitRewardTemplate?.reword?.propDetails?.size ?: 0) > when (propIndex) {
                    0 -> 1
                    else -> 0
                }
                view.visibility = if (showProp) View.VISIBLE else View.GONE
                var url: String
                if (showProp) {
                    val propDetail = when (propIndex) {
                        0 -> studyItemVM.getAssignment().submitRewardTemplate
                            ?.reword
                            ?.propDetails
                            ?.get(0)
                        else -> {
                            // With only one prop, the non-zero slot falls back to element 0 so the
                            // single prop is still shown.
                            if ((studyItemVM.getAssignment().submitRewardTemplate?.reword?.propDetails?.size ?: 0) > 1)
                                studyItemVM.getAssignment().submitRewardTemplate
                                    ?.reword
                                    ?.propDetails
                                    ?.get(1)
                            else
                                studyItemVM.getAssignment().submitRewardTemplate
                                    ?.reword
                                    ?.propDetails
                                    ?.get(0)
                        }

                    }

                    // Absolute http URLs are used as given. Anything else is treated as a resource
                    // key for ResourceConfigCache, and an unresolved key becomes an empty string.
                    url = if (NetworkUtils2.isHttpUrl(propDetail?.propUrl ?: ""))
                        propDetail?.propUrl ?: ""
                    else
                        ResourceConfigCache.getResourceUrl(propDetail?.propUrl ?: "") ?: ""

                    ImageHelper.loadBitmap(url, CoinDrawableTargetAlt(v))
                    // Shows a count such as "x3"; a missing size shows "x0".
                    v.text = "x${propDetail?.propSize ?: 0}"

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 设置各科目主题
         */
        @JvmStatic
        @BindingAdapter(value = ["setSubjectAction"])
        fun bindSubjectAction(v: TextView, vm: StudyItemVM) {
            // The defaults equal the MATH theme, so an unknown or null subject gets the math
            // colors and background.
            var colorText = "#2CB7DE"
            var bgResId = com.fenvetia.bedrock.R.drawable.study_item_card_shape_green_bg
            when (vm.getAssignment().subject) {
                "MATH" -> {
                    colorText = "#2CB7DE"
                    bgResId = com.fenvetia.bedrock.R.drawable.study_item_card_shape_green_bg
                }

                "ENGLISH" -> {
                    colorText = "#FFB511"
                    bgResId = com.fenvetia.bedrock.R.drawable.study_item_card_shape_orange_bg
                }

                "CHINESE" -> {
                    colorText = "#FF755F"
                    bgResId = com.fenvetia.bedrock.R.drawable.study_item_card_shape_red_bg
                }

                "PHYSICS" -> {
                    colorText = "#00C0AA"
                    bgResId = com.fenvetia.bedrock.R.drawable.study_item_card_shape_pg_bg
                }

                "CHEMISTRY" -> {
                    colorText = "#9A9BD4"
                    bgResId = com.fenvetia.bedrock.R.drawable.study_item_card_shape_pp_bg
                }
            }
            try {
                v.setBackgroundResource(bgResId)
                v.setTextColor(Color.parseColor(colorText))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Bind study add scroll listener
     * RecyclerView 处理滑动事件
     */
    @JvmStatic
    @BindingAdapter(value = ["studyAddScrollListener"], requireAll = false)
    fun bindStudyAddScrollListener(
        v: RecyclerView,
        studyFragmentVM: StudyFragmentVM
    ) {
        // statusBar, header and title must all be direct-parent descendants of the RecyclerView;
        // any of them may be null.
        val viewItemB = v.parent as? ViewGroup
        val statusBar = viewItemB?.findViewById<View>(R.id.statusBar)
        val viewItemA = v.parent as? ViewGroup
        val header = viewItemA?.findViewById<View>(R.id.header)
        val viewItem = v.parent as? ViewGroup
        val title = viewItem?.findViewById<TextView>(R.id.title)
        // Clearing first keeps rebinding from stacking one more scroll listener per bind.
        v.clearOnScrollListeners()
        v.addOnScrollListener(StudyAddScrollListener(statusBar, header, title))
    }

    @JvmStatic
    @BindingAdapter(value = ["setStudyTipCloseAction"])
    fun bindStudyTipCloseAction(v: View, @IdRes viewId: Int) {
        v.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                hideParentView(v, view)
            }
        })
    }

    private fun hideParentView(v: View, view: View) {}

    /**
     * Bind study score reward tip action
     *
     * @param v
     * @param studyItemVM
     * @param imgNoticeId
     */
    @JvmStatic
    @BindingAdapter(value = ["setStudyScoreRewardTipAction", "imgNoticeId"], requireAll = false)
    fun bindStudyScoreRewardTipAction(
        v: TextView,
        studyItemVM: StudyItemVM,
        @IdRes imgNoticeId: Int
    ) {
        val viewItem = v.parent as? ViewGroup
        val imageView: ImageView? = viewItem?.findViewById<ImageView>(imgNoticeId)
        val scoreRewardResult = studyItemVM.getAssignment().scoreRewardResult
        // Both conditions are required: a non-empty score level and an ALL_CORRECT status.
        val rewarded = !TextUtils.isEmpty(scoreRewardResult?.reword?.scoreLevel) &&
                studyItemVM.getAssignment().assignmentStatus == "ALL_CORRECT"
        if (rewarded) {
            v.text = "恭喜获得"
        } else {
            v.text = "最高可得"
        }
        // Listeners are reassigned on every bind and replace earlier ones. The image click and the
        // text click go to different handlers.
        imageView?.setOnClickListener { view -> onDetailClick(studyItemVM, view) }
        v.setOnClickListener { view -> onImageClick(imageView, studyItemVM, view) }
    }

    private fun onDetailClick(studyItemVM: StudyItemVM, view: View) {}
    private fun onImageClick(imageView: ImageView?, studyItemVM: StudyItemVM, clickedView: View) {}

        /**
         * 得分奖励道具
         *
         * @param v
         * @param studyItemVM
         * @param propIndex
         */
        @JvmStatic
        @BindingAdapter("setStudyScoreRewardPropItem", "scoreRewardPropIndex")
        fun bindStudyScoreRewardPropItem(
            v: TextView,
            studyItemVM: StudyItemVM,
            propIndex: Int
        ) {
            try {
                val assignment = studyItemVM.getAssignment()
                // Not rewarded (empty score level or status other than ALL_CORRECT) shows the
                // template's first score level. Otherwise it shows the score detail whose level
                // matches the result. If nothing matches, the list stays null and both slots hide.
                val propDetails =
                    if (TextUtils.isEmpty(assignment.scoreRewardResult?.reword?.scoreLevel) || assignment.assignmentStatus != "ALL_CORRECT")
                        assignment.scoreRewardTemplate?.reword?.scoreDetails?.get(0)?.propDetails
                        else {
                    var propDetails1: MutableList<StudyDayTaskData.Template.RewordTemplate.Reword.ScoreDetail.PropDetail?>? = null
                    // forEach keeps the last matching score level, so duplicate levels resolve to
                    // the later entry.
                    assignment.scoreRewardTemplate?.reword?.scoreDetails?.forEach {
                        if (TextUtils.equals(
                                it?.scoreLevel,
                                assignment.scoreRewardResult?.reword?.scoreLevel
                            )
                        ) {
                            propDetails1 = it?.propDetails
                        }
                    }
                            propDetails1
                }

                // Same threshold as the submit reward: slot 0 needs at least two props, other
                // slots need one.
                val showProp = (propDetails?.size ?: 0) > when (propIndex) {
                    0 -> 1
                    else -> 0
                }
                val view2 = v
                view2.visibility = if (showProp) View.VISIBLE else View.GONE
                var string: String
                if (showProp) {
                    val propDetails2 = when (propIndex) {
                        0 -> propDetails
                            ?.get(0)
                        else ->
                            if ((propDetails?.size ?: 0) > 1)
                            propDetails
                            ?.get(1)
                            else
                                propDetails
                                        ?.get(0)
                    }
                    string = if (NetworkUtils2.isHttpUrl(propDetails2?.propUrl ?: ""))
                        propDetails2?.propUrl ?: ""
                    else ResourceConfigCache.getResourceUrl(
                        propDetails2?.propUrl ?: "",
                    ) ?: ""
                    ImageHelper.loadBitmap(string, CoinDrawableTarget(v))
                    val textView = v
                    val stringBuilder = StringBuilder()
                    stringBuilder
                        .append('x')
                        .append(propDetails2?.propSize ?: 0)
                    val char = stringBuilder.toString()
                    textView.text = char
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}
