/*
 * Backs the study home screen: it holds the LiveData the screen binds to (login state, profile,
 * purchased courses, current course and lesson, lesson list, teacher-correction info, enum URLs,
 * loading and empty flags) together with the list adapters and click handlers. refreshHome is the
 * entry point: when logged in, getData runs the load on an IO coroutine and clears the loading
 * flag on Main; otherwise it resets the state to the logged-out empty view. Each get* suspend
 * method fetches on Dispatchers.IO and applies the result on Dispatchers.Main, so LiveData is only
 * written from the main thread. Picking a course in the popup or snapping the lesson pager updates
 * mCurCourseData or mCurLessonData, saves the choice in preferences under a key suffixed with the
 * user id, and refreshes the task list, which is read from the current lesson's taskList. Task and
 * study clicks open MagicStudyTopicActivity, with a confirmation dialog first when the device is
 * not on Wi-Fi.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseDialog2
import app.core.helper.AppNavigator
import app.core.helper.StatsHelper
import app.util2.ActivityUtils
import app.util2.AppEnvironment
import app.util2.DateUtils
import app.util2.ExitHelper
import com.fenvetia.bedrock.base.BaseApp
import com.fenvetia.bedrock.base.databinding.CommonAlertDialogBinding
import com.fenvetia.bedrock.base.extend.bindingadapters.RecyclerviewBindingAdapter
import com.fenvetia.bedrock.base.extend.launchInViewModel
import com.fenvetia.bedrock.base.model.BrShCommonEnumData
import com.fenvetia.bedrock.base.model.DDStudyRewardData
import com.fenvetia.bedrock.base.model.UserData
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.fenvetia.bedrock.base.widget.adapter.CommonRecyclerViewAdapter
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.magic.databinding.MagicStudyHomeCoursePopwindowItemBinding
import com.fenvetia.bedrock.magic.databinding.MagicStudyHomeLessonItemBinding
import com.fenvetia.bedrock.magic.databinding.MagicStudyHomeLessonTaskItemBinding
import com.fenvetia.bedrock.magic.model.DDGuideVideoData
import com.fenvetia.bedrock.magic.model.MagicCoursesData
import com.fenvetia.bedrock.magic.model.MagicLessonData
import com.fenvetia.bedrock.magic.model.MagicTeacherCorrectData
import com.fenvetia.bedrock.magic.model.MagicTeacherCorrectDetailData
import com.fenvetia.bedrock.magic.view.MagicStudyAudioFragment
import com.fenvetia.bedrock.magic.view.MagicStudyClassifyFragment
import com.fenvetia.bedrock.magic.view.MagicStudyTopicActivity
import com.sybelio.manager.EventCenterManager
import com.sybelio.network.NetworkUtils
import com.sybelio.utils.SharedPreferencesManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * The three constructor LiveData objects are supplied by the caller and shared with it rather than
 * created here; rewardLiveData can later be swapped through setRewardDialog.
 */
class MagicStudyHomeFragmentViewModel(
    var rewardLiveData: MutableLiveData<DDStudyRewardData>,
    var guideVideoLiveData: MutableLiveData<DDGuideVideoData>,
    val mIsShowLoadingDialog: MutableLiveData<Boolean>
) :
    BaseViewModel(), LifecycleObserver {

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Holds the running load from getData so that a new refresh cancels the previous one and only
     * the latest load goes on to clear the loading flag.
     */
    private var job: Job? = null

    val mIsShowLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    // 空状态
    val mIsShowEmpty: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val mIsLogin: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val mProfileData: MutableLiveData<UserData> by lazy { MutableLiveData<UserData>() }
    val mNickName: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    // 课程
    val mCoursesData: MutableLiveData<ArrayList<MagicCoursesData.Course>> by lazy { MutableLiveData<ArrayList<MagicCoursesData.Course>>() }

    // 当前课程
    val mCurCourseData: MutableLiveData<MagicCoursesData.Course> by lazy { MutableLiveData<MagicCoursesData.Course>() }

    val mLessonsData: MutableLiveData<ArrayList<MagicLessonData>> by lazy { MutableLiveData<ArrayList<MagicLessonData>>() }

    val mTeacherCorrectData: MutableLiveData<MagicTeacherCorrectData> by lazy { MutableLiveData<MagicTeacherCorrectData>() }

    // 当前课次
    val mCurLessonData: MutableLiveData<MagicLessonData> by lazy { MutableLiveData<MagicLessonData>() }

    // 字段枚举
    val mCommonEnumData: MutableLiveData<BrShCommonEnumData> by lazy { MutableLiveData<BrShCommonEnumData>() }

    /**
     * Used by onLessonPageChanged to find which lesson card the pager has settled on.
     */
    val mPagerSnapHelper: RecyclerviewBindingAdapter.ScrollPagerSnapHelper =
        object : RecyclerviewBindingAdapter.ScrollPagerSnapHelper() {}

    /**
     * Set by onLessonPageChanged: false while the first lesson (position 0) is snapped, true for
     * any later position.
     */
    val mIsShowHasBugTag: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    // 选课弹窗
    val mIsShowCoursePopWindow: MutableLiveData<View> by lazy { MutableLiveData<View>() }

    /**
     * Course popup list; it reads mCoursesData directly, so it must be notified whenever that list
     * is replaced.
     */
    val mCourseAdapter: RecyclerView.Adapter<MagicStudyHomeCoursePopItem> by lazy {
        object : RecyclerView.Adapter<MagicStudyHomeCoursePopItem>() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): MagicStudyHomeCoursePopItem {
                val inflater = LayoutInflater.from(parent.context)
                val binding = MagicStudyHomeCoursePopwindowItemBinding.inflate(inflater, parent, false)
                return MagicStudyHomeCoursePopItem(binding)
            }

            override fun onBindViewHolder(holder: MagicStudyHomeCoursePopItem, position: Int) {
                // The !! relies on getItemCount returning 0 while the list is null, so this is
                // never reached with no data.
                holder.bind(mCoursesData.value!![position])
                // Applies the new binding values at once so a recycled row does not briefly show
                // the previous course.
                holder.mBinding.executePendingBindings()
            }

            override fun getItemCount(): Int {
                // Null and empty lists both give 0 rows.
                return if (mCoursesData.value?.isNotEmpty() == true) {
                    mCoursesData.value!!.size
                } else {
                    0
                }
            }
        }
    }

    /**
     * Lesson pager list backed by mLessonsData; rows are MagicStudyHomeLessonItem holders.
     */
    val mLessonAdapter: CommonRecyclerViewAdapter<RecyclerView.ViewHolder> by lazy {
        object : CommonRecyclerViewAdapter<RecyclerView.ViewHolder>() {

            override fun getItemCount(): Int
                = if (mLessonsData.value?.isNotEmpty() == true) mLessonsData.value!!.size else 0

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = MagicStudyHomeLessonItemBinding.inflate(inflater, parent, false)
                return MagicStudyHomeLessonItem(binding)
            }

            override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
                // The cast holds because onCreateViewHolder only ever creates
                // MagicStudyHomeLessonItem.
                val holder = viewHolder as MagicStudyHomeLessonItem
                holder.bind(mLessonsData.value!![position])
                holder.mBinding.executePendingBindings()
            }
        }
    }

    /**
     * Task list for the current lesson; it reads mCurLessonData.value.taskList on every call, so
     * changing the current lesson shows nothing new until the adapter is notified.
     */
    val mTaskAdapter: CommonRecyclerViewAdapter<MagicStudyHomeLessonTaskItem> by lazy {
        object : CommonRecyclerViewAdapter<MagicStudyHomeLessonTaskItem>() {

            override fun getItemCount(): Int
                = if (mCurLessonData.value?.taskList?.isNotEmpty() == true) mCurLessonData.value?.taskList?.size!! else 0

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): MagicStudyHomeLessonTaskItem {
                val inflater = LayoutInflater.from(parent.context)
                val binding = MagicStudyHomeLessonTaskItemBinding.inflate(inflater, parent, false)
                return MagicStudyHomeLessonTaskItem(binding)
            }

            override fun onBindViewHolder(holder: MagicStudyHomeLessonTaskItem, position: Int) {
                holder.bind(mCurLessonData.value?.taskList!![position])
                holder.mBinding.executePendingBindings()
            }
        }
    }

    init {
        // Logs a statistics event once, each time this ViewModel is constructed.
        StatsHelper.logEvent("m_1vewOKuFkM", "home_show")
    }

    // 是否第一次加载
    var firstLoad = true

    // names the fragment, its binding and the helper files read
    val showLoading get() = mIsShowLoading
    val showEmpty get() = mIsShowEmpty
    /**
     * A Kotlin property whose name starts with "is" would otherwise get a JVM getter named
     * isLogin(); this forces the getter name to getIsLogin.
     */
    @get:JvmName("getIsLogin")
    val isLogin get() = mIsLogin
    val profileData get() = mProfileData
    val nickName get() = mNickName
    val coursesData get() = mCoursesData
    val curCourse get() = mCurCourseData
    val lessonsData get() = mLessonsData
    val teacherCorrectData get() = mTeacherCorrectData
    val curLesson get() = mCurLessonData
    val commonEnumData get() = mCommonEnumData
    val pagerSnapHelper get() = mPagerSnapHelper
    val showHasBugTag get() = mIsShowHasBugTag
    val showCoursePopWindow get() = mIsShowCoursePopWindow
    /**
     * These three adapters are separate lazily created objects, distinct from mCourseAdapter,
     * mLessonAdapter and mTaskAdapter; onLessonPageChanged and notifyLessonAdapter work through
     * lessonAdapter and taskAdapter.
     */
    val courseAdapter by lazy { MagicStudyHomeCourseAdapter(this) }
    val lessonAdapter by lazy { MagicStudyHomeLessonAdapter(this) }
    val taskAdapter by lazy { MagicStudyHomeTaskAdapter(this) }

    // the teacher-correction entry of the binding
    fun onRankingClick(v: View) = onTeacherCorrectClick(v)

    /**
     * Replaces the constructor-supplied reward LiveData, so observers attached to the old object
     * no longer receive reward updates.
     */
    fun setRewardDialog(rewardLiveData: MutableLiveData<DDStudyRewardData>) {
        this.rewardLiveData = rewardLiveData
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
    }

    /**
     * Cancelling the old job first makes a second refresh abort the first; a cancelled job stops
     * at its next suspension, so it never reaches the Main block that clears the loading flag.
     */
    private fun getData(v: View) {
        job?.cancel()
        job = launchInViewModel {
            withContext(Dispatchers.IO) {
                loadDataFlow(v) // GetData.kt: with no purchased course, the empty state
            }
            // Runs after the whole IO block returns, so the spinner stays up until every step of
            // loadDataFlow has completed.
            withContext(Dispatchers.Main) {
                mIsShowLoading.value = false
            }
        }
    }

    /**
     * Fetches the profile on IO and passes the result to handleProfileResult on Main; v is not
     * used in this body.
     */
    suspend fun getProfileData(v: View) {
        val result = withContext(Dispatchers.IO) {
            fetchProfileData()
        }
        withContext(Dispatchers.Main) {
            handleProfileResult(result)
        }
    }

    suspend fun getTeacherCorrectData() {
        val result = withContext(Dispatchers.IO) {
            fetchTeacherCorrectData()
        }
        withContext(Dispatchers.Main) {
            handleTeacherCorrectResult(result)
        }
    }

    /**
     * Unlike the other loaders, no result is passed along: the IO step fetches the enums and the
     * Main step reads them back from the cache into LiveData.
     */
    suspend fun getCommonEnum() {
        withContext(Dispatchers.IO) {
            fetchCommonEnumData()
        }
        withContext(Dispatchers.Main) {
            loadCachedCommonEnum()
        }
    }

    /**
     * Loads the purchased-course result on IO, then hands it to handleHasBuyCoursesData on Main.
     */
    suspend fun getHasBuyCoursesData() {
        val result = withContext(Dispatchers.IO) {
            loadHasBuyCoursesResult()
        }
        withContext(Dispatchers.Main) {
            handleHasBuyCoursesData(result)
        }
    }

    /**
     * course may be null; it is passed straight through to fetchLessons.
     */
    suspend fun getLessonsData(course: MagicCoursesData.Course?) {
        val result = withContext(Dispatchers.IO) {
            fetchLessons(course)
        }
        withContext(Dispatchers.Main) {
            handleLessonsResult(result)
        }
    }

    fun onTeacherCorrectClick(v: View) {
        // Opens the teacher-correction URL, which is null until mTeacherCorrectData has loaded.
        AppNavigator.openWebPageFromView(v, mTeacherCorrectData.value?.url)
    }

    fun onSettingClick(v: View) {
        AppNavigator.navigate(route = "common/yq_setting")
    }

    /**
     * The query string is built by concatenation, so with no current course it becomes
     * "courseId=null"; with course id 7 it is "courseId=7".
     */
    fun onRankClick(v: View) {
        AppNavigator.openWebPageFromView(
            v,
            mCommonEnumData.value?.rankingUrl, "courseId=" + mCurCourseData.value?.id
        )
    }

    fun onWorksClick(v: View) {
        AppNavigator.openWebPageFromView(v, mCommonEnumData.value?.worksUrl)
    }

    /**
     * Only reacts once scrolling stops, so the current lesson changes once per fling rather than
     * on every frame.
     */
    fun onLessonPageChanged(v: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // A null layout manager or no snapped child gives a null view, which falls through to
            // NO_POSITION and is rejected by the range check below.
            val view: View? = mPagerSnapHelper.findSnapView(lessonAdapter.recyclerView?.layoutManager)
            val position: Int = view?.let {
                lessonAdapter.recyclerView?.getChildAdapterPosition(it)
            } ?: RecyclerView.NO_POSITION

            // Accepts 0 until size, e.g. with 3 lessons only positions 0, 1 and 2 pass;
            // NO_POSITION (-1) and an empty or null list skip the update.
            if (position in 0 until (lessonsData.value?.size ?: 0)) {
                mIsShowHasBugTag.value = position >= 1
                mCurLessonData.value = mLessonsData.value?.get(position)
                // 记录上次学习的课次
                val spKey = "SP_KEY_HOME_LAST_LESSON_ID" + LoginUtils.getUserId() // uid后缀防串号
                SharedPreferencesManager.putString("SP_BEDROCK", spKey, mCurLessonData.value?.id)
                // Deferred with post so the notify runs after the current layout pass; if the task
                // list has no attached RecyclerView, nothing is refreshed.
                taskAdapter.recyclerView?.post {
                    notifyLessonAdapter()
                }

            }
        }
    }

    /**
     * Rebinds every task row, because all of them now come from a different lesson's taskList.
     */
    private fun notifyLessonAdapter() {
        // 通知样式修改
        taskAdapter.notifyDataSetChanged()
    }

    /**
     * Without a network connection it only shows a toast asking the user to check the connection
     * and retry.
     */
    fun onLoginClick(v: View) {
        if (!NetworkUtils.isNetworkAvailable(v.context)) {
            ToastHelper.show("网络未连接，请检查后重试.")
            return
        }
        // The payload list holds the host FragmentActivity (possibly null) and an empty callback.
        EventCenterManager.asynSendEvent(
            EventCenterManager.EventMessage(
                5022,
                arrayListOf<Any?>(
                    ActivityUtils.getFragmentActivity(
                        v
                    ),
                    {}
                )
            )
        )
    }

    /**
     * mIsLogin is re-read from LoginUtils on every call, so a login or logout since the last
     * refresh is picked up here.
     */
    fun refreshHome(v: View) {
        mIsLogin.value = LoginUtils.isLogin()
        if (mIsLogin.value == true) {
            getData(v)
        } else {
            // The logged-out branch clears profile, course, teacher-correction and enum data,
            // shows the empty state and hides the loading and bug-tag flags without touching the
            // network.
            mNickName.value = "未登录"
            mProfileData.value = null

            mIsShowEmpty.value = true
            mCurCourseData.value = null
            mTeacherCorrectData.value = null
            mCommonEnumData.value = null
            mIsShowHasBugTag.value = false
            mIsShowLoading.value = false

        }
    }

    fun onAvatarClick(v: View) {
        if (!NetworkUtils.isNetworkAvailable(v.context)) {
            ToastHelper.show("网络未连接，请检查后重试.")
            return
        }
        // Sends the same event code as onLoginClick; here the callback in the payload opens the
        // completeinfo route with canBack true and the current nickname.
        EventCenterManager.asynSendEvent(
            EventCenterManager.EventMessage(
                5022,
                arrayListOf<Any?>(
                    ActivityUtils.getFragmentActivity(v),
                    {
                        // Falls back to an empty nickname when no profile or user info is loaded.
                        val nickName = mProfileData.value?.userInfo?.nickName ?: ""
                        AppNavigator.navigate(
                            route = "completeinfo",
                            params = hashMapOf("canBack" to true, "nickName" to nickName)
                        )
                    }
                )
            )
        )
    }

    /**
     * When isRalleToApp is true, back handling goes to ExitHelper; otherwise the host activity
     * is finished. Both branches do nothing without an activity.
     */
    fun onBackClick(v: View) {

            if (AppEnvironment.isRalleToApp()) {
                val activity = ActivityUtils.getFragmentActivity(v)
                if (activity != null) {
                    ExitHelper.handleBackPress(activity)
                }
            } else {
                val activity = ActivityUtils.getFragmentActivity(v)
                if (activity == null) return
                activity.finish()
            }


    }


    /**
     * The popup is only requested when there are courses; the view is passed as the value so the
     * observer can anchor the popup to it.
     */
    fun onCourseListClick(v: View) {
        if (!NetworkUtils.isNetworkAvailable(v.context)) {
            ToastHelper.show("网络未连接，请检查后重试.")
            return
        }
        if (mCoursesData.value?.isNotEmpty() == true) {
            mIsShowCoursePopWindow.value = v
        }
    }

    /**
     * Row of the course popup; being an inner class it reads and writes the ViewModel's LiveData
     * directly.
     */
    inner class MagicStudyHomeCoursePopItem(val mBinding: MagicStudyHomeCoursePopwindowItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        lateinit var mData: MagicCoursesData.Course
        val data get() = mData
        /**
         * This job belongs to this holder instance, so it only cancels a lesson load started
         * earlier from this same row.
         */
        private var job: Job? = null
        fun bind(data: MagicCoursesData.Course) {
            // Numbers the name from the adapter position, e.g. position 0 and name "A" give "1.A".
            data._showName = "${absoluteAdapterPosition + 1}.${data.name}"
            this.mData = data
        }

        fun onItemClick(v: View) {
            if (!NetworkUtils.isNetworkAvailable(v.context)) {
                ToastHelper.show("网络未连接，请检查后重试.")
                return
            }
            // Choosing the course that is already current only closes the popup (null value)
            // without reloading.
            if (mCurCourseData.value?.id == mData.id) {
                mIsShowCoursePopWindow.value = null
                return
            }
            // 更新当前课程, 更新课次, 更新pop item-data, 更新pop item-ui
            mCurCourseData.value = mData
            // Marks only the chosen course as selected; every other course in the list is set to
            // false.
            mCoursesData.value?.forEachIndexed { _, course ->
                course?.selected = course.id == mData.id
            }
            // 获取课次
            job?.cancel()
            job = launchInViewModel {
                this@MagicStudyHomeFragmentViewModel.onItemClick() // OnItemClick.kt: with loading
            }
            // 设置上次选择的课程
            val spKey = "SP_KEY_HOME_LAST_COURSE_ID" + LoginUtils.getUserId()
            // Key gets the user id suffix, e.g. user 42 gives "SP_KEY_HOME_LAST_COURSE_ID42".
            SharedPreferencesManager.putString("SP_BEDROCK", spKey, mData.id)
            mIsShowCoursePopWindow.value = null
        }

    }

    private fun onDialogCancel(dialog: BaseDialog2<*>, view: View) {
        dialog.dismiss()
    }

    /**
     * Reads course and lesson from viewModel when the button is pressed, not when the dialog was
     * built.
     */
    private fun onDownloadConfirm(dialog: BaseDialog2<*>, view: View, viewModel: MagicStudyHomeFragmentViewModel, button: View) {
        dialog.dismiss()
        MagicStudyTopicActivity.launch(
            view.context,
            viewModel.mCurCourseData.value,
            viewModel.mCurLessonData.value,
            MagicLessonData.Task(type = MagicStudyAudioFragment.taskType)
        )
    }

    /**
     * On Wi-Fi it opens the audio task at once; on other networks it asks first, and does nothing
     * if no Activity can be found from v.
     */
    fun onStudyClick(v: View) {
        if (NetworkUtils.isUsingWifiNetwork(v.context)) {
            MagicStudyTopicActivity.launch(
                v.context,
                mCurCourseData.value,
                mCurLessonData.value,
                MagicLessonData.Task(type = MagicStudyAudioFragment.taskType)
            )
        } else {
            // 提示用户是否是wifi网络
            val activity: Activity? = ActivityUtils.getActivity(v)
            if (activity != null) {
                val dialog = BaseDialog2<CommonAlertDialogBinding>(activity)
                dialog.setContentViewLayout(R.layout.common_alert_dialog)
                dialog.isBackCancelable = true
                // Touching outside does not dismiss the dialog, but the back key does, so the only
                // ways out are back or one of the two buttons.
                dialog.setCanceledOnTouchOutside2(false)
                dialog.binding.titleView.text = "提示"
                dialog.binding.descView.text = "当前处于移动网络"
                dialog.binding.leftView.text = "取消"
                dialog.binding.leftView.setOnClickListener { view -> onDialogCancel(dialog, view) }
                dialog.binding.rightView.text = "确定下载"
                val viewModel = this
                dialog.binding.rightView.setOnClickListener { button -> onDownloadConfirm(dialog, v, viewModel, button) }
                dialog.show()
            }
        }
    }


    /**
     * Card in the lesson pager; selected is true only for the row bound at adapter position 0.
     */
    inner class MagicStudyHomeLessonItem(val mBinding: MagicStudyHomeLessonItemBinding) :
        RecyclerView.ViewHolder(
            mBinding.root
        ) {

        lateinit var mData: MagicLessonData
        var selected: Boolean=false
        fun bind(data: MagicLessonData) {
            // With seq 3 this gives "第3讲", and _showTitle puts each character on its own line:
            // "第\n3\n讲"; seq 12 gives "第\n1\n2\n讲".
            data._seqTitle = ("第" + data.seq) + "讲"
            data._showTitle =
                data._seqTitle.map { it }
                    .joinToString("\n")
            this.mData = data
            selected = absoluteAdapterPosition == 0
        }

        /**
         * Opens the classify task for the current course and lesson, not necessarily for this
         * row's mData.
         */
        fun onTopicClick(v: View) {
            // 跳课题
            MagicStudyTopicActivity.launch(
                v.context,
                mCurCourseData.value,
                mCurLessonData.value,
                MagicLessonData.Task(type = MagicStudyClassifyFragment.taskType)
            )
        }

        fun onOpenTimeClick(v: View) {
            // Formats this row's openTime as "yyyy-MM-dd HH:mm" through
            // DateUtils.formatInTimeZone.
            ToastHelper.show(
                "开放时间：" +  DateUtils.formatInTimeZone(mData.openTime, "yyyy-MM-dd HH:mm")
            )
        }

        fun onReportClick(v: View) {
            AppNavigator.openWebPageFromView(v,mData.reportUrl)
        }

        }


    /**
     * Row of the task list; icon is exposed for binding and derived from homeWorkStatus in bind.
     */
    inner class MagicStudyHomeLessonTaskItem(val mBinding: MagicStudyHomeLessonTaskItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        lateinit var mData: MagicLessonData.Task
        val data get() = mData
        var icon: Drawable? = null

        fun bind(data: MagicLessonData.Task) {
            this.mData = data
            // Reset first so a recycled holder never keeps the previous task's icon; a status
            // matching none of the three constants also leaves it null.
            icon = null
            if (!data.homeWorkStatus.isNullOrEmpty()) {
                if (data.homeWorkStatus.equals(MagicTeacherCorrectDetailData.CORRECT_STATUS_NOT_COMMIT)) {
                    icon = ContextCompat.getDrawable(
                        BaseApp.application,
                        R.drawable.magic_correct_nosubmit_icon
                    )
                } else if (data.homeWorkStatus.equals(MagicTeacherCorrectDetailData.CORRECT_STATUS_NOT_CORRECT)) {
                    icon = ContextCompat.getDrawable(
                        BaseApp.application,
                        R.drawable.magic_correct_nocorrect_icon
                    )
                } else if (data.homeWorkStatus.equals(MagicTeacherCorrectDetailData.CORRECT_STATUS_FINISH)) {
                    icon = ContextCompat.getDrawable(
                        BaseApp.application,
                        R.drawable.magic_correct_finish_icon
                    )
                }
            } else {
                icon = null
            }
        }

        private fun onDialogCancel(dialog: BaseDialog2<*>, view: View) {
            dialog.dismiss()
        }

        /**
         * Launches the topic screen for the task this holder had when the button was pressed.
         */
        private fun onDialogConfirm(
            dialog: BaseDialog2<*>, view: View, viewModel: MagicStudyHomeFragmentViewModel, holder: MagicStudyHomeLessonTaskItem, button: View
        ) {
            dialog.dismiss()
            MagicStudyTopicActivity.launch(view.context, viewModel.mCurCourseData.value, viewModel.mCurLessonData.value, holder.mData)
        }

        fun onTaskClick(v: View) {
            // 判断是否app支持页面
            if (!MagicStudyTopicActivity.taskTypes.contains(mData.type) && !MagicStudyTopicActivity.courseTypes.contains(mData.type)) {
                ToastHelper.show("不支持的类型，请升级到最新版本")
                return
            }
            if (!NetworkUtils.isNetworkAvailable(v.context)) {
                ToastHelper.show("网络未连接，请检查后重试.")
                return
            }

            // A lesson that is not open only shows its start time; open lessons go on to open a
            // web page or the topic screen.
            if(mCurLessonData.value?.open==true ){
                // courseTypes are checked first, so a type found in both sets opens jumpUrl as a
                // web page rather than the native screen.
                if (MagicStudyTopicActivity.courseTypes.contains(mData.type)) {
                    AppNavigator.openWebPageFromView(v,mData.jumpUrl)
                    return
                }
                // Non-Wi-Fi networks get the same confirm dialog as onStudyClick, but confirming
                // launches this task instead of the audio task.
                if (NetworkUtils.isUsingWifiNetwork(v.context)) {
                    MagicStudyTopicActivity.launch(v.context, mCurCourseData.value, mCurLessonData.value, mData)
                } else {
                    // 提示用户是否是wifi网络
                    val activity: Activity? = ActivityUtils.getActivity(v)
                    if (activity != null) {
                        val dialog = BaseDialog2<CommonAlertDialogBinding>(activity)
                        dialog.setContentViewLayout(R.layout.common_alert_dialog)
                        dialog.isBackCancelable = true
                        dialog.setCanceledOnTouchOutside2(false)
                        dialog.binding.titleView.text = "提示"
                        dialog.binding.descView.text = "当前处于移动网络"
                        dialog.binding.leftView.text = "取消"
                        dialog.binding.leftView.setOnClickListener { view -> onDialogCancel(dialog, view) }
                        dialog.binding.rightView.text = "确定下载"
                        dialog.binding.rightView.setOnClickListener { button -> onDialogConfirm(dialog, v, this@MagicStudyHomeFragmentViewModel, this@MagicStudyHomeLessonTaskItem, button) }
                        dialog.show()
                    }
                }
            }else{
                // Start time is formatted "yyyy-MM-dd HH:mm"; a null startTime is passed to
                // formatInTimeZone as it is.
                ToastHelper.show("课程开课时间：" +DateUtils.formatInTimeZone(mCurLessonData.value?.startTime, "yyyy-MM-dd HH:mm"))
            }
        }
    }


}
