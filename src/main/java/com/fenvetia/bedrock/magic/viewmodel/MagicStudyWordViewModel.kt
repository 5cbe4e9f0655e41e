/*
 * Runs a word-study screen: LiveData holds the course, lesson, task, word list and current word,
 * and two adapters feed a bottom word list (RecyclerView) and a paged word view (ViewPager2). Each
 * page holder moves its word between LEARN, SPLIT and SPELL modes by tab taps or horizontal
 * swipes, checks answers, writes results onto the shared MagicWordData, and submits once both
 * split and spell answers exist. Navigation runs through the pager, and onPageSelected updates the
 * current word, the selection flags and both adapters. startPractice has to run first to create
 * the player and load words; onPause stops playback, onDestroy records duration and onCleared
 * releases the player.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.SimpleExoPlayer
import com.fenvetia.bedrock.base.extend.launchInViewModel
import com.fenvetia.bedrock.base.model.DDStudyRewardData
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.view.findActivity
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.fenvetia.bedrock.base.widget.adapter.CommonViewPager2Adapter
import com.fenvetia.bedrock.BR
import com.fenvetia.bedrock.magic.databinding.MagicStudyWordListItemBinding
import com.fenvetia.bedrock.magic.databinding.MagicStudyWordPageItemBinding
import com.fenvetia.bedrock.magic.model.DDGuideVideoData
import com.fenvetia.bedrock.magic.model.MagicCoursesData
import com.fenvetia.bedrock.magic.model.MagicLessonData
import com.fenvetia.bedrock.magic.model.MagicWordData
import com.fenvetia.bedrock.magic.model.WordStudyMode
import app.animation.ExoPlayerHolder
import com.fenvetia.bedrock.magic.utils.DDStudyVoiceUtils
import com.fenvetia.bedrock.magic.widget.MagicWordSpellContentView
import com.fenvetia.bedrock.magic.widget.MagicWordSplitContentView
import com.fenvetia.bedrock.R
import com.sybelio.logger.YrLogger
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlin.math.abs

/**
 * The reward and guide-video LiveData are passed in rather than created here, so they are shared
 * with whoever builds this view model; the annotated onPause and onDestroy run only after this
 * object is added to a lifecycle as an observer.
 */
class MagicStudyWordViewModel(var rewardLiveData: MutableLiveData<DDStudyRewardData>, var guideVideoLiveData: MutableLiveData<DDGuideVideoData>) : BaseViewModel(),LifecycleObserver {
    /**
     * 加载状态
     */
    val mIsShowLoading: MutableLiveData<Boolean> by lazy {
        // Starts as false so bound views read a non-null value before any load begins.
        MutableLiveData<Boolean>().apply { value = false }
    }

    /**
     * 课程信息
     */
    val mCurCourseData: MutableLiveData<MagicCoursesData.Course> by lazy {
        MutableLiveData<MagicCoursesData.Course>()
    }
    /**
     * 课时信息
     */
    val mCurLessonData: MutableLiveData<MagicLessonData> by lazy {
        MutableLiveData<MagicLessonData>()
    }
    /**
     * 任务信息
     */
    val mCurTaskData: MutableLiveData<MagicLessonData.Task> by lazy {
        MutableLiveData<MagicLessonData.Task>()
    }

    /**
     * 单词数据
     */
    val mWordsData: MutableLiveData<ArrayList<MagicWordData?>> by lazy {
        // Starts as an empty list, so both adapters report zero items until words arrive; entries
        // may be null, and every reader here tolerates a null word.
        MutableLiveData<ArrayList<MagicWordData?>>().apply { value = arrayListOf() }
    }

    /**
     * 当前选中的単词数据
     */
    val mCurWordData: MutableLiveData<MagicWordData?> by lazy {
        // Stays null until onPageSelected sets it; onNextClick and onPreviousClick treat a null
        // word as index 0.
        MutableLiveData<MagicWordData?>().apply { value = null }
    }

    /**
     * 完成弹窗显示状态
     */
    val mIsShowFinishDialog: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().apply { value = false }
    }


    /**
     * 单词列表左滚动按钮显示状态
     */
    val mWordListScrollLeftButtonVisible: MutableLiveData<Boolean> by lazy {
        // Starts hidden and the right button starts shown, matching a list scrolled to its start;
        // both change only through updateScrollButtonsVisible.
        MutableLiveData<Boolean>().apply { value = false }
    }

    /**
     * 单词列表右滚动按钮显示状态
     */
    val mWordListScrollRightButtonVisible: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().apply { value = true }
    }

    /**
     * 单词列表适配器
     */
    val mWordListAdapter: RecyclerView.Adapter<MagicStudyWordListItem> by lazy {
        // Reads mWordsData.value each time it counts or binds, so any change to the list or to a
        // word's flags only shows after one of the notify calls made by onPageSelected,
        // selectWordByIndex or switchStudyMode.
        object : RecyclerView.Adapter<MagicStudyWordListItem>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MagicStudyWordListItem {
                val itemBinding = MagicStudyWordListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return MagicStudyWordListItem(itemBinding, this@MagicStudyWordViewModel)
            }

            override fun onBindViewHolder(holder: MagicStudyWordListItem, position: Int) {
                // getOrNull binds a null word for a position past the current list instead of
                // throwing.
                holder.bind(mWordsData.value?.getOrNull(position), position)
                // the row's binding reads the word and the holder (its click)
                holder.mBinding.setVariable(BR.magicWordData, holder.wordData)
                holder.mBinding.setVariable(BR.magicStudyWordListItem, holder)
                // Runs the pending bindings at once, so a recycled row shows the new word in this
                // pass rather than on the next frame.
                holder.mBinding.executePendingBindings()
            }

            override fun getItemCount(): Int = mWordsData.value?.size ?: 0

            override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
                super.onAttachedToRecyclerView(recyclerView)
                // Keeps the attached RecyclerView so scrollToPositionIfNeeded can scroll it; the
                // field stays null until the adapter is attached.
                this@MagicStudyWordViewModel.recyclerView = recyclerView
            }
        }
    }

    /**
     * 页面适配器
     */
    val mPageAdapter: CommonViewPager2Adapter<MagicStudyWordPageItem> by lazy {
        // The page adapter receives this view model; the next, previous and advance methods move
        // pages through its viewPager, and each such call is skipped while that is null.
        MagicStudyWordPageAdapter(this)
    }


    /**
     * 音频播放器
     */
    var player: SimpleExoPlayer? = null
    var userId:  String ?= null
    var courseId:  String ?= null
    var lessonId:  String ?= null
    var taskId:  String ?= null
    /**
     * Set once in startPractice; onDestroy subtracts it from the current time to fill
     * durationMillis.
     */
    var startTime = 0L
    var durationMillis = 0L
    /**
     * Filled from the word-list adapter's onAttachedToRecyclerView.
     */
    var recyclerView:RecyclerView?= null
    var tag = "MagicStudyWordViewModel"

    // names the fragment, its binding and the helper files read
    val loadingVisible get() = mIsShowLoading
    val curCourseData get() = mCurCourseData
    val curLessonData get() = mCurLessonData
    val curTaskData get() = mCurTaskData
    val wordsData get() = mWordsData
    val curWordData get() = mCurWordData
    val finishDialogVisible get() = mIsShowFinishDialog
    val wordListScrollLeftButtonVisible get() = mWordListScrollLeftButtonVisible
    val wordListScrollRightButtonVisible get() = mWordListScrollRightButtonVisible
    val wordListAdapter get() = mWordListAdapter
    val pageAdapter get() = mPageAdapter
    /**
     * Guards startPractice so its player setup and first load run once per view model;
     * reloadWordList does not read or reset it.
     */
    var isFirstLoad  = true

    /**
     * 单词列表项
     */
    class MagicStudyWordListItem(
        var mBinding: MagicStudyWordListItemBinding,
        var mViewModel: MagicStudyWordViewModel
    ) : RecyclerView.ViewHolder(mBinding.root) {
        /**
         * Both fields are overwritten on every bind, so onItemClick uses the position this row had
         * when it was last bound.
         */
        var wordData: MagicWordData? = null
        var wordIndex = 0

        /**
         * 绑定列表项
         */
        fun bind(data: MagicWordData?, position: Int) {
            this.wordData = data
            this.wordIndex = position
        }


        /**
         * 点击列表项，跳转至指定单词
         */
        fun onItemClick(view: View) {
            // Only updates selection flags and moves the pager; mCurWordData is left to the
            // page-change handling.
            mViewModel.selectWordByIndex(wordIndex)
        }
    }

    /**
     * 页面项
     * 相比ViewModel，负责页面的操作
     * 1. 绑定页面数据
     *
     */
    class MagicStudyWordPageItem(
        var mBinding: MagicStudyWordPageItemBinding,
        var mViewModel: MagicStudyWordViewModel
    ) : RecyclerView.ViewHolder(mBinding.root) {
        /**
         * Set by bindData; switchStudyMode does nothing while this is null.
         */
        var currentWordData: MagicWordData? = null
        /**
         * Together with isInitializing, this lets bindWordData skip a second bind of the same word
         * within its 200 ms window.
         */
        private var currentWordId: String? = null
        private var isInitializing: Boolean = false

        /**
         * Listeners are attached once per holder and survive rebinding, because they act on
         * whatever currentWordData holds when they fire.
         */
        init {
            // 设置点击监听器
            bindClickListeners()
            bindTouchListeners()
        }

        /**
         * 只显示学习内容视图
         */
        private fun showLearnContentOnly() {
            mBinding.learnContentView.visibility = View.VISIBLE
            mBinding.splitContentView.visibility = View.GONE
            mBinding.spellContentView.visibility = View.GONE
        }

        private fun bindSpellCallback() {
            // Called on every switch into SPELL mode, so a fresh callback object is installed each
            // time and answers are checked against the wordData it reports.
            mBinding.spellContentView.setValidationCallback(object : MagicWordSpellContentView.ValidationCallback {
                override fun onAnswerChanged(userAnswer: List<String>, wordData: MagicWordData?) {
                    handleSpellAnswer(userAnswer, wordData)
                }
            })
        }

        private fun bindSplitCallback() {
            mBinding.splitContentView.setValidationCallback(object : MagicWordSplitContentView.ValidationCallback {
                override fun onAnswersChanged(userAnswer: List<String>, wordData: MagicWordData?) {
                    handleSplitAnswer(userAnswer, wordData)
                }
            })
        }

        /**
         * 设置触摸监听器 - 支持切换模式
         */
        @SuppressLint("ClickableViewAccessibility")
        private fun bindTouchListeners() {
            // One listener instance serves all three content views, so startX and startY are
            // shared; only one of those views is visible at a time.
            val touchListener = object : View.OnTouchListener {
                private var startX = 0f
                private var startY = 0f

                override fun onTouch(v: View?, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            startX = event.x
                            startY = event.y
                            // Returning true for ACTION_DOWN is what makes the view deliver the
                            // later ACTION_UP to this listener; returning false would end the
                            // gesture here.
                            return true
                        }
                        MotionEvent.ACTION_UP -> {
                            val deltaX = event.x - startX
                            val deltaY = event.y - startY

                            // 检查是否为左右滑动
                            if (abs(deltaX) > abs(deltaY) && abs(deltaX) > 100) {
                                // 获取当前模式
                                val currentMode = currentWordData?._studyMode ?: WordStudyMode.LEARN

                                // 根据模式和滑动方向切换到下一个模式
                                if (deltaX < 0) {
                                    // 向左滑动，切换到下一个模式
                                    when (currentMode) {
                                        WordStudyMode.LEARN -> switchStudyMode(WordStudyMode.SPLIT)
                                        WordStudyMode.SPLIT -> switchStudyMode(WordStudyMode.SPELL)
                                        WordStudyMode.SPELL -> {} // 已经是最后一个模式，不再切换
                                    }
                                    return true
                                } else {
                                    // 向右滑动，切换回上一个模式
                                    when (currentMode) {
                                        WordStudyMode.LEARN -> {} // 已经是第一个模式，不再切换
                                        WordStudyMode.SPLIT -> switchStudyMode(WordStudyMode.LEARN)
                                        WordStudyMode.SPELL -> switchStudyMode(WordStudyMode.SPLIT)
                                    }
                                    return true
                                }
                            }
                        }
                    }
                    // Moves, cancels and short or vertical releases are not consumed here, so the
                    // view's own touch handling still gets them.
                    return false
                }
            }

            // 为学习内容视图设置触摸监听器
            mBinding.learnContentView.setOnTouchListener(touchListener)

            // 为拆分内容视图设置触摸监听器
            mBinding.splitContentView.setOnTouchListener(touchListener)

            // 为拼写内容视图设置触摸监听器
            mBinding.spellContentView.setOnTouchListener(touchListener)
        }

        /**
         * 绑定点击监听器 - 支持切换模式
         */
        private fun bindClickListeners() {
            // 学习模式点击
            mBinding.learnTabView.setOnClickListener { switchStudyMode(WordStudyMode.LEARN) }

            // 拆音模式点击
            mBinding.splitTabView.setOnClickListener { switchStudyMode(WordStudyMode.SPLIT) }

            // 拼写模式点击
            mBinding.spellTabView.setOnClickListener { switchStudyMode(WordStudyMode.SPELL) }
        }

        /**
         * 显示正确反馈
         */
        private fun showCorrectFeedbackUI() {
            mBinding.scoreStatusPerfectLayout.visibility = View.VISIBLE
            mBinding.scoreStatusOopsLayout.visibility = View.GONE
            mViewModel.launchInViewModel({
                // Plays through the view model's shared player, which is null if startPractice ran
                // without a context.
                DDStudyVoiceUtils.playAssetVoice(mViewModel.player, mBinding.root.context, "magic_follow_read_perfect.mp3")
            })
            // 1 秒后隐藏
            mBinding.root.postDelayed({
                mBinding.scoreStatusPerfectLayout.visibility = View.GONE
            }, 1000)
        }

        /**
         * 显示错误反馈
         */
        private fun showErrorFeedbackUI() {
            mBinding.scoreStatusPerfectLayout.visibility = View.GONE
            mBinding.scoreStatusOopsLayout.visibility = View.VISIBLE
            mViewModel.launchInViewModel({
                DDStudyVoiceUtils.playAssetVoice(mViewModel.player, mBinding.root.context, "magic_follow_read_oops.mp3")
            })
            // 1 秒后隐藏
            mBinding.root.postDelayed({
                mBinding.scoreStatusOopsLayout.visibility = View.GONE
            }, 1000)
        }

        /**
         * 拼写正确处理
         */
        private fun onSpellCorrect(data: MagicWordData?) {
            // The spell view is told noop before the shared success feedback shows.
            mBinding.spellContentView.noop()
            showCorrectFeedbackUI()
        }

        /**
         * 拼写错误处理
         */
        private fun onSpellWrong(data: MagicWordData?) {
            mBinding.spellContentView.showErrorState()
            showErrorFeedbackUI()
        }

        /**
         * 拆分正确处理
         */
        private fun onSplitCorrect(data: MagicWordData?) {
            // The split view's onReady runs before the shared success feedback shows.
            mBinding.splitContentView.onReady()
            showCorrectFeedbackUI()

        }

        /**
         * 拆分错误处理
         */
        private fun onSplitWrong(data: MagicWordData?) {
            mBinding.splitContentView.showAnswerErrors()
            showErrorFeedbackUI()
        }

        /**
         * 重置学习内容视图
         */
        private fun resetLearnContent() {
            // Called without an argument, unlike pauseAndStopPlayback, which passes true to halt.
            mBinding.learnContentView.halt()
        }

        /**
         * 根据模式应用相应的配置
         */
        private fun applyStudyMode(mode: WordStudyMode, wordData: MagicWordData?) {
            // LEARN only changes visibility, while SPLIT and SPELL also pass the word and rebind
            // their callback on every switch into that mode.
            when (mode) {
                WordStudyMode.LEARN -> {
                    // 学习模式：只显示学习内容视图
                    mBinding.learnContentView.visibility = View.VISIBLE
                    mBinding.splitContentView.visibility = View.GONE
                    mBinding.spellContentView.visibility = View.GONE
                }
                WordStudyMode.SPLIT -> {
                    // 拆音模式：只显示拆分内容视图，隐藏其他组件
                    mBinding.learnContentView.visibility = View.GONE
                    mBinding.splitContentView.visibility = View.VISIBLE
                    mBinding.spellContentView.visibility = View.GONE

                    // 设置拆分单词数据
                    mBinding.splitContentView.setWordData(wordData)

                    // 绑定拆音模式的回调
                    bindSplitCallback()

                }
                WordStudyMode.SPELL -> {
                    // 拼写模式：只显示拼写内容视图，隐藏其他组件
                    mBinding.learnContentView.visibility = View.GONE
                    mBinding.splitContentView.visibility = View.GONE
                    mBinding.spellContentView.visibility = View.VISIBLE

                    // 设置拼写单词数据
                    mBinding.spellContentView.setWordData(wordData)

                    // 绑定拼写模式的回调
                    bindSpellCallback()

                }
            }
        }

        /**
         * 更新标签样式
         */
        private fun updateTabStyles(mode: WordStudyMode) {
            // Colors are resolved from the holder's context on each call, and exactly one of the
            // three tabs gets the selected look for any mode.
            val selectedColor = ContextCompat.getColor(mBinding.root.context, R.color.white)
            val normalColor = ContextCompat.getColor(mBinding.root.context, R.color.magic_word_tab_normal_text)

            // 更新学习标签
            val isLearnSelected = mode == WordStudyMode.LEARN
            mBinding.learnTabView.setBackgroundResource(
                if (isLearnSelected) R.drawable.magic_study_word_tab_selected_bg
                else R.drawable.magic_study_word_tab_normal_bg
            )
            mBinding.learnTabIcon.isSelected = isLearnSelected
            mBinding.learnTabText.setTextColor(if (isLearnSelected) selectedColor else normalColor)

            // 更新拆音标签
            val isSplitSelected = mode == WordStudyMode.SPLIT
            mBinding.splitTabView.setBackgroundResource(
                if (isSplitSelected) R.drawable.magic_study_word_tab_selected_bg
                else R.drawable.magic_study_word_tab_normal_bg
            )
            mBinding.splitTabIcon.isSelected = isSplitSelected
            mBinding.splitTabText.setTextColor(if (isSplitSelected) selectedColor else normalColor)

            // 更新拼写标签
            val isSpellSelected = mode == WordStudyMode.SPELL
            mBinding.spellTabView.setBackgroundResource(
                if (isSpellSelected) R.drawable.magic_study_word_tab_selected_bg
                else R.drawable.magic_study_word_tab_normal_bg
            )
            mBinding.spellTabIcon.isSelected = isSpellSelected
            mBinding.spellTabText.setTextColor(if (isSpellSelected) selectedColor else normalColor)
        }

        /**
         * 处理拼写答案
         */
        private fun handleSpellAnswer(userAnswer: List<String>, wordData: MagicWordData?) {
            // 生成正确答案 - 将单词拆分为单个字母列表
            val correctLetters = (wordData?.word ?: "").toCharArray().map { it.toString() }
            val result = userAnswer == correctLetters
            // Results are written onto the word object itself, so the list row and later page
            // binds see them.
            wordData?._spellAnswers = userAnswer
            wordData?._spellCorrectResult = result

            // Submission waits until both split and spell answers are stored and the word is not
            // completed; spelling first with no split answer submits nothing, and the later split
            // answer triggers it.
            if (wordData?._splitAnswer != null && wordData._spellAnswers != null && !wordData.completed){
                mViewModel.submitWordAnswer(currentWordData)
            }

            if (result) {
                // 拼写正确
                onSpellCorrect(wordData)
                // With the split part already correct, both parts are done, so after 1.5 s the
                // pager jumps to the first word not marked completed.
                if (wordData?._splitCorrectResult == true) {
                    mBinding.root.postDelayed({
                        advanceToNextUncompletedWord()
                    }, 1500)
                } else {
                    // 等待 1.5 秒后切换到拆分模式
                    mBinding.root.postDelayed({
                        switchStudyMode(WordStudyMode.SPLIT)
                    }, 1500)
                }
            } else {
                // 拼写错误
                onSpellWrong(wordData)
                // 等待 1 秒后重置拼写状态
                mBinding.root.postDelayed({
                    mBinding.spellContentView.resetSpelling()
                }, 1000)
            }
        }

        /**
         * 处理拆分答案
         */
        private fun handleSplitAnswer(userAnswer: List<String>, wordData: MagicWordData?) {
            // 使用 ArrayList 收集拆分结果
            val splitAnswers = ArrayList<String>()
            // Builds the expected answer from each splitting's syllable in order and skips null
            // syllables.
            wordData?.phoneticSplittings?.forEach { splitting ->
                splitting.syllable?.let {
                    splitAnswers.add(it)
                }
            }

            // 拼接用户答案，去除空格
            val userAnswerString = userAnswer.joinToString("").replace(" ", "")
            // 拼接标准答案，去除空格
            val standardAnswerString = splitAnswers.joinToString("").replace(" ", "")

            // 比较答案
            val result = userAnswerString.equals(standardAnswerString, ignoreCase = true)

            wordData?._splitAnswer = userAnswer
            wordData?._splitCorrectResult = result

            if (wordData?._splitAnswer != null && wordData._spellAnswers != null && !wordData.completed){
                mViewModel.submitWordAnswer(currentWordData)
            }
            if (result) {
                // 拆分答案正确
                onSplitCorrect(wordData)


                // If spelling was already correct, the word is finished, so after 2 s the pager
                // jumps to the first word not marked completed.
                if (wordData?._spellCorrectResult == true) {
                    mBinding.root.postDelayed({
                        advanceToNextUncompletedWord()
                    }, 2000)
                } else {
                    // 等待 2 秒后切换到拼写模式
                    mBinding.root.postDelayed({
                        switchStudyMode(WordStudyMode.SPELL)
                    }, 2000)
                }

            } else {
                if (wordData?._splitCorrectResult == true){
                    //已经正确填写
                }else{
                    //当前填写错误
                }
                // 拆分答案错误
                onSplitWrong(wordData)
                // 等待1秒后重置拆分状态
                mBinding.root.postDelayed({
                    // Clears the split view's answers one second after the error feedback so the
                    // user can try again.
                    mBinding.splitContentView.resetAnswers()
                }, 1000)
            }
        }


        /**
         * 绑定单词数据到学习内容视图
         */
        private fun bindWordData(data: MagicWordData) {
            // 检查是否已经在初始化当前单词，避免重复初始化
            if (currentWordId == data.wordId && isInitializing) {
                val skipMessage = "跳过重复初始化: ${data.word}"
                return
            }

            // 设置初始化状态
            isInitializing = true
            currentWordId = data.wordId

            // 先重置状态，然后设置数据
            mBinding.learnContentView.post {
                resetLearnContent()
            }

            // 确保在下一个主线程循环中绑定新数据
            mBinding.learnContentView.post {

                // 绑定数据到学习内容视图
                mBinding.learnContentView.wordData = data

                // 延迟重置初始化状态
                mBinding.learnContentView.postDelayed({
                    // Keeps the guard raised for 200 ms after the data is assigned, which absorbs
                    // quick repeat binds of the same word.
                    isInitializing = false
                }, 200)
            }
        }


        /**
         * 跳转到第一个未完成的单词
         */
        private fun advanceToNextUncompletedWord() {
            // Does nothing when the list is unset.
            val words = mViewModel.mWordsData.value ?: return

            // 查找第一个未完成的单词索引
            val nextIndex = words.indices.firstOrNull { words[it]?.completed == false }

            if (nextIndex != null) {
                mViewModel.mPageAdapter.viewPager?.setCurrentItem(nextIndex, true)
            }
        }

        /**
         * 切换学习模式
         */
        fun switchStudyMode(newMode: WordStudyMode) {
            // Halts the learn view on every switch, then records the mode on the word so the list
            // row and later swipes read it.
            currentWordData?.let { wordData ->
                resetLearnContent()
                // 设置新模式
                wordData._studyMode = newMode

                // 更新标签样式
                updateTabStyles(newMode)

                // 根据模式应用相应的配置
                applyStudyMode(newMode, wordData)

                // 更新底部列表状态
                val itemPosition = wordData._index
                // _index is used as the list position, so the bottom row for this word is redrawn
                // with its new mode.
                mViewModel.mWordListAdapter.notifyItemChanged(itemPosition)
            }
        }

        /**
         * 页面绑定数据
         */
        fun bindData(wordData: MagicWordData?) {
            // Every bind, including the rebind from onPageSelected, puts the word back into LEARN
            // mode with the learn tab selected.
            this.currentWordData = wordData

            // 绑定数据到ViewDataBinding
            mBinding.setVariable(BR.magicWordData, wordData)
            wordData?.let {
                // 初始化学习模式为学习模式
                it._studyMode = WordStudyMode.LEARN

                // 初始化标签样式
                updateTabStyles(WordStudyMode.LEARN)

                // 只显示学习内容视图
                showLearnContentOnly()

                // 只在选中时绑定数据，避免不必要的初始化
                if (it._isSelected) {
                    bindWordData(it)
                }
            }
        }
    }

    // ========== 业务方法 ==========
    /**
     * 加载单词列表
     */
    private fun loadWordList(userId: String?,courseId: String?,lessonId: String?) {
        // The request runs on the IO dispatcher inside launchInViewModel; the loading flag is not
        // changed here.
        launchInViewModel({
            withContext(Dispatchers.IO) { wordListRequest(userId, courseId, lessonId) }
        })
    }

    /**
     * 重置单词状态
     */
    private fun resetWordState(wordData: MagicWordData?) {
        // A completed word gets both results set to true with answers cleared, so one correct
        // answer moves straight on and the submit check, which needs both answers and an
        // incomplete word, never fires; an unfinished word has all four fields cleared.
        wordData?.let {
            it._studyMode = WordStudyMode.LEARN
            it._userManualReset = false
            if (it.completed){
                it._splitCorrectResult = true
                it._spellCorrectResult = true
                it._splitAnswer = null
                it._spellAnswers = null
            }else{
                it._spellAnswers = null
                it._spellCorrectResult = null
                it._splitAnswer = null
                it._splitCorrectResult = null
            }
        }
    }

    /**
     * 根据需要滚动到指定位置
     */
    private fun scrollToPositionIfNeeded(index: Int) {
        // Scrolls only when the index is outside the visible range; when no row is visible the
        // layout manager reports -1, so any index of 0 or more scrolls; a layout manager other
        // than LinearLayoutManager skips scrolling.
        recyclerView?.let { recycler ->
            val layoutManager = recycler.layoutManager as? LinearLayoutManager ?: return
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            val lastVisible = layoutManager.findLastVisibleItemPosition()

            if (index < firstVisible || index > lastVisible) {
                recycler.smoothScrollToPosition(index)
            }
        }
    }

    /**
     * 暂停并停止所有播放
     */
    private fun pauseAndStopPlayback() {
        // The learn view is halted only while currentPageItem is set; the player is stopped either
        // way.
        currentPageItem?.mBinding?.learnContentView?.halt(true)
        player?.stop()
    }

    /**
     * 检查所有单词是否都已完成
     */
    fun checkAllWordsCompleted() {
        // An unset list returns without action; an empty list completes at once, and a null entry
        // counts as unfinished.
        val allWords = mWordsData.value ?: return
        // 如果单词列表为空（空课程），直接完成练习
        // 或者所有单词都已完成
        if (allWords.isEmpty() || allWords.all { it?.completed == true }) {
            completePractice()
        }
    }

    /**
     * 完成练习
     */
    private fun completePractice() {
        launchInViewModel({
            withContext(Dispatchers.IO) {
                // Runs on the IO dispatcher inside launchInViewModel.
                completePracticeRequest()
            }
        })
    }

    /**
     * 返回按钮点击
     */
    fun onBackClick(view: View) {
        // Playback stops before the hosting activity, found from the clicked view, is finished.
        pauseAndStopPlayback()
        view.findActivity()?.finish()
    }

    /**
     * 下一个单词点击
     */
    fun onNextClick(view: View) {
        // With 5 words, index 3 moves to page 4, while index 4 stays put because 4 is not less
        // than 4.
        val currentIndex = mCurWordData.value?._index ?: 0
        val wordCount = mWordsData.value?.size ?: 0
        if (currentIndex < wordCount - 1) {
            mPageAdapter.viewPager?.setCurrentItem(currentIndex + 1, true)
        }
    }

    /**
     * 重置当前单词
     */
    fun onResetClick(view: View) {
        // Marks the word as manually reset and clears all four answer fields; the next
        // resetWordState for this word clears _userManualReset again.
        val currentWord = mCurWordData.value ?: return

        // 设置用户主动重置标记
        currentWord._userManualReset = true

        // 清空答案
        currentWord._splitAnswer = null
        currentWord._splitCorrectResult = null
        currentWord._spellAnswers = null
        currentWord._spellCorrectResult = null

        // 重置组件（使用缓存的currentPageItem）
        currentPageItem?.let { item ->
            item.mBinding.splitContentView.resetAnswers()
            item.mBinding.spellContentView.resetSpelling()
        }
    }

    /**
     * 页面切换回调
     */
    fun onPageSelected(viewPager2: ViewPager2, position: Int) {
        // 更新选中的单词
        val report = mWordsData.value?.getOrNull(position)
        // The current word is set and its state reset before selection flags change, and
        // notifyItemChanged then rebinds this page, so bindData sees _isSelected true and loads
        // the learn view.
        mCurWordData.value = report
        resetWordState(report)
        mWordsData.value?.forEachIndexed { index, word ->
            word?._isSelected = index == position
        }
        // The whole list is redrawn, because both the old and the new selected rows changed.
        mWordListAdapter.notifyDataSetChanged()
        mPageAdapter.notifyItemChanged(position)
        scrollToPositionIfNeeded(position)

    }

    /**
     * 上一个单词点击
     */
    fun onPreviousClick(view: View) {
        val currentIndex = mCurWordData.value?._index ?: 0
        // At index 0 there is no earlier page, so nothing happens.
        if (currentIndex > 0) {
            mPageAdapter.viewPager?.setCurrentItem(currentIndex - 1, true)
        }
    }

    /**
     * 开始练习
     */
    fun startPractice(context: Context?) {
        // Only the first call does anything; a null context leaves the player null, so later audio
        // calls receive null.
        if(isFirstLoad){
            isFirstLoad = false
            // 记录开始时间
            startTime = System.currentTimeMillis()
            if(player == null){
                context?.let {
                    // The new player is stored here and registered with ExoPlayerHolder, and
                    // onCleared releases both.
                    val newPlayer = SimpleExoPlayer.Builder(context).build()
                    player = newPlayer
                    ExoPlayerHolder.assignPlayer(newPlayer)
                }
            }
            val currentUserId = LoginUtils.getUserId()
            // Course and lesson ids are read from LiveData at call time, so they have to be set
            // before this runs, or null ids are passed on.
            val courseId = mCurCourseData.value?.id
            val lessonId = mCurLessonData.value?.id
            loadWordList(currentUserId,courseId,lessonId)
        }
    }


    // ========== 辅助方法 ==========
    var currentPageItem: MagicStudyWordPageItem? = null

    /**
     * 根据索引选择单词
     */
    fun selectWordByIndex(index: Int) {
        // Flags every word by the given index before redrawing the list and moving the pager.
        mWordsData.value?.forEachIndexed { i, word ->
            word?._isSelected = i == index

        }
        mWordListAdapter.notifyDataSetChanged()
        mPageAdapter.viewPager?.setCurrentItem(index, true)
    }

    /**
     * 重新加载单词列表
     */
    fun reloadWordList() {
        // 重新加载单词列表
        mIsShowLoading.value = true
        mIsShowFinishDialog.value = false
        val currentUserId = LoginUtils.getUserId()
        val courseId = mCurCourseData.value?.id
        val lessonId = mCurLessonData.value?.id
        loadWordList(currentUserId,courseId,lessonId)
    }
    /**
     * 提交单词答案
     * @param wordData 当前单词数据
     * @param onSuccess 成功回调
     */
    fun submitWordAnswer(wordData: MagicWordData? , onSuccess: (() -> Unit)? = null) {
        launchInViewModel({
            withContext(Dispatchers.IO) {
                // Runs on the IO dispatcher inside launchInViewModel and passes onSuccess through
                // unchanged.
                submitWordAnswerRequest(wordData, onSuccess)
            }
        })
    }
    /**
     * 更新滚动按钮显示状态
     */
    fun updateScrollButtonsVisible(leftVisible: Boolean, rightVisible: Boolean) {
        mWordListScrollLeftButtonVisible.value = leftVisible
        mWordListScrollRightButtonVisible.value = rightVisible
    }


    override fun onCleared() {
        super.onCleared()
        // Stops and releases the player, clears the field, then has ExoPlayerHolder drop its
        // reference.
        player?.stop()
        player?.release()
        player = null
        ExoPlayerHolder.releasePlayer()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        // Measured from the startTime that startPractice set.
        durationMillis = System.currentTimeMillis() - startTime
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(){
        YrLogger.d(tag,"onPause")
        // Stops the learn view and the player whenever the observed lifecycle pauses.
        pauseAndStopPlayback()
    }
}
