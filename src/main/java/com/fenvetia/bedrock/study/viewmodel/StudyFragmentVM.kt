package com.fenvetia.bedrock.study.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.Html
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ViewBindingAdapters
import app.calendar.bridge.CalendarUtils
import app.core.helper.StatsHelper
import app.core.ui.ClickThrottle
import app.crash.LiveRoomLogger
import app.crash.ResourceConfigCache
import app.dialog.ItemTemplate
import app.fragment.LoadingManager
import app.study.entry.SchoolEventTypes
import app.study.entry.StudyEntryTypes
import app.study.timer.RestartableCountDownTimer
import app.util2.AppLog
import app.util2.DateUtils
import app.util2.NetworkUtils2
import app.util2.ScreenUtils
import app.util2.TimeCenter
import com.fenvetia.bedrock.BR
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.extend.launchInScope
import com.fenvetia.bedrock.base.extend.launchInViewModel
import com.fenvetia.bedrock.base.helper.ImageHelper
import com.fenvetia.bedrock.base.model.StudyConfigsData
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.fenvetia.bedrock.base.widget.CommonEmptyView
import com.fenvetia.bedrock.base.widget.MultiTypeRvAdapter
import com.fenvetia.bedrock.databinding.StudyFragmentTopItemBinding
import com.fenvetia.bedrock.databinding.StudyTaskListItemExerciseBinding
import com.fenvetia.bedrock.databinding.StudyTaskListItemListenBinding
import com.fenvetia.bedrock.databinding.StudyTaskListItemLiveBinding
import com.fenvetia.bedrock.databinding.StudyTaskListItemVideoBinding
import com.fenvetia.bedrock.helper.RouterManager
import com.fenvetia.bedrock.livelist.MineLiveListActivity
import com.fenvetia.bedrock.livelist.view.LiveAppointmentDialog
import com.fenvetia.bedrock.splash.viewmodel.PreLoadManager
import com.fenvetia.bedrock.study.StudyHighestRewardPop
import com.fenvetia.bedrock.study.StudyRepo
import com.fenvetia.bedrock.study.StudyScoreRewardPop
import com.fenvetia.bedrock.study.StudyVideoRewardPop
import com.fenvetia.bedrock.study.model.StudyDayTaskData
import com.fenvetia.bedrock.study.model.StudyEntryData
import com.fenvetia.bedrock.study.model.StudyEverydayStatus
import com.fenvetia.bedrock.study.model.StudyGradingData
import com.fenvetia.bedrock.study.model.StudyTaskData
import com.fenvetia.bedrock.widget.calendar.Calendar
import com.fenvetia.bedrock.widget.calendar.CalendarLayout
import com.fenvetia.bedrock.widget.webkit.CommonWebViewActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.sybelio.library.network.YQResult
import com.sybelio.manager.EventCenterManager
import com.sybelio.utils.SharedPreferencesManager
import java.util.Date
import java.util.HashMap
import kotlin.jvm.internal.Ref
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.shared.app.base.util.DownloadCallbackHub
import app.util.showToast
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

/**
 * Serves both as the page view model and as an EventCenterManager listener; the inner item classes
 * read its calendar, configs and entryData fields directly, so those fields should be filled
 * before the items that read them are created or bound.
 */
@Deprecated(message = "未使用")
class StudyFragmentVM : BaseViewModel(), EventCenterManager.OnHandleEventListener {


    /**
     * Holds the static binding adapters that layouts call with a view and a view model, plus flags
     * that live here and are therefore shared by every StudyFragmentVM instance rather than kept
     * per page.
     */
    companion object {

        /**
         * Set by StudyAddScrollListener: true while the list is scrolled less than 300 px.
         */
        @JvmStatic
        var isNearTop: Boolean = false

        /**
         * Starts true and is changed only through setShowEmpty; isTodayTask returns it and
         * openWebPage uses it to choose between two stats events.
         */
        private var firstLoad: Boolean  = true

        /**
         * Scroll offset in px past which studyAddScrollListener counts the day's top item as scrolled away.
         */
        const val STUDY_DAY_TOP_HEIGHT = 300

        /**
         * Registers a listener that keeps its own running scroll offset from the dy deltas,
         * starting at 0 when attached, so it assumes the list is at the top at bind time; it then
         * drives topVM's float LiveData flags as a small state machine (initial, start, show,
         * anim).
         */
        @JvmStatic
        @BindingAdapter(requireAll = false, value = ["studyAddScrollListener"])
        fun studyAddScrollListener(view: RecyclerView, vm: StudyFragmentVM) {
            //滚动距离
            var scrollDy = 0

            //悬浮标定位置
            val location = IntArray(2)

            //悬浮标高度
            var floatHeight = 0

            //初始化悬浮标
            var floatViewHeight = 0

            //悬浮标显示
            var present = false
            // Each call adds a new listener with its own captured counters; listeners added by
            // earlier calls stay attached, because nothing here removes them.
            view.addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Scrolling back up delivers negative dy, so the total falls again; for
                    // example +200, +150, -100 leaves scrollDy at 250.
                    scrollDy += dy

                    // With the 300 px threshold, deltas of 120 and 200 give 320 and set present;
                    // deltas of 120 and 150 give 270 and clear it.
                    present = scrollDy >= STUDY_DAY_TOP_HEIGHT

                    // The top item's height is captured once, the first time its root is bound
                    // with a nonzero height; while the root measures 0 the check runs again on the
                    // next scroll event.
                    if (floatViewHeight <= 0) {
                        vm.topVM?.binding?.root?.apply {
                            floatViewHeight = this.height

                            // Marks the float as past its initial state each time this measuring
                            // branch runs with a bound root.
                            vm.topVM?.floatVMInitial?.value = false
                        }
                    }

                    // Until the top item's initial flag turns true the listener only tracks the
                    // offset; the !! here needs topVM and its initial LiveData to exist, so the
                    // top item must be created before the list scrolls.
                    if (!vm.topVM?.initial?.value!!) {
                        return
                    }

                    // Once past the threshold, a pending floatVMStart request is turned into
                    // floatVMShow exactly once, because floatVMStart is cleared in the same step.
                    if (present) {
                        vm.topVM?.floatViewHeight = floatViewHeight
                        if (vm.topVM?.floatVMStart?.value!!) {
                            vm.topVM?.floatVMStart?.value = false
                            vm.topVM?.floatVMShow?.value = true
                            if (AppLog.DEBUG) {
                                AppLog.logDebug(
                                    StudyFragmentVM::class.java.simpleName,
                                    "studyAddScrollListener "
                                )
                            }
                        }
                    }

                    if (present && !vm.topVM?.floatVMShow?.value!! && !vm.topVM?.floatVMAnim?.value!!) {

                        if (vm.topVM?.binding?.root != null) {
                            val top = vm.topVM?.binding?.root!!.height

                            vm.topVM?.binding?.dateTitleView?.apply {
                                getLocationInWindow(location)
                                // The float's bottom is the top item's height plus the title's
                                // window y and its own height; for example a 400 px root, a title
                                // at y 180 and 40 px tall gives 620.
                                floatHeight = top + location[1] + this.height
                            } ?: run {
                                // Without a bound date title the height falls back to 58.5 dp
                                // converted to pixels, so the check below still gets a positive
                                // value.
                                floatHeight = ScreenUtils.dp2px(58.5f)
                            }

                            if (AppLog.DEBUG) {
                                AppLog.logDebug(StudyFragmentVM::class.java.simpleName, "studyAddScrollListener topVM.height:$top, floatHeight:$floatHeight, floatHeightCorrect:${vm.floatBmHeightCorrect(floatViewHeight)}")
                            }

                            // floatBmHeightCorrect only asks for a positive height, so any nonzero
                            // measurement or the dp fallback shows the float.
                            if (vm.floatBmHeightCorrect(floatHeight)) {
                                vm.topVM?.floatVMShow?.value = true
                                if (AppLog.DEBUG) {
                                    AppLog.logDebug(StudyFragmentVM::class.java.simpleName, "studyAddScrollListener start")
                                }
                            }
                        }
                    }

                    // Scrolling back below the threshold hides the float, but only when no float
                    // animation is running, so a hide never interrupts floatVMAnim.
                    if (!present && vm.topVM?.floatVMShow?.value!! && !vm.topVM?.floatVMAnim?.value!!) {
                        if (AppLog.DEBUG) {
                            AppLog.logDebug(StudyFragmentVM::class.java.simpleName, "studyAddScrollListener stop")
                        }
                        vm.topVM?.floatVMShow?.value = false
                    }
                }
            })
        }

        /**
         * Leaves the view untouched; bindHideOrShow further down registers for the same hideOrShow
         * attribute and does the wiring.
         */
        @JvmStatic
        @BindingAdapter("hideOrShow")
        fun bindHideOrShowPlaceholder(view: View, @IdRes id: Int) {
        }

        /**
         * Paints a horizontal gradient from the first to the last comma-separated color;
         * "#FF0000,#00FF00" runs red to green, and a single entry makes both ends the same color.
         * Color.parseColor throws on a malformed entry, and nothing here catches it.
         */
        @JvmStatic
        @BindingAdapter("setStudyEntryTextColor")
        fun setStudyEntryTextColor(view: TextView, colors: String) {
            if (colors.isEmpty()) {
                return
            }
            // The middle entries of a longer list are ignored; only list[0] and list.last() reach
            // the shader.
            val list = colors.split(",")
            // The gradient spans the fixed x range 100 to 200 px in the text's own coordinates
            // regardless of its width, and CLAMP extends the end colors on both sides.
            val shader = LinearGradient(
                100f,
                0f,
                200f,
                0f,
                intArrayOf(
                    Color.parseColor(list[0]),
                    Color.parseColor(list.last())
                ),
                null,
                Shader.TileMode.CLAMP
            )
            // The shader replaces the paint's color fill for the text, so a later setTextColor
            // alone does not remove the gradient.
            view.paint.shader = shader
        }

        /**
         * A non-activated button never reaches onActionClick: it logs a type-specific stats event
         * and toasts why the task cannot start; only an activated button hides the tip view and
         * forwards the click.
         */
        private fun onActionViewClick(v: TextView, studyItemVM: StudyItemVM, hideView: View?) {
            if (!v.isActivated) {
                val serviceId = studyItemVM.getAssignment().serviceId ?: ""
                val time = studyItemVM.getCalendar()?.toFormatData() ?: ""
                val btnStatus = if (!v.isActivated) 1 else 0
                when (studyItemVM.getAssignment().type) {
                    SchoolEventTypes.EVENT_UN_VOID -> {
                        // submit_state is 0 for an UNCOMMITTED assignment and 1 for any other
                        // status.
                        StatsHelper.logEventWithMap("m_mvHnxMB1tN", "o_p4CQ2CKlji", true, mutableMapOf("serviceId" to serviceId, "data" to time, "submit_state" to if (studyItemVM.getAssignment().assignmentStatus == "UNCOMMITTED") 0 else 1, "button_state" to 1))
                        if (studyItemVM.getAssignment().assignmentStatus == "UNCOMMITTED") {
                            val text = studyItemVM.getAssignment().openDatePrompt ?: ""
                            val showText = if (!text.isNullOrEmpty()) text else "任务还未开启"
                            showToast(showText)
                        }
                    }
                    SchoolEventTypes.EVENT_APPOINTMENT -> {
                        StatsHelper.logEventWithMap("m_mvHnxMB1tN", "o_Gw8BUD7fUS", true, mutableMapOf("serviceId" to serviceId, "data" to time))
                    }
                    SchoolEventTypes.EVENT_PERSONALIZED -> {
                        showToast("个性化活动暂未开始")
                        StatsHelper.logEventWithMap("m_mvHnxMB1tN", "o_rXOU7qujLM", true, mutableMapOf("serviceId" to serviceId, "data" to time, "button_state" to btnStatus))
                    }
                    SchoolEventTypes.EVENT_VOID -> {
                        val text = studyItemVM.getAssignment().openDatePrompt ?: ""
                        // The assignment's openDatePrompt is preferred; a null or empty prompt
                        // falls back to the fixed text.
                        showToast(if (!text.isNullOrEmpty()) text else "任务还未开启")
                        if (studyItemVM.getAssignment().assignmentStatus == "UNCOMMITTED") {
                            StatsHelper.logEventWithMap("m_mvHnxMB1tN", "o_GPMrqHRDgl", true, mutableMapOf("serviceId" to serviceId, "data" to time, "button_state" to btnStatus))
                        } else {
                            StatsHelper.logEventWithMap("m_mvHnxMB1tN", "o_JAnwXAsEQZ", true, mutableMapOf("serviceId" to serviceId, "data" to time))
                        }
                    }
                    SchoolEventTypes.EVENT_AWARD_CEREMONY -> {
                        // An award ceremony logs and toasts only while the current time is before
                        // liveEndTime; a null end time counts as 0, so the click returns silently.
                        if (TimeCenter.getInstance().getCurrentTime() < (studyItemVM.getAssignment().liveEndTime ?: 0L)) {
                            StatsHelper.logEventWithMap("m_mvHnxMB1tN", "o_3bF0Idn8tE", true, mutableMapOf("serviceId" to serviceId, "data" to time, "button_state" to btnStatus))
                            showToast("颁奖典礼暂未开始")
                        } else {
                            return
                        }
                    }
                }
                // Ends the inactive path here so that the activated logic below only runs for
                // activated buttons.
                return
            }
            // hide the visible view first and tell the item whether it was hidden
            var hidden = false
            // hidden becomes true only on the click that dismisses a visible tip view;
            // onActionClick receives it as hasDayTask and, for UN_VOID assignments, then asks the
            // server to clear the result-update mark.
            if (hideView != null && hideView.visibility == View.VISIBLE) {
                hideView.visibility = View.GONE
                hidden = true
            }
            studyItemVM.onActionClick(v, hidden)
        }

        private fun onScoreRewardHelpClick(studyItemVM: StudyItemVM, view: View) {
            studyItemVM.onClickScoreRewardHelpPop(view)
        }

        /**
         * A null image view makes this a no-op, since the popup needs a view to anchor to.
         */
        private fun onImageScoreRewardHelpClick(imageView: ImageView?, studyItemVM: StudyItemVM) {
            imageView?.let { studyItemVM.onClickScoreRewardHelpPop(it) }
        }

        /**
         * Resets PreLoadManager.cachedKey to an empty string before hiding; a parent that is not a
         * View is left as it is.
         */
        private fun onHideViewClick(v: View) {
            PreLoadManager.cachedKey = ""
            (v.parent as? View)?.visibility = View.GONE
        }

        /**
         * Returns the shared companion flag, so every instance answers the same.
         */
        fun isTodayTask(): Boolean = firstLoad

        /**
         * Finds the CalendarLayout by id among the clicked view's siblings at bind time; if the
         * parent is not a ViewGroup or the id is absent, the click does nothing.
         */
        @JvmStatic
        @BindingAdapter("hideOrShow")
        fun bindHideOrShow(v: View, @IdRes id: Int) {
            val parent = v.parent
            val rootView = parent as? ViewGroup
            val targetView = rootView?.findViewById<CalendarLayout>(id)

            fun toggleTargetView() {
                targetView?.toggle(true)
            }

            // Each click calls toggle(true) on the layout found at bind time, not on one looked up
            // again.
            v.setOnClickListener {
                toggleTargetView()
            }
        }

        /**
         * Writes the shared flag read by isTodayTask and openWebPage, so it changes their behavior
         * for every instance.
         */
        fun setShowEmpty(emptyView: Boolean) {
            firstLoad = emptyView
        }
        /**
         * 设置课程学习相关textView颜色
         */
        @JvmStatic
        @BindingAdapter("setStudyEntryTextColor")
        fun bindStudyEntryTextColor(v: TextView, color: String) {
            // Takes a single color string, unlike the gradient adapter above; a value parseColor
            // rejects is printed and the text keeps its previous color.
            try {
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
            // The tip view is searched two levels up, in the button's grandparent, so the layout
            // must keep the button one group below the group that holds the tip.
            val group = v.parent?.parent as? ViewGroup
            val tipView = group?.findViewById<View>(viewId)
            // Each bind replaces the click listener, so the listener always captures the current
            // item view model and tip view of a recycled row.
            v.setOnClickListener { view -> onItemClick(v, studyItemVM, tipView, view) }
            // bindSubmitButton also cancels any countdown timer left on this view by an earlier
            // item and resets the text, so it has to run on every bind.
            val submitEnabled = studyItemVM.bindSubmitButton(v)
            // Only a true result touches isEnabled; a false result leaves it unchanged and is
            // expressed through isActivated, which onActionViewClick checks to pick the toast
            // path.
            if (submitEnabled) {
                v.isEnabled = true
            }
            v.isActivated = submitEnabled
            // An appointment with any status other than NO_APPOINTMENT counts as booked and its
            // button is hidden; every other item is shown.
            val isAppointed = studyItemVM.getAssignment().type == SchoolEventTypes.EVENT_APPOINTMENT &&
                studyItemVM.getAssignment().assignmentStatus != "NO_APPOINTMENT"
            v.visibility = if (isAppointed) View.GONE else View.VISIBLE
        }

        /**
         * The clicked view is the same button as v, so only v and the tip view are passed on.
         */
        private fun onItemClick(v: TextView, studyItemVM: StudyItemVM, tipView: View?, view: View) {
            onActionViewClick(v, studyItemVM, tipView)
        }

        /**
         * Bind empty action with different conditions
         */
        @JvmStatic
        @BindingAdapter(value = ["setStudyItemEmptyAction"])
        fun bindStudyItemEmptyAction(view: CommonEmptyView?, vm: DayTaskItemVM) {
            // A new-task day shows the rest-day tip with no button; otherwise beforeFirstClass
            // picks among three layouts: true, false and null each give a different button or
            // none.
            if (vm.isNewTask()) {
                view?.hideOptButton()
                view?.setTipLightVisible(false)
                view?.setIconRes(R.drawable.empty_no_data)
                view?.setText("今天为休息日")
            } else {
                // A null or empty server prompt falls back to the default tip; otherwise the
                // prompt is shown as sent.
                val tipText = if (TextUtils.isEmpty(vm.getDayTask()?.prompt))
                    "暂无任务，快去逛逛吧"
                else vm.getDayTask()?.prompt
                if (vm.getDayTask()?.beforeFirstClass == true) {
                    view?.showOptButton()
                    view?.setOptBtnTxt("去看看")
                    view?.setIconRes(R.drawable.empty_no_data)
                    view?.setText(tipText)
                    // The button sends event 5011 with firstServiceDate as its object;
                    // onHandleEvent handles the same id by casting the object to Long and calling
                    // topVM.selectDate.
                    view?.setOptEvent(5011)
                    view?.setEventObject(vm.getDayTask()?.firstServiceDate)
                    view?.setTipLightText(DateUtils.formatDateIsoFromMillis(vm.getDayTask()?.firstServiceDate))
                } else if (vm.getDayTask()?.beforeFirstClass == false) {
                    view?.showOptButton()
                    view?.setOptBtnTxt("去订阅")
                    view?.setOptEvent(4033)
                    view?.setEventObject(2)
                    view?.setIconRes(R.drawable.empty_no_data)
                    view?.setTipLightVisible(false)
                    view?.setText(tipText)
                } else {
                    view?.hideOptButton()
                    view?.setTipLightVisible(false)
                    view?.setIconRes(R.drawable.empty_no_data)
                    view?.setText("暂无内容")
                }
            }
        }

        /**
         * 提交奖励道具
         */
        @JvmStatic
        @BindingAdapter(value = ["setStudySubmitRewardPropItem", "submitRewardPropIndex"])
        fun bindStudySubmitRewardPropItem(v: TextView, studyItemVM: StudyItemVM, propIndex: Int) {
            try {
                // Slot 0 shows only when there are at least two props, any other slot when there
                // is at least one; with one prop slot 0 hides and slot 1 shows props[0], and with
                // two or more slot 0 shows props[0] and slot 1 shows props[1].
                val showProp = (studyItemVM.getAssignment().submitRewardTemplate?.reword?.propDetails?.size ?: 0) > when (propIndex) {
                    0 -> 1
                    else -> 0
                }
                v.visibility = if (showProp) View.VISIBLE else View.GONE
                var url: String
                if (showProp) {
                    // Any index other than 0 reads the second prop when it exists and falls back
                    // to the first.
                    val propDetail = when (propIndex) {
                        0 -> studyItemVM.getAssignment().submitRewardTemplate
                            ?.reword
                            ?.propDetails
                            ?.get(0)
                        else -> {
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

                    // An http URL is used as it is; anything else is treated as a resource key and
                    // resolved through ResourceConfigCache, with a null result becoming an empty
                    // URL.
                    url = if (NetworkUtils2.isHttpUrl(propDetail?.propUrl ?: ""))
                        propDetail?.propUrl ?: ""
                    else
                        ResourceConfigCache.getResourceUrl(propDetail?.propUrl ?: "") ?: ""

                    // The bitmap is delivered asynchronously to a CoinDrawableTarget built on the
                    // text view, so the icon can appear after the count text.
                    ImageHelper.loadBitmap(url, CoinDrawableTarget(v))
                    // A prop size of 3 shows "x3"; a missing size shows "x0".
                    v.text = "x${propDetail?.propSize ?: 0}"

                }
            } catch (e: Exception) {
                // An exception leaves the view as far as it was updated, for example already
                // visible but without text.
                e.printStackTrace()
            }
        }

        /**
         * 设置各科目主题
         */
        @JvmStatic
        @BindingAdapter(value = ["setSubjectAction"])
        fun bindSubjectAction(v: TextView, vm: StudyItemVM) {
            // The defaults equal the MATH theme, so any subject not listed below, or a null one,
            // is styled like MATH.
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
            // Only the color parse can fail here, and the background is applied before it, so a
            // failure still leaves the new background.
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
        // The status bar, header and title are looked up as siblings of the RecyclerView in its
        // direct parent, once per bind.
        val viewItemB = v.parent as? ViewGroup
        val statusBar = viewItemB?.findViewById<View>(R.id.statusBar)
        val viewItemA = v.parent as? ViewGroup
        val header = viewItemA?.findViewById<View>(R.id.header)
        val viewItem = v.parent as? ViewGroup
        val title = viewItem?.findViewById<TextView>(R.id.title)
        // clearOnScrollListeners removes every scroll listener on the view, including one added by
        // studyAddScrollListener, so rebinding never stacks listeners here.
        v.clearOnScrollListeners()
        v.addOnScrollListener(StudyAddScrollListener(statusBar, header, title))
    }

    /**
     * The click routes to hideParentView with both the bound and the clicked view; viewId is not
     * passed on.
     */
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
        // The notice image is a sibling found by imgNoticeId; it is null when the id is absent,
        // and the click listeners below handle that through safe calls.
        val viewItem = v.parent as? ViewGroup
        val imageView: ImageView? = viewItem?.findViewById<ImageView>(imgNoticeId)
        val scoreRewardResult = studyItemVM.getAssignment().scoreRewardResult
        // Counts as rewarded only when a score level was earned and the assignment is ALL_CORRECT;
        // either condition alone shows the "highest possible" label.
        val rewarded = !TextUtils.isEmpty(scoreRewardResult?.reword?.scoreLevel) &&
                studyItemVM.getAssignment().assignmentStatus == "ALL_CORRECT"
        if (rewarded) {
            v.text = "恭喜获得"
        } else {
            v.text = "最高可得"
        }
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
                // Chooses which tier's props to show: before a reward is earned, the first tier of
                // the template; after an ALL_CORRECT result, the template tier whose scoreLevel
                // matches the earned level.
                val assignment = studyItemVM.getAssignment()
                // An empty scoreDetails list makes get(0) throw, which the catch below prints,
                // leaving the view's visibility unchanged.
                val propDetails =
                    if (TextUtils.isEmpty(assignment.scoreRewardResult?.reword?.scoreLevel) || assignment.assignmentStatus != "ALL_CORRECT")
                        assignment.scoreRewardTemplate?.reword?.scoreDetails?.get(0)?.propDetails
                        else {
                    var matchedPropDetails: List<StudyDayTaskData.Template.RewordTemplate.Reword.ScoreDetail.PropDetail?>? = null
                    assignment.scoreRewardTemplate?.reword?.scoreDetails?.forEach {
                        if (TextUtils.equals(
                                it?.scoreLevel,
                                assignment.scoreRewardResult?.reword?.scoreLevel
                            )
                        ) {
                            // Later matching tiers overwrite earlier ones, so the last tier with
                            // the earned level wins; with no match propDetails stays null and the
                            // slot hides.
                            matchedPropDetails = it?.propDetails
                        }
                    }
                            matchedPropDetails
                }

                // Same slot rule as the submit props: slot 0 needs two or more props, other slots
                // need one.
                val showProp = (propDetails?.size ?: 0) > when (propIndex) {
                    0 -> 1
                    else -> 0
                }
                v.visibility = if (showProp) View.VISIBLE else View.GONE
                var url: String
                if (showProp) {
                    val propDetail = when (propIndex) {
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
                    url = if (NetworkUtils2.isHttpUrl(propDetail?.propUrl ?: ""))
                        propDetail?.propUrl ?: ""
                    else ResourceConfigCache.getResourceUrl(
                        propDetail?.propUrl ?: "",
                    ) ?: ""
                    ImageHelper.loadBitmap(url, CoinDrawableTarget(v))
                    // A prop size of 5 gives the text "x5".
                    val stringBuilder = StringBuilder()
                    stringBuilder
                        .append('x')
                        .append(propDetail?.propSize ?: 0)
                    v.text = stringBuilder.toString()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }



    /**
     * Backs the empty-state row bound as studyItemEmptyVM; bindStudyItemEmptyAction reads its day
     * task and new-task flag to choose the tip and button.
     */
    inner class DayTaskItemVM(
        var studyDayTask: StudyDayTaskData?,
        isNewTask: Boolean,
        @LayoutRes mItemLayoutRes: Int
    ) : ItemTemplate(mItemLayoutRes, BR.studyItemEmptyVM) {
        /**
         * getDayTask reads this copy, so setDayTask changes what the empty view shows while the
         * public studyDayTask keeps the constructor value.
         */
        private var dayTask: StudyDayTaskData? = studyDayTask
        private var newTask: Boolean = isNewTask
        private var itemLayoutRes: Int = mItemLayoutRes

        /**
         * Returns the current layout, which setItemLayoutRes or setLayoutRes can replace after
         * construction.
         */
        override fun getLayoutRes(): Int {
            return this.itemLayoutRes
        }

        fun getDayTask(): StudyDayTaskData? {
            return this.dayTask
        }

        fun isNewTask(): Boolean {
            return newTask
        }

        fun setItemLayoutRes(itemLayoutRes: Int) {
            this.itemLayoutRes = itemLayoutRes
        }

        fun setNewTask(newTask: Boolean) {
            this.newTask = newTask
        }

        /**
         * Only the private copy changes; the row shows the new task once it is bound again.
         */
        fun setDayTask(dayTask: StudyDayTaskData?) {
            this.dayTask = dayTask
        }

        fun setLayoutRes(layoutRes: Int) {
            itemLayoutRes = layoutRes
        }
    }


    /**
     * Caches the icon and count views of one reward cell inflated from
     * study_task_list_item_highest_reward_item.
     */
    inner class HighRewardListItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val iconView: ImageView
        val countView: TextView

        /**
         * findViewById runs once per holder, so binding a recycled cell only sets text and image.
         */
        init {
            iconView = view.findViewById(R.id.item_icon)
            countView = view.findViewById(R.id.item_count)
        }
    }


    /**
     * Restarted by resumeAndRefresh, cancelled by onPause and onDestroy and started by
     * startAssignmentPageLoader; every call goes through a safe call, so nothing happens while it
     * is null.
     */
    private var assignmentPageLoader: RestartableCountDownTimer? = null

    //日历组件日历
    var calendar: Calendar? = null

    // Today, as the calendar widget reports it
    var todayCalendar: Calendar? = null

    /**
     * Created by obtainTopVM and read by the scroll binding adapter for float state and by event
     * 5011 to jump to a date.
     */
    var topVM: StudyTopVM? = null

    /** The tab that populateFetchedData selects once the data is in. */
    private var currentTab = 0

    fun setCurrentTab(tab: Int) {
        currentTab = tab
    }

    /** Whether the measured float bottom height (top item height plus title bottom) is usable. */
    fun floatBmHeightCorrect(height: Int): Boolean = height > 0

    /**
     * Source of subject, grade, version, task type and status descriptions; while it is null every
     * lookup returns an empty description.
     */
    var configs: StudyConfigsData? = null

    /**
     * getGradingData dereferences it with !!, so it must be set through setGradingData before that
     * getter is called.
     */
    private var gradingData: StudyGradingData? = null

    /**
     * StudyTopVM reads this once in its init to build the entry rows, so it must be filled before
     * obtainTopVM first creates the top item.
     */
    var entryData: StudyEntryData? = null

    /**
     * Read by getCurrIndex and getExpire2Button; a null value makes them return 0 and false.
     */
    var dayTaskData: StudyDayTaskData? = null

    /**
     * Maps day keys to status; fetchEverydayStatus merges new months into it, and whether it is
     * empty decides how many months the next request covers.
     */
    var everydayStatusMap: java.util.HashMap<String, StudyEverydayStatus>? = null


    /**
     * Guards checkUnSignPlan so its request runs at most once until setHasLoaded(false) clears it.
     */
    private var hasLoaded: Boolean = false

    /**
     * Starts at 4 and is set back to 4 by onDestroy.
     */
    var spanCount: Int = 4

    /**
     * Holds the title text set by updateUserName and exposed through getTitleLiveData.
     */
    private var titleLiveData: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * onRefreshRequested posts true into it, and buttonEnabled exposes the same object.
     */
    var loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * Set true by onPause and false by resumeAndRefresh or setEmptyFlag(false).
     */
    private var emptyFlag: Boolean? = false

    /**
     * Takes emptyFlag's value at construction, false; later changes to emptyFlag are not copied
     * here.
     */
    var checkedFlag: Boolean? = emptyFlag


    /**
     * Starts false and is exposed as showEmptyLive; it is a separate object from the lazily built
     * showEmptyView used by the private show and hide helpers.
     */
    val mShowEmptyView: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>().apply { value = false } }


    val mIsShowLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * Created on first access; a different adapter from itemAdapter, which comes from
     * itemAdapterInit.
     */
    val mItemAdapter: MultiTypeRvAdapter by lazy {
        MultiTypeRvAdapter()
    }


    /**
     * Task fetches set it true while loading and false afterwards, and fetchData sets it to
     * whether the stored today differs from the real one, so one LiveData carries both meanings.
     */
    val loadingStateData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * These getters return the same LiveData objects, so observers of showEmptyLive and
     * mShowEmptyView, or of notTodayLive and loadingStateData, see the same values.
     */
    val showEmptyLive: MutableLiveData<Boolean> get() = mShowEmptyView
    val loadingLive: MutableLiveData<Boolean> get() = mIsShowLoading
    val buttonEnabled: MutableLiveData<Boolean> get() = loadingLiveData
    val notTodayLive: MutableLiveData<Boolean> get() = loadingStateData

    /**
     * The day picked on the calendar (vm.calendar); todayCalendar holds today as the calendar
     * reports it.
     */
    val chosenDay: Calendar? get() = calendar

    /**
     * True while the month view shows, false for the week view, null before either.
     */
    var isMonthView: Boolean? = null


    /**
     * Numeric threshold that fetchTaskData compares with the integer form of the selected
     * calendar's string to choose the old or the new task request.
     */
    private val buildVersion = 20220223


    /**
     * Registration starts as soon as the view model exists and lasts until onDestroy removes the
     * same seven ids.
     */
    init {
        addEventListeners(this)
    }


    /**
     * Removes exactly the seven ids that addEventListeners registers, so both lists must change
     * together.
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


    /**
     * Runs loadRewardData in the view model scope; show is passed through and also logged.
     */
    fun getRewardData(show: Boolean) {
        launchInViewModel({
            AppLog.logDebug("StudyFragmentVM", "getRewardData() $show")
            loadRewardData(show)
        })
    }


    /**
     * The first subject config with a matching name wins, unlike StudyItemVM.getSubjectDesc, which
     * keeps the last match.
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



    /**
     * Builds a small adapter over the given reward list and sets it on the row's reward
     * RecyclerView.
     */
    private fun bindHighRewardList(
        view: RecyclerView,
        highestRewardList: List<StudyTaskData.Reward>?
    ) {
        // A null or empty list returns before touching the view, so a recycled view keeps whatever
        // adapter it already had.
        if (highestRewardList == null || highestRewardList.isEmpty()) return
        // A new adapter is created on every bind, so it always reads the list of the plan
        // currently bound.
        view.adapter = object : RecyclerView.Adapter<HighRewardListItemViewHolder>() {
            override fun getItemCount(): Int {
                return highestRewardList.size
            }

            override fun onBindViewHolder(
                holder: HighRewardListItemViewHolder, position: Int
            ) {
                // The position check keeps onBindViewHolder within the captured list if it is
                // asked for a position past its end.
                if (position < highestRewardList.size) {
                    val reward = highestRewardList[position]
                    holder.countView.text = "x" + reward.propertyCount
                    val propertyId = reward.propertyId
                    // Icons are resolved only through ResourceConfigCache, without the http check
                    // the prop slots use; a null id leaves the icon as it was.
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


    /**
     * Registers this view model for seven ids; onHandleEvent groups them into name refresh, full
     * reload, task reload and date jump.
     */
    private fun addEventListeners(listener: EventCenterManager.OnHandleEventListener) {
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
    fun fetchEverydayStatus(year: Int, month: Int) {
        // Fetches daily status for a range of months: an empty cache asks for the month before
        // through the month after, a filled one only for the given month.
        val startYear: String
        val endYear: String
        // 没有缓存时请求前后三个月，否则只请求当月
        if (everydayStatusMap.isNullOrEmpty()) {
            // Empty cache, year Y, month 1: start is buildMonthKey(Y, 0, true) = "(Y-1)1201" and
            // end is buildMonthKey(Y, 2, false) = "Y0301".
            startYear = buildMonthKey(year, month - 1, true)
            endYear = buildMonthKey(year, month + 1, false)
        } else {
            // Filled cache, month 12: start "Y1201", end buildMonthKey(Y, 12, false) =
            // "(Y+1)0101".
            startYear = buildMonthKey(year, month, true)
            endYear = buildMonthKey(year, month, false)
        }
        AppLog.logDebug(javaClass.simpleName, "fetchEverydayStatus() $month : $startYear - $endYear")
        // The request runs on the IO dispatcher, and the map is then read and changed back in the
        // view model coroutine.
        launchInViewModel({
            val result = withContext(Dispatchers.IO) {
                StudyRepo.getEverydayStatus(startYear, endYear)
            }
            // On failure the existing map is kept, and the calendar is still redrawn below from
            // the old data.
            if (result is YQResult.Success) {
                AppLog.logDebug(
                    javaClass.simpleName,
                    "fetchEverydayStatus() success, new:" + result.data?.data?.status?.size + ", old:" + everydayStatusMap?.size
                )
                val statusMap = everydayStatusMap
                // The first response becomes the map itself; later ones are merged with putAll, so
                // days in both keep the newer status.
                if (statusMap == null) {
                    everydayStatusMap = result.data?.data?.status
                } else {
                    result.data?.data?.status?.let {
                        statusMap.putAll(it)
                    }
                }
            }
            // Runs whether or not the request succeeded, so the marks always match whatever the
            // map holds after this call.
            withContext(Dispatchers.Main) {
                updateCalendarScheme()
            }
        })
    }


    /**
     * Loads tasks for realDate through fetchStudyTaskData on IO and hands the result, null
     * included, to applyStudyTaskData on the main thread.
     */
    private fun fetchTaskDataNew(date: String) {
        launchInViewModel({
            withContext(Dispatchers.Main) {
                // 正在加载
                loadingStateData.value = true
            }
            // Runs between the two loading updates, so loadingStateData is true for exactly the
            // time of the request.
            val studyTaskData: StudyTaskData? = withContext(Dispatchers.IO) {
                fetchStudyTaskData(date)
            }
            // Clears the loading flag before applying the data, so observers see loading end
            // before the list changes.
            withContext(Dispatchers.Main) {
                loadingStateData.value = false
                applyStudyTaskData(studyTaskData)
            }
        })
    }


    /**
     * A null or empty login name shows the fixed fallback title instead.
     */
    fun updateUserName() {
        val name = LoginUtils.getName()
        titleLiveData.value = if (TextUtils.isEmpty(name)) "宝贝" else name
    }


    /**
     * Same loading bracket as fetchTaskDataNew, but requestTaskDataOld stores its result itself
     * and bindTaskItems then builds the rows on the main thread.
     */
    private fun fetchTaskDataOld(date: String) {
        launchInViewModel({
            withContext(Dispatchers.Main) {
                // 正在加载
                loadingStateData.value = true
            }
            withContext(Dispatchers.IO) {
                requestTaskDataOld(date)
            }
            withContext(Dispatchers.Main) {
                loadingStateData.value = false
                bindTaskItems()
            }
        })
    }



    /**
     * A plain row bound as studyItemLoadingVM; it only supplies its layout and adds no binding
     * logic.
     */
    inner class LayoutItemVM(@LayoutRes mItemLayoutRes: Int) :
        ItemTemplate(mItemLayoutRes, BR.studyItemLoadingVM) {
        var itemLayoutRes: Int = 0

        init {
            itemLayoutRes = mItemLayoutRes
        }

        override fun getLayoutRes(): Int {
            return itemLayoutRes
        }
    }


    /**
     * Copies unread counts onto entries of both rows by type; entries with a null or empty type,
     * or a type missing from the map, keep their count.
     */
    fun applyUnreadNums(map: Map<String, Int>?) {
        if (map.isNullOrEmpty()) {
            return
        }
        //读取类型 数量
        entryData?.firstLine?.forEach {
            // The entries are changed in place; rows that already hold them show the new counts
            // once they are bound again.
            if ((it.type ?: "").isNotEmpty() && map!!.containsKey(it.type)) {
                map[it.type]?.let { num -> it.unreadNum = num }
            }
        }
        entryData?.secondLine?.forEach {
            if ((it.type ?: "").isNotEmpty() && map!!.containsKey(it.type)) {
                map[it.type]?.let { num -> it.unreadNum = num }
            }
        }
    }


    /**
     * rewardFlag is passed through to the popup; the live rows pass true, the exercise and listen
     * rows false.
     */
    private fun showHighestReward(view: View, list: List<StudyTaskData.Reward>?, map: Map<String, List<StudyTaskData.Reward>>? = null, rewardFlag: Boolean) {
        StudyHighestRewardPop(view.context, list, map, rewardFlag).show(view)
    }


    /**
     * Turns every stored day into a scheme calendar with a rate value; the list follows the map's
     * iteration order, not the order of the days.
     */
    fun generateScheme(): List<Calendar> {
        val calendarList = mutableListOf<Calendar>()
        everydayStatusMap?.forEach { entry ->
            val rate = when {
                // A day with neither has nor finished gets -1, a finished day 12 even when has is
                // false, and any other day 11.
                !entry.value.has && !entry.value.finished -> -1
                entry.value.finished -> 12
                else -> 11
            }
            // The map key goes to createSchemeCalendar unchanged, so keys must be in the form that
            // helper parses.
            calendarList.add(CalendarUtils.createSchemeCalendar(entry.key, rate))
        }
        AppLog.logDebug(StudyFragmentVM::class.java.simpleName, "generateScheme() return:${calendarList.size}")
        return calendarList
    }


    /**
     * Builds a month key from year, month and a fixed "01" suffix; historyFlag gives the first of
     * the given month, otherwise the first of the following month.
     */
    private fun buildMonthKey(year: Int, month: Int, historyFlag: Boolean): String {
        var monthKey = ""
        val y: Int
        if (historyFlag) {
            // A month of 0 means December of the previous year; with month 0, year Y gives
            // "(Y-1)1201".
            y = if (month <= 0) {
                year - 1
            } else {
                year
            }
            monthKey += y
            // Months below 10 get a leading zero, so month 3 in year Y gives "Y0301".
            monthKey += when {
                month == 0 -> 12
                month < 10 -> "0$month"
                else -> month
            }
            monthKey += "01"
        } else {
            // For month 5 in year Y, m is 6 and the key is "Y0601"; for month 12, m is 13 and the
            // key is "(Y+1)0101".
            val m = month + 1
            // the following month rolls over into the next year
            y = if (month >= 12) {
                year + 1
            } else {
                year
            }
            monthKey += y
            // 13 and 14 wrap to January and February of the next year, so month 13 gives
            // "(Y+1)0201".
            monthKey += when (m) {
                13 -> "01"
                14 -> "02"
                else -> if(m < 10) "0$m" else m
            }
            monthKey += "01"
        }
        return monthKey
    }


    /**
     * Routes to the listening page through RouterManager with the view's context.
     */
    private fun openListeningPage(view: View) {
        RouterManager.navigateTo(view.context, "common/yq_study_function/listening")
    }


    /**
     * Logs one of two stats events depending on the shared firstLoad flag and then opens content
     * in the web view activity.
     */
    fun openWebPage(v: View, content: String?) {
        if (firstLoad) {
            StatsHelper.logEvent("m_mvHnxMB1tN", "o_AqUD8jIbkP")
        } else {
            StatsHelper.logEvent("m_mvHnxMB1tN", "o_BspVcKgqIB")
        }
        CommonWebViewActivity.openWebViewActivity(v.context, content)
    }


    /**
     * Clears emptyFlag, restarts the page timer and reloads; the context argument is not used.
     */
    fun resumeAndRefresh(context: Context?) {
        emptyFlag = false
        assignmentPageLoader?.restartTimer()
        fetchData()
    }


    /**
     * loadingLiveData is posted, which works from any thread, but fetchData sets LiveData directly
     * and must still be called on the main thread.
     */
    fun onRefreshRequested(v: RefreshLayout) {
        loadingLiveData.postValue(true)
        fetchData()
    }


    /**
     * Clears the download callbacks, cancels the page timer and unregisters from
     * EventCenterManager; spanCount goes back to its default of 4.
     */
    fun onDestroy() {
        DownloadCallbackHub.getInstance().clear()
        assignmentPageLoader?.cancelTimer()
        removeEventListeners(this)
        spanCount = 4

    }


    /**
     * A null message matches no branch and is ignored.
     */
    override fun onHandleEvent(msg: EventCenterManager.EventMessage?) {
        when (msg?.mEvent) {
            // 4022 only refreshes the title from the login name.
            4022 -> {
                updateUserName()
            }

            // 4007 and 4009 refresh the title and reload the whole page.
            4007,
            4009 -> {
                updateUserName()
                fetchData()
            }

            // 4005, 4001 and 4006 reload only the tasks of the selected day and do nothing before
            // a day is chosen.
            4005,
            4001,
            4006 -> {
                if (calendar != null) {
                    // The target date uses unpadded fields, for example month 3 day 7 in year Y
                    // gives "Y-3-7", while realDate is the calendar's own string.
                    fetchTaskData("${calendar?.year}-${calendar?.month}-${calendar?.day}", calendar.toString())
                }
            }

            // 5011 carries a timestamp; a non-Long object becomes null through as?, and selectDate
            // then returns at once.
            5011 -> {
                topVM?.selectDate(msg?.mObject as? Long)
            }
        }
    }


    /**
     * Marks the page as paused and stops the page timer; resumeAndRefresh reverses both.
     */
    fun onPause() {
        emptyFlag = true
        assignmentPageLoader?.cancelTimer()
    }


    /**
     * Runs the plan check at most once per instance unless setHasLoaded(false) resets the guard.
     */
    fun checkUnSignPlan(context: Context) {
        if (hasLoaded) {
            return
        }
        // The flag is set before launching, so a failed check is not retried.
        hasLoaded = true
        launchInViewModel({
            // The fully qualified name calls the package-level function; an unqualified call would
            // resolve to this member itself.
            com.fenvetia.bedrock.study.viewmodel.checkUnSignPlan(context)
        })
    }


    @SuppressLint("NotifyDataSetChanged")
    fun fetchData() {
        // True only when a stored today exists and no longer equals CalendarUtils.getToday(), for
        // example when the page reloads after the day has changed.
        loadingStateData.value = todayCalendar != null && todayCalendar != CalendarUtils.getToday()
        launchInViewModel({
            withContext(Dispatchers.IO) {
                // fetchStudyData receives this view model on the IO dispatcher, and
                // populateFetchedData then runs on the main thread.
                fetchStudyData(this@StudyFragmentVM)
            }
            withContext(Dispatchers.Main) {
                populateFetchedData()
            }
        })
    }


    /**
     * The same threshold as buildVersion, named for its use in fetchTaskData.
     */
    private val taskDataSwitchDate: Int = buildVersion


    /**
     * Needs both the display date and the calendar string; a null or empty value of either returns
     * without a request.
     */
    fun fetchTaskData(targetDate: String?, realDate: String?) {
        if (targetDate.isNullOrEmpty() || realDate.isNullOrEmpty()) {
            return
        }
        try {
            // A value at or below the threshold goes to the old request with targetDate, a larger
            // value to the new request with realDate.
            if (realDate.toInt() <= taskDataSwitchDate) {
                fetchTaskDataOld(targetDate)
            } else {
                fetchTaskDataNew(realDate)
            }
        } catch (e: Throwable) {
            // A realDate that does not parse as an Int is logged and falls back to the new
            // request.
            AppLog.logFatal(StudyFragmentVM::class.java.simpleName, "fetchTaskData() $targetDate, error: ${e.message}")
            fetchTaskDataNew(realDate)
        }
    }


    private fun openExercise(context: Context, extra: StudyTaskData.Plan.ExerciseExtra, tag: String, flag: Boolean) {}


    private var countDownTimer: RestartableCountDownTimer? = null




    /**
     * The calendar header row: its init builds the entry icon rows from entryData, and onBind
     * wires the calendar's date, month, today and status listeners back into the outer view model.
     */
    inner class StudyTopVM(gradingData: StudyGradingData, @LayoutRes mItemLayoutRes: Int): ItemTemplate(mItemLayoutRes, BR.studyTopVM) {
        var binding: StudyFragmentTopItemBinding? = null
        /**
         * Set by the month-change listener; month stays 0 until the first callback, and the date
         * listener treats 0 as "no month reported".
         */
        var year = 0
        var month = 0
        // Float state read and written by studyAddScrollListener.
        var floatVMInitial: MutableLiveData<Boolean> = MutableLiveData(true)
        /**
         * studyAddScrollListener returns early while this is false.
         */
        var initial: MutableLiveData<Boolean> = MutableLiveData(false)
        /**
         * A true value asks the scroll listener to show the float the next time the offset is past
         * the threshold.
         */
        var floatVMStart: MutableLiveData<Boolean> = MutableLiveData(false)
        var floatVMShow: MutableLiveData<Boolean> = MutableLiveData(false)
        /**
         * While true, the scroll listener neither shows nor hides the float.
         */
        var floatVMAnim: MutableLiveData<Boolean> = MutableLiveData(false)
        /**
         * Copied from the scroll listener's first nonzero measurement of the top item.
         */
        var floatViewHeight: Int = 0
        var gradingData: StudyGradingData = gradingData
        var itemLayoutRes: Int = mItemLayoutRes
        var firstLineCount: Int = 1 //第一行的数量， 默认1;;
        var secondLineCount: Int = 1 //第二行的数量， 默认1;;
        /**
         * Separate adapters for the first and second entry rows, created on first use by init.
         */
        private val mEntryItemAdapter by lazy { MultiTypeRvAdapter() }
        private val mEntryItemAdapterLine2 by lazy { MultiTypeRvAdapter() }

        fun getEntryItemAdapter(): MultiTypeRvAdapter = mEntryItemAdapter
        fun getEntryItemAdapterLine2(): MultiTypeRvAdapter = mEntryItemAdapterLine2

        /**
         * Builds both entry rows from entryData as it is when this item is constructed; later
         * changes to entryData are not picked up.
         */
        init {
            // Null firstLine counts as 1, so the block below still runs and clears the adapter
            // with no items to add.
            firstLineCount = entryData?.firstLine?.size ?: 1
            if (firstLineCount > 3) firstLineCount = 3 //最多只显示三个;;
            //第一行;;
            if (firstLineCount > 0) {
                mEntryItemAdapter.clearItems()
                entryData?.firstLine?.forEachIndexed { index: Int, entry: StudyEntryData.EntryData ->
                    if (index < 3) {
                        // Writes the position into the shared EntryData object itself, so the
                        // entry keeps its index outside this adapter too.
                        entry.index = index
                        // Three entries use study_frag_entry_item2 and fewer use
                        // study_frag_entry_item1; for example two entries both get item1, while
                        // five entries give three rows with item2.
                        mEntryItemAdapter.addItem(
                            StudyEntryItemVM(
                                entry,
                                gradingData,
                                if (firstLineCount >= 3) R.layout.study_frag_entry_item2
                                else R.layout.study_frag_entry_item1
                            )
                        )
                    }

                }
                mEntryItemAdapter.notifyDataChanged(false)
            }

            //第二行;;
            secondLineCount = entryData?.secondLine?.size ?: 1
            // Null secondLine counts as 1 here, but the block below is guarded by the real size,
            // so no row is added.
            if (secondLineCount > 5) secondLineCount = 5 //最多显示五个;;
            val secondLineSize = entryData?.secondLine?.size ?: 0
            // At most five entries are added, all with study_frag_entry_item3.
            if (secondLineSize > 0) {
                mEntryItemAdapterLine2.clearItems()
                entryData?.secondLine?.forEachIndexed { index: Int, entry: StudyEntryData.EntryData ->
                    if (index < 5) {
                        entry.index = index
                        mEntryItemAdapterLine2.addItem(
                            StudyEntryItemVM(
                                entry,
                                gradingData,
                                R.layout.study_frag_entry_item3
                            )
                        )
                    }
                }
                mEntryItemAdapterLine2.notifyDataChanged(false)
            }
        }

        override fun getLayoutRes(): Int {
            return itemLayoutRes
        }

        /**
         * Runs on every bind; all listeners are set again, and the calendar in a rebuilt binding
         * is restored at the end.
         */
        override fun onBind(itemBinding: ViewDataBinding, item: ItemTemplate) {
            super.onBind(itemBinding, item)
            // A binding of another type leaves binding null, and the whole block below is skipped.
            this.binding = itemBinding as? StudyFragmentTopItemBinding

            // In the date listener, once a month has been reported and it differs from today's
            // month the today button shows; otherwise it shows only when the selected day is not
            // today, so before any month callback only that equality decides.
            this.binding?.let { binding ->
                binding.calendarView?.setOnDateSelectedListener { calendar, isClick, today ->
                    if (month > 0 && month != today.month) {
                        //选择去月份;;
                        this@StudyTopVM.binding?.today?.visibility = View.VISIBLE
                    } else {
                        //选择的是当前月份;;
                        this@StudyTopVM.binding?.today?.visibility = if (calendar == today) View.GONE else View.VISIBLE
                    }

                    // Only user clicks log stats, store the selection and fetch tasks; a selection
                    // made in code only updates the today button and title, except the first one
                    // the calendar reports (today), which stands as the chosen day.
                    if (isClick || chosenDay == null) {
                        // A null isMonthView counts like false here, so calendar_state is 1.
                        val calendarState = if (isMonthView != true) 1 else 0

                        // Checks the selected day's scheme types: both 0 and 1 give date_state 2,
                        // only 0 gives 0, only 1 gives 1, none gives 3.
                        var has0 = false
                        var has1 = false
                        calendar.schemes?.forEach {
                            if (it.type == 0) has0 = true
                            if (it.type == 1) has1 = true
                        }
                        val dateState = let {
                            when {
                                has0 && has1 -> 2
                                has0 -> 0
                                has1 -> 1
                                else -> 3
                            }
                        }

                        StatsHelper.logEventWithMap(
                            "m_mvHnxMB1tN",
                            "o_H7lpSVyluk",
                            true,
                            mutableMapOf("calendar_state" to calendarState, "date_state" to dateState)
                        )

                        // Stores the selected day and the calendar's today on the outer view
                        // model; the today button and fetchData read todayCalendar later.
                        this@StudyFragmentVM.calendar = calendar
                        todayCalendar = today
                        // Persists the selected day's string under "cal"/"selected_cal";
                        // selectDate writes the same key in compact date form.
                        SharedPreferencesManager.putString(
                            "cal",
                            "selected_cal",
                            chosenDay?.toString()
                        )

                        // Same date forms as onHandleEvent: an unpadded "Y-M-D" target and the
                        // calendar string as realDate.
                        fetchTaskData("${chosenDay?.year}-${chosenDay?.month}-${chosenDay?.day}", chosenDay.toString())
                    }
                    // Only false, not null, switches the title to the day form; in the month view
                    // the month listener sets it instead.
                    if (isMonthView == false) {
                        if (this@StudyTopVM.binding?.today?.visibility == View.GONE) {
                            this@StudyTopVM.binding?.dateTitleView?.text = "今日"
                        } else {
                            // Month 3 day 7 gives "3月7日"; when the today button is hidden the
                            // fixed today label is used instead.
                            this@StudyTopVM.binding?.dateTitleView?.text = "${chosenDay?.month}月${chosenDay?.day}日"
                        }
                    }
                }
                binding.calendarView?.setOnMonthChangeListener { y, m ->
                    year = y
                    // The month view title pads to two digits, so month 3 in year Y shows "Y.03".
                    month = m
                    if (isMonthView == true) {
                        val yearText = year.toString()
                        var monthText = month.toString()
                        if (month < 10) {
                            monthText = "0$monthText"
                        }
                        this@StudyTopVM.binding?.dateTitleView?.text = "$yearText.$monthText"
                    }
                    // Daily status is fetched on every month change, whether or not the month
                    // view shows.
                    fetchEverydayStatus(year, month)
                }


                // Log, store and move the view to today; tasks are only fetched when
                // chosenDay is set.
                binding.today?.setOnClickListener {
                    if (this@StudyFragmentVM.isMonthView == true) {
                    } else {
                    }
                    StatsHelper.logEvent("m_mvHnxMB1tN", "o_LZxqJ6SItE")

                    // todayCalendar is only assigned by the date listener, so before any selection
                    // this makes the chosen day null, persists a null string, and skips the fetch
                    // below.
                    this@StudyFragmentVM.calendar = todayCalendar
                    SharedPreferencesManager.putString("cal", "selected_cal", chosenDay?.toString())

                    this@StudyTopVM.binding?.calendarView?.scrollToCurrent(true)
                    if (chosenDay != null) {
                        fetchTaskData("${chosenDay?.year}-${chosenDay?.month}-${chosenDay?.day}", chosenDay.toString())
                    }
                }

                // The listener gets the outer view model and this item, so it can change fields
                // such as isMonthView.
                binding.calendarLayout?.setOnStatusChangeListener(
                    StudyTopCalendarListener(this@StudyFragmentVM, this)
                )
                // A rebuilt item has a new calendar: it gets the marks and the chosen day back.
                updateCalendarScheme()
                // A new binding starts on the calendar's default day, so the chosen day is
                // scrolled back into place.
                chosenDay?.let { binding.calendarView?.scrollToCalendar(it.year, it.month, it.day, false) }
            }
        }

        /**
         * Assigns the binding again rather than clearing it, so binding keeps pointing at the last
         * bound views.
         */
        override fun onUnbind(itemBinding: ViewDataBinding, item: ItemTemplate) {
            super.onUnbind(itemBinding, item)
            this.binding = itemBinding as? StudyFragmentTopItemBinding
        }

        //打点;;
        fun onPlanClick(view: View) {
            // Logs the plan stats event and routes to the plan page.
            StatsHelper.logEvent("m_mvHnxMB1tN", "o_xHjN7trxH4")
            RouterManager.navigateTo(view.context, "study/plan")
        }

        /**
         * Converts the timestamp with the device's default time zone and stores that day's compact
         * date.
         */
        fun selectDate(timeStamp: Long?) {
            if (timeStamp == null) return
            try {
                // java.util.Calendar months start at 0, so the +1 below gives the 1-based month
                // that scrollToCalendar takes.
                var date = java.util.Calendar.getInstance()
                date.timeInMillis = (timeStamp)
                SharedPreferencesManager.putString("cal", "selected_cal", DateUtils.formatCompactDate(date.time))

                //跳转到那一天;;
                binding?.calendarView?.scrollToCalendar(
                    date.get(
                        java.util.Calendar.YEAR
                    ),
                    date.get(
                        java.util.Calendar.MONTH
                    ) + 1,
                    date.get(
                        java.util.Calendar.DAY_OF_MONTH
                    ), true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Ignores clicks on inactive plans; an active one logs its subject and opens the exercise with
     * periodicalId, or an empty id when it is null.
     */
    private fun onExerciseButtonClick(exercise: PlanExerciseItem, vm: StudyFragmentVM, itemBinding: ViewDataBinding, v: View) {
        if (exercise.plan.active) {
            StatsHelper.logEventWithMap("m_mvHnxMB1tN", "o_JhFKhyKQt9", params = mutableMapOf<String, Any>().apply {
                put("subject", exercise.plan.subjectAbbr ?: "")
            })

            // The cast needs the exercise binding, which PlanExerciseItem.onBind checks before
            // wiring this listener.
            val context = (itemBinding as StudyTaskListItemExerciseBinding).itemButton.context
            exercise.plan.exerciseExtra?.let { vm.openExercise(context, it, exercise.plan.periodicalId ?: "", exercise.plan.multiPeriodical) }
        }
    }


    /**
     * 监听列表item奖励概览图标
     */
    private fun onRewardIconClick(vm: StudyFragmentVM, itemBinding: ViewDataBinding, exercise: PlanExerciseItem, v: View) {
        // Shows the commit rewards and the per-level reward map next to the reward icon, with
        // rewardFlag false.
        val rewardQaView = (itemBinding as StudyTaskListItemExerciseBinding).itemRewardQa
        vm.showHighestReward(rewardQaView, exercise.plan.exerciseExtra?.commitReward, exercise.plan.exerciseExtra?.levelReward, false)
    }


    /**
     * Active plans open the listen URL; an inactive plan toasts only when it is neither overdue
     * nor done, that is before it opens.
     */
    private fun onListenButtonClick(self: PlanListenItem, isOverdue: Boolean, isDone: Boolean, view: View) {
        if (self.plan.active) {
            StatsHelper.logEventWithMap("m_mvHnxMB1tN", "o_SyeDOwUFf8", params = mutableMapOf<String, Any>().apply {
                put("subject", self.plan.subjectAbbr ?: "")
            })

            CommonWebViewActivity.openWebViewActivity(view.context, self.plan.oralListenExtra?.listenUrl)
        } else {
            // Both flags come from bind time, so a plan that expires while the row is on screen
            // still uses the old values.
            if (!isOverdue && !isDone) {
                showToast("听口计划只能在当天练习，不能提前练习哦")
            }
        }
    }


    /**
     * 监听列表item奖励概览图标
     */
    private fun onListenRewardClick(vm: StudyFragmentVM, itemBinding: ViewDataBinding, self: PlanListenItem, view: View) {
        // Only the commit reward list is passed; listen plans have no level map.
        val rewardQaView = (itemBinding as StudyTaskListItemListenBinding).itemRewardQa
        vm.showHighestReward(rewardQaView, self.plan.oralListenExtra?.commitReward, null, false)
    }


    /**
     * 入口item
     */
    inner class StudyEntryItemVM(mStudyEntryItemData: StudyEntryData.EntryData, mGradingData: StudyGradingData, @LayoutRes mItemLayoutRes: Int) : ItemTemplate(mItemLayoutRes, BR.studyEntryItemVM) {
        /**
         * This is the same EntryData object the top item indexed and applyUnreadNums updates, so
         * those changes show through this row.
         */
        var entryData = mStudyEntryItemData
        var gradingData = mGradingData
        private val layoutRes: Int = mItemLayoutRes

        /**
         * 获取入口图标
         */
        val icon: String
            get() = entryData.icon ?: ""

        /**
         * 获取入口字体颜色
         */
        val fontColor: String
            get() = entryData.fontColor ?: ""

        /**
         * Dispatches on the entry type; a type not listed here, including a null type, does
         * nothing.
         */
        fun onItemClick(v: View) {
            when (entryData.type ?: "") {
                StudyEntryTypes.TYPE_CORRECT -> {
                    StatsHelper.logEvent("m_mvHnxMB1tN", "o_HXxE8ewixV")
                    RouterManager.navigateTo(v.context, "common/yq_study_function/practice")
                }
                // 听说练习
                StudyEntryTypes.TYPE_ORAL_LISTEN -> {
                    StatsHelper.logEvent("m_mvHnxMB1tN", "o_MsGxqynMIu")
                    openListeningPage(v)
                }
                StudyEntryTypes.PLATFORM_H5 -> {
                    when (entryData.identity) {
                        "GRADING" -> {
                            // The suffix is appended directly to url, so it extends whatever query
                            // string the URL already carries.
                            CommonWebViewActivity.openWebViewActivity(v.context, entryData.url + if (gradingData.newSeason) "&newly=1" else "")
                            StatsHelper.logEventWithMap("m_mvHnxMB1tN", "o_UphYMFWsdJ", params = mutableMapOf<String, Any>().apply {
                                put("Operation_results", "1")
                            })
                        }
                        else -> {
                            CommonWebViewActivity.openWebViewActivity(v.context, entryData.url)
                            StatsHelper.logEvent("m_mvHnxMB1tN", "o_3RE8lW1g23")
                        }
                    }
                }
                StudyEntryTypes.TYPE_LIVE -> {
                    StatsHelper.logEvent("m_mvHnxMB1tN", "o_0oyUwTRIQa")
                    // Goes through openWebPage, which logs a second, firstLoad-dependent event
                    // after this one.
                    openWebPage(v, entryData.url)
                }
                StudyEntryTypes.TYPE_ACADEMIC_REPORT -> {
                    StatsHelper.logEvent("m_mvHnxMB1tN", "o_0D4q66AtsO")
                    CommonWebViewActivity.openWebViewActivity(v.context, entryData.url)
                }
                // 优质视频
                StudyEntryTypes.TYPE_QUALITY_VIDEO -> {
                    StatsHelper.logEvent("m_mvHnxMB1tN", "o_A3imYpYdVL")
                    CommonWebViewActivity.openWebViewActivity(v.context, entryData.url)
                }
                // 奖品
                StudyEntryTypes.TYPE_REWARD -> {
                    StatsHelper.logEvent("m_mvHnxMB1tN", "o_6Mp1UNj3lo")
                    RouterManager.navigateTo(v.context, "study/yq_study_reward_center")
                }
            }
        }
    }


    /**
     * Exercise plan row: onBind sets icon, text, reward list, button look and progress, and does
     * nothing for any other binding type.
     */
    inner class PlanExerciseItem(data: StudyTaskData.Plan, @LayoutRes mItemLayoutRes: Int) : ItemTemplate(mItemLayoutRes, BR.studyListItemExerciseVM) {
        var plan: StudyTaskData.Plan = data
        private val layoutRes: Int = mItemLayoutRes
        /**
         * Runs on every bind, so the listeners always capture the plan currently bound to this
         * item.
         */
        override fun onBind(itemBinding: ViewDataBinding, item: ItemTemplate) {
            if (itemBinding is StudyTaskListItemExerciseBinding) {
                ImageHelper.loadImageWithOptions(itemBinding.itemIcon, plan.icon)
                itemBinding.itemButton.text = plan.button
                // An empty highestReward leaves the reward list's previous adapter in place.
                bindHighRewardList(itemBinding.itemRewardList, plan.highestReward)

                /// 练习是否过期
                val expired = plan.shouldEnd > 0 && plan.serverTimestamp > plan.shouldEnd
                // 是否练习完毕
                val isTaskDone = plan.shouldTimes > 0 && plan.commitTimes == plan.shouldTimes
                // The click handler checks plan.active at click time, not at bind time.
                itemBinding.itemButton.setOnClickListener { v -> onExerciseButtonClick(this@PlanExerciseItem, this@StudyFragmentVM, itemBinding, v) }
                // Order of precedence: early commit, then done, then past shouldEnd, then active;
                // only the first two change the label.
                if (plan.commitEarly) {
                    itemBinding.itemButton.setBackgroundResource(R.drawable.study_task_list_item_button_done)
                    itemBinding.itemButton.setTextColor(Color.parseColor("#FF999999"))
                    itemBinding.itemButton.text = "提前完成"
                } else if (isTaskDone) {
                    itemBinding.itemButton.setBackgroundResource(R.drawable.study_task_list_item_button_done)
                    itemBinding.itemButton.setTextColor(Color.parseColor("#FF999999"))
                    itemBinding.itemButton.text = "已完成"
                } else {

                    // A shouldEnd of 0 greys the button for any positive server time, while
                    // expired stays false, so the progress can still show.
                    if (plan.serverTimestamp > plan.shouldEnd) {
                        /// 过期
                        itemBinding.itemButton.setBackgroundResource(R.drawable.study_task_list_item_button_done);
                        itemBinding.itemButton.setTextColor(Color.parseColor("#FF999999"))
                    } else {
                        itemBinding.itemButton.setBackgroundResource(R.drawable.study_task_list_item_button_enable)
                        itemBinding.itemButton.setTextColor(Color.parseColor("#FFFFFFFF"))
                    }
                }
                itemBinding.itemRewardQa.setOnClickListener { v -> onRewardIconClick(this@StudyFragmentVM, itemBinding, this@PlanExerciseItem, v) }
                // Reads the label set just above, so it must come after the branches: progress
                // hides for plans without a target, labelled done, or expired.
                itemBinding.itemProgress.visibility = if (plan.shouldTimes > 0 && itemBinding.itemButton.text != "已完成" && !expired) View.VISIBLE else View.GONE

                // Two commits out of five show "2/5".
                itemBinding.itemProgress.text = if (isTaskDone) "已完成" else "${plan.commitTimes}/${plan.shouldTimes}"
            }
        }
    }


    /**
     * Listen plan row: like the exercise row but without early commit, and with a disabled look
     * before shouldBegin.
     */
    inner class PlanListenItem(data: StudyTaskData.Plan, @LayoutRes mItemLayoutRes: Int) : ItemTemplate(mItemLayoutRes, BR.studyListItemListenVM) {
        var plan: StudyTaskData.Plan = data
        private val layoutRes: Int = mItemLayoutRes
        override fun onBind(itemBinding: ViewDataBinding, item: ItemTemplate) {
            if (itemBinding is StudyTaskListItemListenBinding) {
                ImageHelper.loadImageWithOptions(itemBinding.itemIcon, plan.icon)
                itemBinding.itemButton.text = plan.button
                bindHighRewardList(itemBinding.itemRewardList, plan.highestReward)

                /// 练习是否过期
                val expired = plan.shouldEnd > 0 && plan.serverTimestamp > plan.shouldEnd
                // 是否练习完毕
                val isTaskDone = plan.shouldTimes > 0 && plan.commitTimes == plan.shouldTimes
                // The click gets expired and isTaskDone as computed at this bind.
                itemBinding.itemButton.setOnClickListener { view -> onListenButtonClick(this@PlanListenItem, expired, isTaskDone, view) }
                // Done wins over time; otherwise past shouldEnd, then before shouldBegin, then
                // enabled.
                if (isTaskDone) {
                    itemBinding.itemButton.setBackgroundResource(R.drawable.study_task_list_item_button_done)
                    itemBinding.itemButton.setTextColor(Color.parseColor("#FF999999"))
                    itemBinding.itemButton.text = "已完成"
                } else {
                    if (plan.serverTimestamp > plan.shouldEnd) {
                        itemBinding.itemButton.setBackgroundResource(R.drawable.study_task_list_item_button_done);
                        itemBinding.itemButton.setTextColor(Color.parseColor("#FF999999"))
                    } else if (plan.serverTimestamp < plan.shouldBegin) {
                        // Before the plan opens the button uses the disabled background but keeps
                        // white text.
                        itemBinding.itemButton.setBackgroundResource(R.drawable.study_task_list_item_button_disable)
                        itemBinding.itemButton.setTextColor(Color.parseColor("#FFFFFFFF"))
                    } else {
                        itemBinding.itemButton.setBackgroundResource(R.drawable.study_task_list_item_button_enable)
                        itemBinding.itemButton.setTextColor(Color.parseColor("#FFFFFFFF"))
                    }
                }
                itemBinding.itemRewardQa.setOnClickListener { v -> onListenRewardClick(this@StudyFragmentVM, itemBinding, this@PlanListenItem, v) }
                // Same progress rule as the exercise row, reading the label just set.
                itemBinding.itemProgress.visibility = if (plan.shouldTimes > 0 && itemBinding.itemButton.text != "已完成" && !expired) View.VISIBLE else View.GONE
                itemBinding.itemProgress.text = if (isTaskDone) "已完成" else "${plan.commitTimes}/${plan.shouldTimes}"
            }
        }
    }


    /**
     * Video plan row bound as studyListItemVideoVM; its layout comes from the constructor
     * property, which is a var and can be changed later.
     */
    inner class StudyPlanItemVM constructor(
        var data: StudyTaskData.Plan,
        @LayoutRes var mItemLayoutRes: Int,
    ) : ItemTemplate(mItemLayoutRes, BR.studyListItemVideoVM) {
        /**
         * Read-only alias for data.
         */
        val plan: StudyTaskData.Plan get() = data

        override fun onBind(itemBinding: ViewDataBinding, item: ItemTemplate) {
            if (itemBinding is StudyTaskListItemVideoBinding) {

                ImageHelper.loadImageWithOptions(itemBinding.iconView, data.icon)
                itemBinding.buttonView.setText(data.button)

                //绑定奖励列表
                bindHighRewardList(itemBinding.rewardListView, data.highestReward)

                // Only a positive shouldEnd can make the row count as over time.
                val overTime = data.shouldEnd > 0 && data.serverTimestamp > data.shouldEnd

                val finished = data.shouldTimes > 0 && data.commitTimes == data.shouldTimes

                // Inactive plans ignore the click with no toast; active ones log the subject and
                // open the video URL.
                itemBinding.buttonView.setOnClickListener { view ->
                    if (data.active) {
                        StatsHelper.logEventWithMap("m_mvHnxMB1tN", "o_wmwxRzOEru", params = mutableMapOf<String, Any>().also { map ->
                            map["subject"] = data.subjectAbbr ?: ""
                        })
                        CommonWebViewActivity.openWebViewActivity(view.context, data.videoExtra?.videoUrl)
                    }
                }
                // Finished rows are greyed and relabelled; rows past shouldEnd are greyed but keep
                // the server's label.
                if (finished) {
                    itemBinding.buttonView.setBackgroundResource(R.drawable.study_task_list_item_button_done)
                    itemBinding.buttonView.setTextColor(Color.parseColor("#FF999999"))
                    itemBinding.buttonView.setText("已完成")
                } else if (data.serverTimestamp > data.shouldEnd) {
                    itemBinding.buttonView.setBackgroundResource(R.drawable.study_task_list_item_button_done)
                    itemBinding.buttonView.setTextColor(Color.parseColor("#FF999999"))
                } else {
                    itemBinding.buttonView.setBackgroundResource(R.drawable.study_task_list_item_button_enable)
                    itemBinding.buttonView.setTextColor(Color.parseColor("#FFFFFFFF"))
                }
                itemBinding.rewardQaView.setOnClickListener { view ->
                    StudyVideoRewardPop(view.context, data.videoExtra?.levelReward).apply {
                        showPopup(view)
                    }
                }

                // Both times are formatted as "MM.dd" in the device's time zone; a time of 0
                // prints the epoch day.
                val shouldBeginTime = DateFormat.format("MM.dd", Date(data.shouldBegin)) ?: ""
                val shouldEndTime = DateFormat.format("MM.dd", Date(data.shouldEnd)) ?: ""
                itemBinding.timeView.setText("本周内完成（$shouldBeginTime~$shouldEndTime）")
                // Hidden when there is no target, the row is finished, or it is over time.
                itemBinding.progressView.setVisibility(if (data.shouldTimes <= 0 || itemBinding.buttonView.text == "已完成" || overTime) View.GONE else View.VISIBLE)
                // Three commits out of four show "3/4".
                itemBinding.progressView.setText(if (!finished) "${data.commitTimes}/${data.shouldTimes}" else "已完成")
            }
        }

        override fun getLayoutRes(): Int {
            return mItemLayoutRes
        }
    }


    /**
     * Live plan row: computes button look, click behavior, a time-change control and progress from
     * the server time and the plan's begin and end times.
     */
    inner class StudyListItemLiveVM constructor(
        var data: StudyTaskData.Plan,
        @LayoutRes var mItemLayoutRes: Int,
    ) : ItemTemplate(mItemLayoutRes, BR.studyListItemLiveVM) {
        val plan: StudyTaskData.Plan get() = data

        override fun onBind(itemBinding: ViewDataBinding, item: ItemTemplate) {
            if (itemBinding is StudyTaskListItemLiveBinding) {
                ImageHelper.loadImageWithOptions(itemBinding.iconView, data.icon)
                itemBinding.buttonView.setText(data.button)

                //绑定奖励列表
                bindHighRewardList(itemBinding.rewardListView, data.highestReward)

                // Enables entry 15 minutes (900000 ms) before shouldBegin; a start at T gives the
                // enabled look from T - 900000.
                val enableBeginTime = data.shouldBegin - 15 * 60 * 1000
                val overTime = data.shouldEnd > 0 && data.serverTimestamp > data.shouldEnd

                val finished = data.shouldTimes > 0 && data.commitTimes == data.shouldTimes

                // Active rows load live info; inactive rows toast only while not over and not
                // finished, with the message chosen by plan type.
                itemBinding.buttonView.setOnClickListener { view ->
                    if (data.active) {
                        getLiveInfo(view)
                    } else if (!overTime && !finished) {
                        if (data.type == StudyTaskData.Plan.TYPE_LIVE_AWARD) {
                            showToast("颁奖典礼暂未开始")
                        } else {
                            showToast("个性化活动暂未开始")
                        }
                    }
                }
                // Finished and over time relabels the button; otherwise a finished row uses the
                // same time ladder as an unfinished one.
                if (finished) {
                    if (overTime) {
                        itemBinding.buttonView.setBackgroundResource(R.drawable.study_task_list_item_button_done)
                        itemBinding.buttonView.setTextColor(Color.parseColor("#FF999999"))
                        itemBinding.buttonView.setText("已结束")
                    } else if (data.serverTimestamp > data.shouldEnd) {
                        itemBinding.buttonView.setBackgroundResource(R.drawable.study_task_list_item_button_done)
                        itemBinding.buttonView.setTextColor(Color.parseColor("#FF999999"))
                    } else if (data.serverTimestamp < enableBeginTime) {
                        itemBinding.buttonView.setBackgroundResource(
                            R.drawable.study_task_list_item_button_disable
                        )
                        itemBinding.buttonView.setTextColor(Color.parseColor("#FFFFFFFF"))
                    } else {
                        itemBinding.buttonView.setBackgroundResource(
                            R.drawable.study_task_list_item_button_enable
                        )
                        itemBinding.buttonView.setTextColor(Color.parseColor("#FFFFFFFF"))
                    }

                } else {

                    // Unfinished: past shouldEnd greyed, earlier than 15 minutes before start
                    // disabled, otherwise enabled.
                    if (data.serverTimestamp > data.shouldEnd) {
                        itemBinding.buttonView.setBackgroundResource(R.drawable.study_task_list_item_button_done)
                        itemBinding.buttonView.setTextColor(Color.parseColor("#FF999999"))
                    } else if (data.serverTimestamp < enableBeginTime) {
                        itemBinding.buttonView.setBackgroundResource(
                            R.drawable.study_task_list_item_button_disable
                        )
                        itemBinding.buttonView.setTextColor(Color.parseColor("#FFFFFFFF"))
                    } else {
                        itemBinding.buttonView.setBackgroundResource(
                            R.drawable.study_task_list_item_button_enable
                        )
                        itemBinding.buttonView.setTextColor(Color.parseColor("#FFFFFFFF"))
                    }
                }
                // Shows the commit rewards with rewardFlag true; the live rows are the callers
                // that pass true.
                itemBinding.rewardQaView.setOnClickListener { view ->
                    showHighestReward(itemBinding.rewardQaView, data.activityExtra?.commitReward, null, true)
                }

                // Begin and end are formatted as "HH:mm" in the device's time zone for the time
                // line below.
                val shouldBeginTime = DateFormat.format("HH:mm", Date(data.shouldBegin)) ?: ""
                val shouldEndTime = DateFormat.format("HH:mm", Date(data.shouldEnd)) ?: ""

                var fixHint = ""
                var fixType = 0
                // fixType stays 0 unless all three times are positive, and 0 hides the time-change
                // control.
                if (data.serverTimestamp > 0L && data.shouldBegin > 0L && data.shouldEnd > 0) {
                    val startTime = data.shouldBegin - data.serverTimestamp
                    val endTime = data.shouldEnd - data.serverTimestamp
                    // Begin in 90 min (5400000 ms > 3600000) or ended with no commits gives 1;
                    // begin in 30 min gives 2; started with time left gives 3; ended with commits
                    // gives 4.
                    if (startTime > 60 * 60 * 1000 || (endTime < 0 && data.commitTimes <= 0)) {
                        //允许修改时间
                        fixHint = ""
                        fixType = 1
                    } else if (startTime > 0L) {
                        // Type 2 covers the last hour before the start.
                        fixHint = "颁奖典礼马上就要开始，不能修改时间"
                        fixType = 2
                    } else if (endTime > 0) {
                        fixHint = "颁奖典礼已经开始，不能修改时间"
                        fixType = 3
                    } else {
                        fixHint = "您已经参加，不能修改时间"
                        fixType = 4
                    }
                }
                // Shown only for award-ceremony live plans that have a nonzero fixType.
                itemBinding.timeFixView.setVisibility(if (fixType == 0 || data.type != StudyTaskData.Plan.TYPE_LIVE_AWARD) View.GONE else View.VISIBLE)
                // Every state except 1 gets the filter color, marking the control as not
                // changeable.
                ViewBindingAdapters.ViewBindingHelper.setViewIsFilterColor(itemBinding.timeFixView,
                    fixType != 1
                )
                // Type 1 opens the week appointment dialog when serviceId and periodicalId are
                // both present; other types toast their reason.
                itemBinding.timeFixView.setOnClickListener { view ->
                    if (fixType == 1) {
                        if (data.type == StudyTaskData.Plan.TYPE_LIVE_AWARD) {
                            if (!TextUtils.isEmpty(data.activityExtra?.serviceId) && !TextUtils.isEmpty(data.periodicalId)) {
                                // The dialog's week comes from the chosen day's year and week, not
                                // from the plan's own times.
                                val formatData = chosenDay?.toFormatData() ?: ""
                                val dialog = LiveAppointmentDialog(view.context)
                                val pair = CalendarUtils.getYearAndWeek(chosenDay)
                                val year = pair.first
                                val week = pair.second
                                dialog.loadWeekLiveList(
                                    view.context,
                                    year,
                                    week,
                                    data.activityExtra?.serviceId ?: "",
                                    data.periodicalId ?: "",
                                    formatData,
                                    data.activityExtra?.liveId ?: ""
                                )
                            }
                        }
                    } else {
                        showToast(fixHint)
                    }

                }

                itemBinding.timeView.setText("时间：$shouldBeginTime~$shouldEndTime")
                // overTime && !(overTime && finished) reduces to overTime && !finished; a
                // finished, over-time row labelled "已结束" therefore shows progress reading "已完成".
                itemBinding.progressView.setVisibility(if (data.shouldTimes <= 0 || itemBinding.buttonView.text == "已完成" || overTime && !(overTime && finished)) View.GONE else View.VISIBLE)
                itemBinding.progressView.setText(if (!finished) "${data.commitTimes}/${data.shouldTimes}" else "已完成")
            }
        }

        override fun getLayoutRes(): Int {
            return mItemLayoutRes
        }

        /**
         * Logs the live start step, shows the loading view, then fetches live info in
         * viewModelScope through studyListItemLiveInfo.
         */
        private fun getLiveInfo(view: View) {
            val liveId = data.activityExtra?.liveId ?: ""
            LiveRoomLogger.logNativeStep(
                "start_live",
                liveId,
            )
            // The loading view is shown before the coroutine starts, so it is already up while the
            // request runs.
            LoadingManager.showLoading(view.context)
            viewModelScope.launchInScope({
                //拉取直播信息
                studyListItemLiveInfo(this@StudyListItemLiveVM, view)
            })
        }
    }


    /**
     * Factory that the lazy itemAdapter calls on first access.
     */
    private val itemAdapterInit: () -> MultiTypeRvAdapter = ItemAdapterInitializer


    /**
     * Row for one day assignment; the companion binding adapters read it through getAssignment,
     * and its click methods branch on the assignment's type and status.
     */
    inner class StudyItemVM(mAssignment: StudyDayTaskData.Assignment, @LayoutRes mItemLayoutRes: Int) :
        ItemTemplate(mItemLayoutRes, BR.studyItemVM) {
        private var assignment: StudyDayTaskData.Assignment = mAssignment
        private var itemLayoutRes: Int = mItemLayoutRes

        /**
         * Delegates to fetchReward with this item; the caller must be in a coroutine.
         */
        suspend fun getRewardResult(rewardType: String) = fetchReward(this, rewardType)

        /**
         * Passes the result, the outer view model, the view and this item on to
         * handleRewardResult.
         */
        fun applyRewardResult(result: YQResult<com.fenvetia.bedrock.base.model.HttpResult<com.fenvetia.bedrock.study.model.StudyReceiveRewardData>>, v: View) =
            handleRewardResult(result, this@StudyFragmentVM, v, this)

        /**
         * These lookups take the first config whose name matches and return an empty string when
         * configs or a match is missing.
         */
        private fun findGradeDesc(): String {
            val grade = assignment.grade
            return configs?.correctGrade?.find { it.name == grade }?.desc ?: ""
        }

        private fun findSubjectCode(): String {
            val subject = assignment.subject
            return configs?.correctSubject?.find { it.name == subject }?.code ?: ""
        }

        private fun findVersionDesc(): String {
            val materialVersion = assignment.materialVersion
            return (configs?.correctVersion?.find { it.name == materialVersion }?.desc ?: "")
        }

        /**
         * Returns the claimed or unclaimed label; while the reward is unclaimed every call also
         * logs a type-specific stats event.
         */
        fun submitReward(): String {
            val receive = assignment.submitRewardResult?.reword?.receive
            val actionText = if (receive == "RECEIVED") "已领取" else "领取"
            if (receive != "RECEIVED") {
                val serviceId = assignment.serviceId ?: ""
                val data = chosenDay?.toFormatData() ?: ""
                val type =
                    assignment.type
                when (type) {
                    SchoolEventTypes.EVENT_APPOINTMENT -> {
                        StatsHelper.logEventWithMap(
                            "m_mvHnxMB1tN",
                            "o_wFk8ClPTUE",
                            true,
                            mutableMapOf("serviceId" to serviceId, "data" to data)
                        )
                    }
                    SchoolEventTypes.EVENT_UN_VOID -> {
                        StatsHelper.logEventWithMap(
                            "m_mvHnxMB1tN",
                            "o_vm2xr2lplt",
                            true,
                            mutableMapOf("serviceId" to serviceId, "data" to data)
                        )
                    }
                    SchoolEventTypes.EVENT_VOID -> {
                        StatsHelper.logEventWithMap(
                            "m_mvHnxMB1tN",
                            "o_eypZR9ouYx",
                            true,
                            mutableMapOf("serviceId" to serviceId, "data" to data)
                        )
                    }
                    SchoolEventTypes.EVENT_PERSONALIZED -> {
                        StatsHelper.logEventWithMap(
                            "m_mvHnxMB1tN",
                            "o_Y2mngVCnAF",
                            true,
                            mutableMapOf("serviceId" to serviceId, "data" to data)
                        )
                    }
                    SchoolEventTypes.EVENT_AWARD_CEREMONY -> {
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
         * Appointment rows get the appointment label, award and personalized rows the attend
         * label, and every other type the submit label.
         */
        fun getRewardButtonText(): String {
            val type =
                assignment.type
            val btnText = when (type) {
                SchoolEventTypes.EVENT_APPOINTMENT -> {
                    "预约奖励"
                }
                SchoolEventTypes.EVENT_AWARD_CEREMONY,
                SchoolEventTypes.EVENT_PERSONALIZED,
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
            return (configs?.taskType?.lastOrNull { it.name == assignType }?.desc ?: "")
        }

        /**
         * Asks the server to clear the result-update mark of assignment id; the view is not used.
         */
        private fun delResultUpdate(view: View, id: String) {
            viewModelScope.launchInScope({
                deleteResultUpdateInBackground(id)
            })
        }

        /**
         * Appointments count as live only once RESERVED; award and personalized always do; others
         * never.
         */
        fun isLiveType(): Boolean {
            val type = assignment.type
            return when (type) {
                SchoolEventTypes.EVENT_APPOINTMENT -> {
                    assignment.assignmentStatus == "RESERVED"
                }
                SchoolEventTypes.EVENT_AWARD_CEREMONY,
                SchoolEventTypes.EVENT_PERSONALIZED,
                -> {
                    true
                }
                else -> {
                    false
                }
            }
        }

        /**
         * Same flow as the live plan row, but with the assignment's live id and loadLiveInfo.
         */
        private fun getLiveInfo(view: View) {

            LiveRoomLogger.logNativeStep("start_live", assignment.liveId ?: "")

            LoadingManager.showLoading(view.context)

            viewModelScope.launchInScope({
                loadLiveInfo(view, this@StudyItemVM)
            })
        }


        /**
         * Returns whether the action button is active, sets its text, and for live types starts a
         * countdown timer stored on the view under study_item_timer.
         */
        fun bindSubmitButton(v: TextView): Boolean {
            var timer: RestartableCountDownTimer? =
                v.getTag(R.id.study_item_timer) as? RestartableCountDownTimer

            // Rows are recycled, so a timer started for an earlier item is cancelled here before
            // it can keep changing this view.
            timer?.cancelTimer()
            v.setTag(R.id.study_item_timer, null)
            // The running timer, which the countdown timers below cancel once their live ends or starts.
            val timerRef = Ref.ObjectRef<RestartableCountDownTimer>()

            // Text is set before any early return, so even an inactive button shows the label for
            // its status.
            v.text = getActionText()

            // Only an explicit false blocks; a null allowSubmit counts as allowed.
            if (assignment.allowSubmit == false) {
                return false
            }
            val assignmentStatus = assignment.assignmentStatus
            // VOID: UNCOMMITTED and COMMITTED are active, any other status is not.
            when (assignment.type) {
                SchoolEventTypes.EVENT_VOID -> {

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
                // UN_VOID: UNCOMMITTED, PART_CORRECT, ALL_CORRECT and AI_CORRECT_FAIL are active;
                // COMMITTED and unknown statuses are not.
                SchoolEventTypes.EVENT_UN_VOID -> {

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
                // Appointment is active only while NO_APPOINTMENT.
                SchoolEventTypes.EVENT_APPOINTMENT -> {

                    return when (assignmentStatus) {
                        "NO_APPOINTMENT" -> {

                            true
                        }
                        else -> {

                            false
                        }
                    }
                }
                // Personalized: ended is active, more than 15 minutes before start inactive with a
                // timer, otherwise active with a timer.
                SchoolEventTypes.EVENT_PERSONALIZED -> {

                    var currentTime = TimeCenter.getInstance().getCurrentTime()
                    // A null liveEndTime counts as 0, so any positive current time makes the live
                    // count as ended.
                    val end = currentTime > (assignment.liveEndTime ?: 0L)
                    // With a start at S, now at S - 20 min gives interval true, now at S - 10 min
                    // gives false.
                    val interval = ((currentTime + 15 * 60 * 1000) < (assignment.liveStartTime
                        ?: 0L)) // 距开播还有15分钟以上

                    return when {
                        end -> {

                            // 已结束
                            true
                        }
                        interval -> {

                            // The timer gets the current time, this item, the view and timerRef,
                            // and is stored on the view so the next bind can cancel it.
                            timer = LiveCountdownReplayTimer(Ref.LongRef().apply { element = currentTime }, this, v, timerRef).apply {
                                timerRef.element = this

                                v.setTag(R.id.study_item_timer, this)
                                this.start()
                            }

                            false
                        }
                        else -> {

                            timer = LiveCountdownReplayTimer(Ref.LongRef().apply { element = currentTime }, this, v, timerRef).apply {
                                timerRef.element = this

                                v.setTag(R.id.study_item_timer, this)
                                this.start()
                            }

                            true
                        }
                    }
                }
                // Award ceremony: like personalized, but an ended live is inactive and uses the
                // ended timer.
                SchoolEventTypes.EVENT_AWARD_CEREMONY -> {
                    var currentTime = TimeCenter.getInstance().getCurrentTime()
                    // A null liveEndTime counts as 0, so the live counts as ended and the button
                    // is inactive.
                    val end = currentTime > (assignment.liveEndTime ?: 0L)
                    val interval = ((currentTime + 15 * 60 * 1000) < (assignment.liveStartTime
                        ?: 0L)) // 距开播还有15分钟以上

                    return when {
                        end -> {

                            // 已结束
                            false
                        }
                        interval -> {

                            // Same tagging as the personalized timer, so the next bind of this
                            // view cancels it.
                            timer = LiveCountdownEndedTimer(Ref.LongRef().apply { element = currentTime }, this, v, timerRef).apply {
                                timerRef.element = this

                                v.setTag(R.id.study_item_timer, this)
                                this.start()
                            }

                            false
                        }
                        else -> {

                            timer = LiveCountdownEndedTimer(Ref.LongRef().apply { element = currentTime }, this, v, timerRef).apply {
                                timerRef.element = this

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

        /**
         * A null flag counts as not last.
         */
        fun isLastItem(): Boolean {
            return assignment.isLastItem ?: false
        }

        /**
         * Claimable only when AVAILABLE and a score level was earned.
         */
        fun hasScoreReward(): Boolean {
            val receive = assignment.scoreRewardResult?.reword?.receive
            return (receive == "AVAILABLE" && !TextUtils.isEmpty(assignment.scoreRewardResult?.reword
                ?.scoreLevel))
        }

        /**
         * True while no earned level should show, the same condition the score prop adapter uses
         * to fall back to the template's first tier.
         */
        fun shouldShowScoreLevel(): Boolean {
            return (TextUtils.isEmpty(assignment.scoreRewardResult?.reword?.scoreLevel) || assignment.assignmentStatus != "ALL_CORRECT")
        }

        /**
         * Claimable when AVAILABLE with at least one submission; a null count counts as 0.
         */
        fun hasSubmitReward(): Boolean {
            return assignment.submitRewardResult?.reword?.receive == "AVAILABLE" && (assignment.submitRewardResult?.reword?.submitCount
                ?: 0) > 0
        }

        /**
         * Only UN_VOID assignments that are PART_CORRECT or ALL_CORRECT and carry resultUpdate
         * true count as updated.
         */
        fun isResultUpdated(): Boolean {
            val resultUpdate = assignment.resultUpdate

            return (resultUpdate ?: false)
                && assignment.type == SchoolEventTypes.EVENT_UN_VOID
                && (assignment.assignmentStatus == "PART_CORRECT" || assignment.assignmentStatus == "ALL_CORRECT")
        }

        /**
         * Shows the loading view and runs studyItemRewardFlow with the reward id in
         * viewModelScope.
         */
        private fun getReward(view: View, id: String) {
            LoadingManager.showLoading(view.context)

            viewModelScope.launchInScope({
                studyItemRewardFlow(this@StudyItemVM, id, view)
            })
        }

        /**
         * Shows the loading view and loads playback info in viewModelScope.
         */
        private fun getPlaybackInfo(view: View) {
            LoadingManager.showLoading(view.context)

            viewModelScope.launchInScope({
                loadPlaybackInfo(view, this@StudyItemVM)
            })
        }

        /**
         * The view stays selected while the popup is open and the dismiss callback clears it; with
         * no score template nothing happens.
         */
        fun onClickScoreRewardHelpPop(v: View) {
            assignment.scoreRewardTemplate?.reword?.let { reword ->

                v.isSelected = true

                StudyScoreRewardPop.show(v.context, v, reword) {
                    v.isSelected = false
                }
            }
        }

        var mItemLayoutRes: Int = 0


        /**
         * Always logs; an activated button requests the SCORE reward, otherwise only UN_VOID rows
         * explain why, and an already received reward returns silently.
         */
        fun onScoreClick(view: View) {
            val selectDayNow = chosenDay?.toFormatData().orEmpty()
            StatsHelper.logEventWithMap(
                "m_mvHnxMB1tN",
                "o_8YNvKfrJ0E",
                true,
                mutableMapOf<String, Any>(
                    "serviceId" to assignment.serviceId.orEmpty(),
                    "data" to selectDayNow,
                    "button_state" to if (view.isActivated) 0 else 1
                ),
            )
            if (view.isActivated) {
                getReward(view, "SCORE")
            } else {
                // Checked after the stats event, so a click on a claimed reward is still logged.
                if (assignment.scoreRewardResult?.reword?.receive == "RECEIVED") return
                val assignmentStatus = assignment.assignmentStatus
                when (assignment.type) {
                    // UNAVAILABLE wins over the status messages; otherwise UNCOMMITTED asks for
                    // submission and any other status says grading is pending.
                    SchoolEventTypes.EVENT_UN_VOID -> {
                        val unavailable =
                            assignment.scoreRewardResult?.reword?.receive == "UNAVAILABLE"
                        if (unavailable) {
                            showToast("不能领取奖励，每周的练习按时提交才有奖励哦")
                            return
                        }
                        when (assignmentStatus) {
                            "UNCOMMITTED" -> {
                                showToast("请先提交练习")
                            }

                            else -> {
                                showToast("练习未完成批改暂不能领取奖励")
                            }
                        }
                    }
                }
            }
        }

        /**
         * Logs a type-specific event, then requests the SUBMIT reward if activated, or toasts the
         * reason it cannot be claimed.
         */
        fun onSubmitClick(view: View) {
            val selectDayNow = chosenDay?.toFormatData().orEmpty()
            val buttonState = if (view.isActivated) 0 else 1
            when (assignment.type) {
                SchoolEventTypes.EVENT_APPOINTMENT -> {
                    StatsHelper.logEventWithMap(
                        "m_mvHnxMB1tN",
                        "o_DGJlIH0Fww",
                        true,
                        mutableMapOf<String, Any>(
                            "serviceId" to assignment.serviceId.orEmpty(),
                            "data" to selectDayNow,
                            "button_state" to buttonState
                        )
                    )
                }

                SchoolEventTypes.EVENT_PERSONALIZED -> {
                    StatsHelper.logEventWithMap(
                        "m_mvHnxMB1tN",
                        "o_6fBecWjblX",
                        true,
                        mutableMapOf<String, Any>(
                            "serviceId" to assignment.serviceId.orEmpty(),
                            "data" to selectDayNow,
                            "button_state" to buttonState
                        )
                    )
                }

                SchoolEventTypes.EVENT_AWARD_CEREMONY -> {
                    StatsHelper.logEventWithMap(
                        "m_mvHnxMB1tN",
                        "o_xAIBZPpBxC",
                        true,
                        mutableMapOf<String, Any>(
                            "serviceId" to assignment.serviceId.orEmpty(),
                            "data" to selectDayNow,
                            "button_state" to buttonState
                        )
                    )
                }

                SchoolEventTypes.EVENT_UN_VOID -> {
                    StatsHelper.logEventWithMap(
                        "m_mvHnxMB1tN",
                        "o_5qARa2ZvFT",
                        true,
                        mutableMapOf<String, Any>(
                            "serviceId" to assignment.serviceId.orEmpty(),
                            "data" to selectDayNow,
                            "button_state" to buttonState
                        )
                    )
                }

                SchoolEventTypes.EVENT_VOID -> {
                    StatsHelper.logEventWithMap(
                        "m_mvHnxMB1tN",
                        "o_MDnoevkb6K",
                        true,
                        mutableMapOf<String, Any>(
                            "serviceId" to assignment.serviceId.orEmpty(),
                            "data" to selectDayNow,
                            "button_state" to buttonState
                        )
                    )
                }
            }
            // isActivated was set by the binding adapters from bindSubmitButton's result.
            if (view.isActivated) {
                getReward(view, "SUBMIT")
            } else {
                // Same as onScoreClick: a received reward ends the click after logging.
                if (assignment.submitRewardResult?.reword?.receive == "RECEIVED") return
                val assignmentStatus = assignment.assignmentStatus
                when (assignment.type) {
                    // Both appointment branches toast and return; only the message differs.
                    SchoolEventTypes.EVENT_APPOINTMENT -> {
                        when (assignmentStatus) {
                            "NO_APPOINTMENT" -> {
                                showToast("请先预约时间")
                                return
                            }

                            else -> {
                                showToast("不能领取奖励，每周按时预约才有奖励哦")
                                return
                            }
                        }
                    }

                    SchoolEventTypes.EVENT_PERSONALIZED -> {
                        val currentTimeMillis = TimeCenter.instance().now()
                        // A null liveEndTime counts as 0, so the ended message shows.
                        val ended = currentTimeMillis > assignment.liveEndTime ?: 0L
                        if (ended) {
                            showToast("没有参加不能领取奖励")
                        } else {
                            showToast("请先参加个性化活动")
                        }
                    }

                    SchoolEventTypes.EVENT_AWARD_CEREMONY -> {
                        val currentTimeMillis = TimeCenter.instance().now()
                        val ended = currentTimeMillis > assignment.liveEndTime ?: 0L
                        if (ended) {
                            showToast("没有参加不能领取奖励")
                        } else {
                            showToast("请先参加颁奖典礼")
                        }
                    }

                    // UNAVAILABLE wins; an UNCOMMITTED status asks to submit first, and other
                    // statuses show nothing.
                    SchoolEventTypes.EVENT_UN_VOID -> {
                        val unavailable =
                            assignment.submitRewardResult?.reword?.receive == "UNAVAILABLE"
                        if (unavailable) {
                            showToast("不能领取奖励，每周的练习按时提交才有奖励哦")
                            return
                        }
                        when (assignmentStatus) {
                            "UNCOMMITTED" -> {
                                showToast("请先提交练习")
                            }
                        }
                    }

                    // Only UNCOMMITTED gets a toast.
                    SchoolEventTypes.EVENT_VOID -> {
                        when (assignmentStatus) {
                            "UNCOMMITTED" -> {
                                showToast("请先去练习")
                            }
                        }
                    }

                }
            }
        }

        /**
         * Logs for appointment, personalized and award types, then opens the live list for the
         * chosen day's year and week whatever the type.
         */
        fun onLiveListClick(view: View) {
            val selectDayNow = chosenDay?.toFormatData().orEmpty()
            when (assignment.type) {
                SchoolEventTypes.EVENT_APPOINTMENT -> {
                    StatsHelper.logEventWithMap(
                        "m_mvHnxMB1tN",
                        "o_30zR80YCgL",
                        true,
                        mutableMapOf<String, Any>(
                            "serviceId" to assignment.serviceId.orEmpty(),
                            "data" to selectDayNow
                        )
                    )
                }

                SchoolEventTypes.EVENT_PERSONALIZED -> {
                    StatsHelper.logEventWithMap(
                        "m_mvHnxMB1tN",
                        "o_Rc93bAYcIR",
                        true,
                        mutableMapOf<String, Any>(
                            "serviceId" to assignment.serviceId.orEmpty(),
                            "data" to selectDayNow
                        )
                    )
                }

                SchoolEventTypes.EVENT_AWARD_CEREMONY -> {
                    StatsHelper.logEventWithMap(
                        "m_mvHnxMB1tN",
                        "o_CpqFIrUwx0",
                        true,
                        mutableMapOf<String, Any>(
                            "serviceId" to assignment.serviceId.orEmpty(),
                            "data" to selectDayNow)
                    )
                }
            }
            // A null chosenDay is passed as it is to getYearAndWeek.
            val pair = CalendarUtils.getYearAndWeek(chosenDay)
            MineLiveListActivity.start(
                view.context,
                pair.first,
                pair.second
            )
        }

        /**
         * Handles an activated action button by type; hasDayTask is true only when
         * onActionViewClick just hid the tip view.
         */
        fun onActionClick(view: View, hasDayTask: Boolean?) {
            val selectDayNow = chosenDay?.toFormatData().orEmpty()
            val buttonState = if (view.isActivated) 0 else 1
            when (assignment.type) {
                // Award ceremony: ended returns without logging, and the live room opens from 15
                // minutes before start; the event is logged even when it is too early to enter.
                SchoolEventTypes.EVENT_AWARD_CEREMONY -> {
                    val currentTimeMillis = TimeCenter.instance().now()
                    // A null end counts as 0, which counts as ended.
                    val ended = currentTimeMillis > assignment.liveEndTime ?: 0L
                    if (ended) return
                    // (now + 900000) is compared with a start that defaults to 0, so a null start
                    // lets the room open.
                    if (currentTimeMillis + 15 * 60 * 1000 >= assignment.liveStartTime ?: 0L) {
                        // 进入直播间
                        getLiveInfo(view)
                    }
                    StatsHelper.logEventWithMap(
                        "m_mvHnxMB1tN",
                        "o_3bF0Idn8tE",
                        true,
                        mutableMapOf<String, Any>(
                            "serviceId" to assignment.serviceId.orEmpty(),
                            "data" to selectDayNow,
                            "button_state" to buttonState
                        )
                    )
                }

                // VOID opens the dictation page unless the same view was clicked within 1500 ms,
                // and logs in either case.
                SchoolEventTypes.EVENT_VOID -> {
                    // Throttling only skips opening the page; the stats event below still fires.
                    if (!ClickThrottle.isRepeatClick(view, 1500)) {
                        // 点击跳听写
                        CommonWebViewActivity.openWebViewActivity(
                            view.context,
                            assignment.listenUrl.orEmpty()
                        )
                    }
                    if (assignment.assignmentStatus == "UNCOMMITTED") {
                        StatsHelper.logEventWithMap(
                            "m_mvHnxMB1tN",
                            "o_GPMrqHRDgl",
                            true,
                            mutableMapOf<String, Any>(
                                "serviceId" to assignment.serviceId.orEmpty(),
                                "data" to selectDayNow,
                                "button_state" to buttonState
                            )
                        )
                    } else {
                        StatsHelper.logEventWithMap(
                            "m_mvHnxMB1tN",
                            "o_JAnwXAsEQZ",
                            true,
                            mutableMapOf<String, Any>(
                                "serviceId" to assignment.serviceId.orEmpty(),
                                "data" to selectDayNow,
                            )
                        )
                    }
                }

                "UN_VOID" -> {

                    // UNCOMMITTED and AI_CORRECT_FAIL go through the cutoff check; other statuses
                    // log the view-result event instead.
                    if (assignment.assignmentStatus == "UNCOMMITTED" || assignment.assignmentStatus == "AI_CORRECT_FAIL") {
                        // 当月日期超过截止日则不能再提交
                        val c: java.util.Calendar = java.util.Calendar.getInstance()
                        c.timeInMillis = System.currentTimeMillis()
                        val mDay = c.get(java.util.Calendar.DAY_OF_MONTH)
                        val mMonth = c.get(java.util.Calendar.MONTH)
                        val mYear = c.get(java.util.Calendar.YEAR)
                        if (mDay > buildVersion) {
                            showToast("已过期，不能提交")
                            return
                        }
                    } else {
                        StatsHelper.logEventWithMap(
                            "m_mvHnxMB1tN",
                            "o_L1NB7YhgKj",
                            true,
                            mutableMapOf<String, Any>(
                                "serviceId" to assignment.serviceId.orEmpty(),
                                "data" to selectDayNow
                            )
                        )
                    }

                    // Clears the result-update mark only on the click that dismissed the tip view.
                    if (hasDayTask == true) {
                        delResultUpdate(view, assignment.assignmentId.orEmpty())
                    }
                    // Logged on every UN_VOID click that passes the checks above, with
                    // submit_state 0 for UNCOMMITTED.
                    StatsHelper.logEventWithMap(
                        "m_mvHnxMB1tN",
                        "o_p4CQ2CKlji",
                        true,
                        mutableMapOf<String, Any>(
                            "serviceId" to assignment.serviceId.orEmpty(),
                            "data" to selectDayNow,
                            "submit_state" to if (assignment.assignmentStatus == "UNCOMMITTED") 0 else 1,
                            "button_state" to buttonState
                        )
                    )
                }

                // Personalized: ended opens the playback, within 15 minutes of start or later
                // opens the room, and earlier clicks do nothing.
                SchoolEventTypes.EVENT_PERSONALIZED -> {
                    val currentTimeMillis = TimeCenter.instance().now()
                    // A null end counts as 0, so the playback path is taken.
                    val isEnd = currentTimeMillis > assignment.liveEndTime ?: 0L
                    if (isEnd == true) {
                        getPlaybackInfo(view)
                        StatsHelper.logEventWithMap(
                            "m_mvHnxMB1tN",
                            "o_EsErTM3juU",
                            true,
                            mutableMapOf<String, Any>(
                                "serviceId" to assignment.serviceId.orEmpty(),
                                "data" to selectDayNow,
                            )
                        )
                    } else if (currentTimeMillis + 15 * 60 * 1000 >= assignment.liveStartTime ?: 0L
                    ) {
                        // 进入直播间
                        getLiveInfo(view)
                        StatsHelper.logEventWithMap(
                            "m_mvHnxMB1tN",
                            "o_rXOU7qujLM",
                            true,
                            mutableMapOf<String, Any>(
                                "serviceId" to assignment.serviceId.orEmpty(),
                                "data" to selectDayNow,
                                "button_state" to buttonState
                            )
                        )
                    }
                }

                // Needs both serviceId and periodicalId before the appointment dialog opens;
                // either missing ends the click silently.
                SchoolEventTypes.EVENT_APPOINTMENT -> {
                    if (TextUtils.isEmpty(assignment.serviceId)) {
                        return
                    }
                    if (TextUtils.isEmpty(assignment.periodicalId)) {
                        return
                    }
                    val selectDayNow = chosenDay?.toFormatData().orEmpty()
                    // The week comes from the chosen day, so the dialog lists the week shown in
                    // the calendar.
                    val pair = CalendarUtils.getYearAndWeek(chosenDay)
                    LiveAppointmentDialog(view.context).loadWeekLiveList(
                        view.context,
                        pair.first,
                        pair.second,
                        assignment.serviceId.orEmpty(),
                        assignment.periodicalId.orEmpty(),
                        selectDayNow,
                    )
                    StatsHelper.logEventWithMap(
                        "m_mvHnxMB1tN",
                        "o_Gw8BUD7fUS",
                        true,
                        mutableMapOf<String, Any>(
                            "serviceId" to assignment.serviceId.orEmpty(),
                            "data" to selectDayNow,
                        )
                    )
                }
            }
        }

        init {
            this.assignment = mAssignment
            this.itemLayoutRes = mItemLayoutRes
        }

        /**
         * Builds the status line from the type: live types show formatted times, and listening,
         * exercise and appointment use their status configs.
         */
        fun getStatusDesc(): String? {
            val assignmentStatus = assignment.assignmentStatus
            val type = assignment.type
            when (type) {
                SchoolEventTypes.EVENT_AWARD_CEREMONY -> {
                    // Award rows always show the booked line with the live's day and hour range.
                    val formatMonthDay = DateUtils.formatMonthDay(assignment.liveStartTime)
                    val formatStartTime = DateUtils.formatHourMinute(assignment.liveStartTime)
                    val formatEndTime = DateUtils.formatHourMinute(assignment.liveEndTime)
                    return "已预约: ${formatMonthDay} ${formatStartTime}-${formatEndTime}"
                }
                SchoolEventTypes.EVENT_VOID -> {
                    // the last matching config wins; a missing description resets to empty
                    var desc = ""
                    for (config in configs?.listeningStatus ?: listOf()) {
                        if (config.name == assignmentStatus) {
                            desc = config.desc ?: ""
                        }
                    }
                    return desc
                }
                // As in the listening branch, the last matching exercise config wins.
                SchoolEventTypes.EVENT_UN_VOID -> {
                    var desc = ""
                    for (config in configs?.exerciseStatus ?: listOf()) {
                        if (config.name == assignmentStatus) {
                            desc = config.desc ?: ""
                        }
                    }
                    return desc
                }
                // The last matching appointment config wins, and RESERVED appends the live's day
                // and hour range to it.
                SchoolEventTypes.EVENT_APPOINTMENT -> {
                    var desc = ""
                    for (config in configs?.appointmentStatus ?: listOf()) {
                        if (config.name == assignmentStatus) {
                            desc = config.desc ?: ""
                        }
                    }
                    // An empty description still gets the time suffix, giving ": " followed by the
                    // times.
                    if (assignmentStatus == "RESERVED") {
                        val formatMonthDay = DateUtils.formatMonthDay(assignment.liveStartTime)
                        val formatStartTime = DateUtils.formatHourMinute(assignment.liveStartTime)
                        val formatEndTime = DateUtils.formatHourMinute(assignment.liveEndTime)
                        return "$desc: $formatMonthDay $formatStartTime-$formatEndTime"
                    }
                    return desc
                }
                // Personalized rows show the day and hour range with no prefix.
                SchoolEventTypes.EVENT_PERSONALIZED -> {
                    val formatMonthDay = DateUtils.formatMonthDay(assignment.liveStartTime)
                    val formatStartTime = DateUtils.formatHourMinute(assignment.liveStartTime)
                    val formatEndTime = DateUtils.formatHourMinute(assignment.liveEndTime)
                    return "${formatMonthDay} ${formatStartTime}-${formatEndTime}"
                }
                else -> {}
            }
            return ""
        }

        /**
         * Label for the action button, chosen from the type and status; bindSubmitButton sets it
         * on every bind.
         */
        fun getActionText(): String {
            val assignmentStatus = assignment.assignmentStatus
            when (assignment.type) {
                // VOID statuses other than UNCOMMITTED and COMMITTED fall through to the empty
                // label at the end.
                SchoolEventTypes.EVENT_VOID -> {
                    if (assignmentStatus == "UNCOMMITTED") {
                        return "练习"
                    }
                    if (assignmentStatus == "COMMITTED") {
                        return "查看"
                    }
                }
                // COMMITTED shows the grading-in-progress label; AI_CORRECT_FAIL shows the submit
                // label again.
                SchoolEventTypes.EVENT_UN_VOID -> {
                    return when (assignmentStatus) {
                        "UNCOMMITTED" -> {
                            "提交"
                        }
                        "COMMITTED" -> {
                            "结果生成中"
                        }
                        "ALL_CORRECT" -> {
                            "查看结果"
                        }
                        "PART_CORRECT" -> {
                            "查看结果"
                        }
                        "AI_CORRECT_FAIL" -> {
                            "提交"
                        }
                        else -> {
                            ""
                        }
                    }
                }
                // At or before liveEndTime the enter label shows, after it the ended label; a null
                // end counts as 0.
                SchoolEventTypes.EVENT_AWARD_CEREMONY -> {
                    return if (TimeCenter.getInstance().getCurrentTime() <= (assignment.liveEndTime ?: 0L)) "进入" else "已结束"
                }
                // Any status other than NO_APPOINTMENT shows as booked.
                SchoolEventTypes.EVENT_APPOINTMENT -> {
                    return if (assignmentStatus == "NO_APPOINTMENT") "预约" else "已预约"
                }
                // After the end the personalized label changes to replay, matching onActionClick
                // opening the playback.
                SchoolEventTypes.EVENT_PERSONALIZED -> {
                    return if (TimeCenter.getInstance().getCurrentTime() <= (assignment.liveEndTime ?: 0L)) "进入" else "看回放"
                }
                else -> {}
            }
            // Reached by unknown types and by VOID statuses other than the two handled above.
            return ""
        }

        fun getAssignment(): StudyDayTaskData.Assignment {
            return assignment
        }

        /**
         * Each call with an unclaimed score reward also logs a stats event.
         */
        fun getRewardStatusText(): String {
            val receive = assignment.scoreRewardResult?.reword?.receive
            return if (receive == "RECEIVED") "已领取" else {
                StatsHelper.logEventWithMap("m_mvHnxMB1tN", "o_DDMGun9IuC", true, mutableMapOf("serviceId" to (assignment.serviceId
                    ?: ""), "data" to (chosenDay?.toFormatData() ?: "")))
                "领取"
            }
        }

        /**
         * Earned level when ALL_CORRECT, otherwise the first template tier's level, otherwise an
         * empty string.
         */
        fun getScoreLevel(): String? {
            return if (!TextUtils.isEmpty(assignment.scoreRewardResult?.reword?.scoreLevel) && assignment.assignmentStatus == "ALL_CORRECT") assignment.scoreRewardResult?.reword?.scoreLevel else if (assignment.scoreRewardTemplate?.reword?.scoreDetails?.size ?: 0 > 0) assignment.scoreRewardTemplate?.reword?.scoreDetails?.get(0)?.scoreLevel else ""
        }

        /**
         * Returns the outer chosenDay, so every row reports the same selected day.
         */
        fun getCalendar(): Calendar? {
            return chosenDay
        }

        /**
         * Unpadded fields; a null chosenDay prints "null-null-null".
         */
        fun getDateString(): String {
            return "${chosenDay?.getYear()}-${chosenDay?.getMonth()}-${chosenDay?.getDay()}"
        }

        /**
         * The last matching subject config wins, unlike the outer getSubjectDesc, which stops at
         * the first match.
         */
        fun getSubjectDesc(): String? {
            val subject = assignment.subject
            var subjectDesc = ""
            for (config in configs?.subject ?: listOf()) {
                if (config.name == subject) {
                    subjectDesc = config.desc ?: ""
                }
            }
            // A description longer than one character is cut to its first character; a
            // one-character or empty one is returned whole.
            return if ((subjectDesc?.length
                    ?: 0) > 1
            ) subjectDesc?.substring(0, 1) else subjectDesc
        }

        /**
         * The target count comes from the reward template, the done count below from the result.
         */
        fun getSubmitTemplateCount(): Int {
            return assignment?.submitRewardTemplate?.reword?.submitCount ?: 0
        }

        fun getSubmitCount(): Int {
            return assignment?.submitRewardResult?.reword?.submitCount ?: 0
        }

        /**
         * Two submissions of a target of three give "2/3".
         */
        fun getSubmitProgress(): String {
            return "${getSubmitCount()}" + "/" + "${getSubmitTemplateCount()}"
        }
    }

    private var lastCalendar: Calendar? = null

    private var studyTopVM: StudyTopVM? = null

    private var studyDayTask: StudyDayTaskData? = null

    private var showMode = 4

    private var mText: MutableLiveData<String> = MutableLiveData()

    private var mState: MutableLiveData<Boolean> = MutableLiveData()

    private var mCachedFlag: Boolean? = null

    //空数据view
    private val showEmptyView: Lazy<MutableLiveData<Boolean>?> = lazy { showEmptyViewInit() }

    //加载数据
    private val isShowLoading: Lazy<MutableLiveData<Boolean>> = lazy { isShowLoadingInit() }

    //任务项
    val itemAdapter: MultiTypeRvAdapter by lazy(itemAdapterInit)


    fun onWidgetCreate() {
    }


    /**
     * emptyFlag starts false and is only ever assigned non-null values, so the !! here holds.
     */
    fun getEmptyFlag(): Boolean? {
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


    /**
     * Throws if setGradingData has not stored a non-null value.
     */
    fun getGradingData(): StudyGradingData? {
        return this.gradingData!!
    }


    fun setGradingData(studyGradingData: StudyGradingData?) {
        this.gradingData = studyGradingData
    }


    /**
     * Returns currIndex plus one, or 0 without day task data; currIndex 2 gives 3.
     */
    fun getCurrIndex(): Int {
        if (this.dayTaskData != null) {
            // A day task with a null currIndex throws here.
            return (this.dayTaskData?.currIndex!! + 1).toInt()
        }
        return 0
    }


    fun setEmptyFlag(flag: Boolean) {
        emptyFlag = flag
    }


    fun getAssignmentPageLoader(): RestartableCountDownTimer? {
        return this.assignmentPageLoader
    }


    fun startAssignmentPageLoader() {
        this.assignmentPageLoader?.start()
    }


    /**
     * Creates the top item once; later calls return the same object, so its entry rows keep the
     * entryData from creation time.
     */
    fun obtainTopVM(): StudyTopVM? {
        if (this.topVM == null) {
            // Without grading data a default StudyGradingData is used.
            this.topVM = StudyTopVM(gradingData ?: StudyGradingData(), R.layout.study_fragment_top_item)
        }
        return this.topVM!!
    }


    /**
     * True for the five listed states, false for any other state and for missing data.
     */
    fun getExpire2Button(): Boolean {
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


    /**
     * True unless the entry's expire state is "expire" or needCheck is true; null entryData gives
     * true.
     */
    @Deprecated(message = "未使用")
    fun getExpireButton(): Boolean {
        return entryData?.expireState?.state != "expire" &&
                entryData?.needCheck != true
    }


    /**
     * Maps getExpireButton to View visibility.
     */
    fun getButtonVisibility(): Int {
        if (!getExpireButton()) {
            return View.GONE
        }
        return View.VISIBLE
    }


    /**
     * Uses the lazily built showEmptyView, not mShowEmptyView, so observers of showEmptyLive do
     * not see this change.
     */
    private fun showEmptyView() {
        getShowEmptyView()?.value = true
    }


    private fun hideEmptyView() {
        getShowEmptyView()?.value = false
    }


    /**
     * Reading value creates the LiveData on first use through showEmptyViewInit.
     */
    private fun getShowEmptyView(): MutableLiveData<Boolean>? =
        showEmptyView.value


    /**
     * The new LiveData starts false.
     */
    private val showEmptyViewInit: () -> MutableLiveData<Boolean> = {
        (MutableLiveData<Boolean>())
            .apply { value = false }
    }


    /**
     * Writes the lazily built isShowLoading, a different object from mIsShowLoading behind
     * loadingLive.
     */
    private fun setLoadingVisibility(b: Boolean) {
        isShowLoading.value.value = b
    }


    /**
     * Reading value triggers the lazy init.
     */
    private fun getIsShowLoading(): MutableLiveData<Boolean>? =
        isShowLoading.value


    private val isShowLoadingInit: () -> MutableLiveData<Boolean> = {
        MutableLiveData<Boolean>().apply { value = false }
    }


    fun handleEvent(eventId: Int, obj: Any?) {
        when (eventId) {
            1002000 -> {
            }
            1002001 -> {
            }
            else -> return
        }
    }


    /**
     * Returns a new array of the two ids that handleEvent lists on every call.
     */
    fun getEventFilter(): IntArray? {
        return intArrayOf(1002000, 1002001)
    }

}
