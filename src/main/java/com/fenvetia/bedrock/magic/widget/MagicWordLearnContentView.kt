/*
 * A ConstraintLayout that teaches one word in two modes, picked by which of two buttons is
 * selected. Natural spelling shows a syllable row and a phonetic row built from phonicsSplittings.
 * Syllable split shows a single row built from phoneticSplittings. Setting wordData rebuilds the
 * rows and posts a delayed auto-play, which runs as a coroutine on the main thread. In natural
 * spelling it plays the word and then each syllable in turn; in syllable split the order is
 * reversed. Each played syllable is marked through selectedIndex, which rebuilds the rows, scrolls
 * to the block and briefly enlarges the matching letters in wordLetterView. Tapping a block or a
 * mode button cancels the running sequence first.
 */
package com.fenvetia.bedrock.magic.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.android.exoplayer2.SimpleExoPlayer
import com.fenvetia.bedrock.magic.R
import com.fenvetia.bedrock.magic.databinding.MagicWordLearnContentViewBinding
import com.fenvetia.bedrock.magic.model.MagicWordData
import com.fenvetia.bedrock.magic.utils.DDStudyVoiceUtils

import app.constants.ColorRules
import app.animation.ExoPlayerHolder

import java.util.concurrent.CancellationException

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 魔法单词学习 - 单词教学视图
 *
 * 包含单词展示、音标切换(自然拼读/语音切音)、发音自动播放、点击交互
 */
class MagicWordLearnContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // ============ 自动播放模式 ============
    enum class AutoPlayMode {
        /**
         * The mode is chosen only by the two posted runnables, and startAutoPlay turns it into the
         * order of word and syllable playback.
         */
        NATURAL_SPELLING,  // 自然拼读模式：单词 → 音节列表
        SYLLABLE_SPLIT     // 语音切音模式：音节列表 → 单词
    }

    // ============ DataBinding ============
    private val binding: MagicWordLearnContentViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.magic_word_learn_content_view,
        this,
        true
    )

    // ============ 内部状态 ============
    private var currentWordData: MagicWordData? = null
    /**
     * playAllSyllables checks this before each syllable, and stopAutoPlay clears it, so a tap
     * stops the loop at the next step.
     */
    private var autoPlaying = false
    /**
     * This holds the coroutine of the running sequence so stopAutoPlay can cancel it; only the
     * latest one is kept.
     */
    private var autoPlayJob: Job? = null
    /**
     * The index points into phonicsSplittings or phoneticSplittings, depending on which mode
     * button is selected. It is only compared when blocks are created, so changing it has no
     * visible effect until the rows are rebuilt.
     */
    private var selectedIndex = -1  // 当前选中的音节索引，-1表示未选中
    /**
     * These are kept as fields so cancelPendingAutoPlay can pass the same instances to
     * removeCallbacks; a fresh lambda could not be removed.
     */
    private val naturalSpellingAutoPlay = Runnable { autoPlayNaturalSpellingLater() }
    private val syllableSplitAutoPlay = Runnable { autoPlaySyllableSplitLater() }

    /**
     * These are converted once at construction using the current display density; at density 2.0,
     * 41 dp becomes 82 px.
     */
    private val syllableMinWidth = dpToPx(41)
    private val syllableHeight = dpToPx(29)
    private val syllableMargin = dpToPx(2)      // 音节块之间的margin

    /**
     * These use the same numbers as the syllable blocks, but widths are WRAP_CONTENT, so the two
     * rows line up only while each text fits within the minimum width.
     */
    private val phoneticMinWidth = dpToPx(41)
    private val phoneticHeight = dpToPx(29)
    private val phoneticMargin = dpToPx(2)      // 音标块之间的margin

    /**
     * binding is declared above, so it is already inflated here. initClickListeners marks natural
     * spelling as selected, so every mode check reads the phonics lists before any data arrives.
     */
    init {
        initClickListeners()
        initPronunciationClick()
    }

    // ============ 公开属性 ============
    /**
     * 绑定单词数据
     */
    var wordData: MagicWordData?
        get() = binding.wordData
        set(value) {
            // Pending runnables and the running sequence are stopped before the data changes, so
            // nothing left from the previous word can highlight a block of the new one.
            cancelPendingAutoPlay()
            stopAutoPlay()
            selectedIndex = -1

            // This mirrors binding.wordData; the private methods read this copy.
            currentWordData = value
            binding.wordData = value
            // This applies the layout bindings now instead of on the next frame, before the rows
            // below are rebuilt.
            binding.executePendingBindings()

            // The call is posted so the reset runs after the new content has gone through layout.
            binding.wordClassScrollView.post {
                binding.wordClassScrollView.scrollTo(0, 0)
            }

            // 设置单词
            value?.word?.let { binding.wordLetterView.setWord(it) }

            // 默认选中"自然拼读"按钮
            binding.naturalSpellingButton.isSelected = true
            // Both buttons are set explicitly because a previous word may have left syllable split
            // selected, and every list lookup follows this state.
            binding.syllableSplitButton.isSelected = false

            // 显示自然拼读内容（先显示内容，但不自动播放）
            showPhonics(value, true)

            // 自动播放自然拼读
            // Delayed so the rows built by showPhonics exist before the first syllable is
            // highlighted. The word is spoken first, then each syllable.
            binding.root.postDelayed(naturalSpellingAutoPlay, 150)
        }

    /**
     * 获取内部的字母大图视图（供外部设置额外逻辑）
     */
    val wordLetterView: MagicWordLetterView get() = binding.wordLetterView

    /**
     * 逻辑业务：选中"自然拼读"模式，并启动自动发音序列
     */
    private fun selectNaturalSpelling() {
        // This follows the same reset order as the wordData setter, but the delay is 300 ms
        // instead of 150 ms.
        cancelPendingAutoPlay()
        stopAutoPlay()
        selectedIndex = -1

        binding.naturalSpellingButton.isSelected = true
        binding.syllableSplitButton.isSelected = false
        currentWordData?.let { showPhonics(it, true) }

        binding.root.postDelayed(naturalSpellingAutoPlay, 300)
    }

    /**
     * This removes only runnables that have not run yet; a sequence that has already started needs
     * stopAutoPlay.
     */
    private fun cancelPendingAutoPlay() {
        binding.root.removeCallbacks(naturalSpellingAutoPlay)
        binding.root.removeCallbacks(syllableSplitAutoPlay)
    }

    /**
     * 时间调度：触发自然拼读模式播放
     */
    private fun autoPlayNaturalSpellingLater() {
        startAutoPlay(AutoPlayMode.NATURAL_SPELLING)
    }

    /**
     * 逻辑业务：选中对应索引的音节，刷新高亮并播放其发音
     */
    private fun selectSyllable(index: Int) {
        // A tap plays just this one syllable. Unlike the auto-play path, it does not scroll to the
        // block.
        cancelPendingAutoPlay()
        stopAutoPlay()
        selectedIndex = index
        // The rows are rebuilt first, so the block at index is created with the selected style.
        refreshHighlight()
        highlightLetters(index)
        playAudio(index)
    }

    /**
     * 逻辑业务：选中"语音切音"模式，并启动自动发音序列
     */
    private fun selectSyllableSplit() {
        cancelPendingAutoPlay()
        stopAutoPlay()
        selectedIndex = -1

        binding.naturalSpellingButton.isSelected = false
        binding.syllableSplitButton.isSelected = true
        currentWordData?.let { showSyllables(it, true) }

        binding.root.postDelayed(syllableSplitAutoPlay, 300)
    }

    /**
     * 时间调度：触发语音切音模式播放
     */
    private fun autoPlaySyllableSplitLater() {
        startAutoPlay(AutoPlayMode.SYLLABLE_SPLIT)
    }

    /**
     * 逻辑业务：遍历播放全部音节音频序列
     */
    private suspend fun playAllSyllables() {
        // The count comes from the list of the currently selected mode, so it matches the blocks
        // that showPhonics or showSyllables built.
        val count = getSyllableCount()
        if (count == 0) return
        try {
            for (i in 0 until count) {
                // Both checks are needed: autoPlaying covers a stop without cancellation, and
                // isActive covers a cancelled job.
                if (!autoPlaying || !coroutineContext.isActive) break
                selectAndPlaySyllable(i)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
        }
    }

    /**
     * 逻辑业务：执行音频文件异步播放
     */
    private fun playAudio(index: Int) {
        // A null pronunciation is passed straight to playVoice here, whereas playAudioSuspend
        // skips null.
        val pronunciation = getPronunciationAt(index)
        ensurePlayer()
        // This coroutine is not stored in autoPlayJob, so stopAutoPlay cannot cancel it; it can
        // only stop the shared player.
        GlobalScope.launch(Dispatchers.Main) {
            DDStudyVoiceUtils.playVoice(ExoPlayerHolder.getPlayer(), context, pronunciation)
        }
    }

    /**
     * 逻辑业务：挂起播放对应索引的语音，并等待播放结束
     */
    private suspend fun playAudioSuspend(index: Int) {
        // Any exception from playback, including a cancellation, ends here. The loop in
        // playAllSyllables therefore depends on its own checks to stop.
        try {
            val pronunciation = getPronunciationAt(index)
            if (pronunciation != null) {
                DDStudyVoiceUtils.playVoice(ExoPlayerHolder.getPlayer(), context, pronunciation)
            }
        } catch (_: Exception) { }
    }

    /**
     * 逻辑业务：挂起选中对应索引音节并播放音轨
     *
     * @param index 音节索引
     */
    private suspend fun selectAndPlaySyllable(index: Int) {
        // selectedIndex is set before the rows are rebuilt so the new block gets the selected
        // style. The scroll is posted after the rebuild.
        selectedIndex = index
        refreshHighlight()
        scrollToSelected()
        highlightLetters(index)

        playAudioSuspend(index)
    }

    /**
     * Tapping the pronunciation text plays the whole word without stopping an auto-play sequence.
     */
    private fun playWordPronunciation() {
        ensurePlayer()
        GlobalScope.launch(Dispatchers.Main) {
            try {
                DDStudyVoiceUtils.playVoice(ExoPlayerHolder.getPlayer(), context, currentWordData?.pronunciation)
            } catch (_: Exception) { }
        }
    }

    /**
     * 逻辑业务：挂起播放完整单词发音
     */
    private suspend fun playWordSuspend() {
        // Nothing is played when the data or its pronunciation is null.
        try {
            currentWordData?.pronunciation?.let { pronunciation ->
                DDStudyVoiceUtils.playVoice(ExoPlayerHolder.getPlayer(), context, pronunciation)
            }
        } catch (_: Exception) { }
    }

    /**
     * 逻辑业务：重置当前音节选中状态并刷新界面
     */
    private fun clearSelection() {
        // The rows are rebuilt with no block selected, keeping the current scroll position.
        selectedIndex = -1
        refreshHighlight()
    }

    /**
     * 逻辑业务：计算并平滑滚动以确保选中项在滚动区域居中
     */
    private fun scrollToSelected() {
        // With no selection (-1) there is nothing to scroll to.
        if (selectedIndex < 0) return
        // The call is posted so the children just re-added by refreshHighlight can be laid out
        // before their positions are read.
        binding.root.post { smoothScrollToSelected() }
    }

    /**
     * 逻辑业务：执行平滑滚动以定位选中的音节或音标
     */
    private fun smoothScrollToSelected() {
        // The mode button decides which scroll view and which row the index refers to.
        val scrollView = if (binding.naturalSpellingButton.isSelected) {
            binding.spellingScrollView
        } else {
            binding.syllableSplitScrollView
        }
        val layout = if (binding.naturalSpellingButton.isSelected) {
            binding.syllablesLetterLayout
        } else {
            binding.syllableSplitLetterLayout
        }

        // This guards against an index beyond the rebuilt row, for example after the data changed.
        if (layout.childCount <= selectedIndex) return
        val selectedView = layout.getChildAt(selectedIndex) ?: return

        // A width of 0 means the scroll view has not been laid out yet, so the scroll is skipped.
        val scrollViewWidth = scrollView.width.takeIf { it > 0 } ?: return

        val targetX = selectedView.left
        val targetWidth = selectedView.right - selectedView.left
        // The block is centred. For a width of 300 and a block at left 400 with width 80, the
        // offset is 110 and the target is 290. A block at left 20 gives -90, which is clamped to
        // 0.
        val offset = (scrollViewWidth - targetWidth) / 2
        val targetScrollX = targetX - offset

        scrollView.smoothScrollTo(targetScrollX.coerceAtLeast(0), 0)
    }

    private fun initClickListeners() {
        // Natural spelling starts as the selected mode before any data is bound.
        binding.naturalSpellingButton.isSelected = true
        binding.naturalSpellingButton.setOnClickListener { selectNaturalSpelling() }
        binding.syllableSplitButton.setOnClickListener { selectSyllableSplit() }
    }

    private fun initPronunciationClick() {
        binding.pronunciationTextView.setOnClickListener { playWordPronunciation() }
    }

    // ============ 自动播放逻辑 ============

    /**
     * 逻辑业务：根据模式启动后台动态自动播放发音序列
     */
    private fun startAutoPlay(mode: AutoPlayMode) {
        // A previous sequence is cancelled and the player stopped first, so only one sequence
        // drives the highlight at a time.
        stopAutoPlay()
        autoPlaying = true
        // GlobalScope ties the job to no lifecycle; halt is the outside way to stop it.
        autoPlayJob = GlobalScope.launch(Dispatchers.Main) {
            try {
                when (mode) {
                    AutoPlayMode.NATURAL_SPELLING -> {
                        // 先播放完整单词
                        playWordSuspend()
                        // 再顺序播放全部音节
                        playAllSyllables()
                    }
                    // In this mode playAllSyllables reads phoneticSplittings, because the syllable
                    // split button is the selected one.
                    AutoPlayMode.SYLLABLE_SPLIT -> {
                        // 先顺序播放全部音节
                        playAllSyllables()
                        // 再播放完整单词
                        playWordSuspend()
                    }
                }
            } catch (_: Exception) {}
            // The catch above also takes CancellationException, so the isActive check limits
            // this to a sequence that ends on its own. It stops the shared player and clears the
            // highlighted syllable.
            if (isActive) stopAutoPlay(true)
        }
    }


    /**
     * 逻辑业务：取消自动播放任务，停止音乐并选择清理
     */
    private fun stopAutoPlay(clearHighlight: Boolean = false) {
        // Cancelling and clearing the flag together covers both stop checks in playAllSyllables.
        autoPlayJob?.cancel()
        autoPlayJob = null
        autoPlaying = false
        // stop(true) also resets the shared player, which cuts off a voice already playing from a
        // tap or a sequence.
        ExoPlayerHolder.getPlayer()?.stop(true)
        // Only the natural end of a sequence and callers of halt pass true; taps keep their new
        // selection.
        if (clearHighlight) clearSelection()
    }

    /**
     * This is the public entry for the host to stop playback, for example when the view leaves the
     * screen; withClear also drops the selected block.
     */
    fun halt(withClear: Boolean = false) {
        stopAutoPlay(withClear)
    }

    /**
     * 逻辑业务：计算并放大音节中对应字母的展示样式
     *
     * @param index 音节索引
     */
    private fun highlightLetters(index: Int) {
        // An empty result, such as for an index out of range or a syllable not found in the word,
        // enlarges nothing.
        val letterIndices = computeLetterIndices(index)
        for (i in letterIndices) {
            binding.wordLetterView.growLetter(i)
        }
        // Letters shrink 500 ms later through a runnable posted on wordLetterView, which the
        // selection code does not cancel.
        binding.wordLetterView.postDelayed(Runnable { shrinkLettersLater(letterIndices) }, 500)
    }

    /**
     * This returns 0 when there is no data or no list, which makes playAllSyllables return at
     * once.
     */
    private fun getSyllableCount(): Int {
        return if (binding.naturalSpellingButton.isSelected) {
            currentWordData?.phonicsSplittings?.size ?: 0
        } else {
            currentWordData?.phoneticSplittings?.size ?: 0
        }
    }

    /**
     * This undoes growLetter for exactly the indices that highlightLetters grew.
     */
    private fun shrinkLettersLater(letterIndices: List<Int>) {
        for (i in letterIndices) {
            binding.wordLetterView.shrinkLetter(i)
        }
    }

    // ============ 音标区域 ============

    private fun createPhoneticView(phoneticText: String, index: Int): AppCompatTextView {
        // The phonetic block gets a fixed height, a minimum width and equal margins on all sides.
        val textView = AppCompatTextView(context)
        textView.text = phoneticText
        textView.textSize = 14f
        textView.gravity = android.view.Gravity.CENTER
        textView.includeFontPadding = false

        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            phoneticHeight
        )
        params.setMargins(phoneticMargin, phoneticMargin, phoneticMargin, phoneticMargin)
        textView.layoutParams = params

        textView.minWidth = phoneticMinWidth

        // The style is fixed when the block is created; selection changes rebuild the row rather
        // than restyling it.
        stylePhonetic(textView, index == selectedIndex)
        // The lambda captures this block's index, so a tap selects the same position in both rows.
        textView.setOnClickListener { onPhoneticClick(index) }

        return textView
    }

    /**
     * 逻辑业务：设置音标样式
     *
     * @param view 文本视图
     * @param isSelected 是否选中
     */
    private fun stylePhonetic(view: AppCompatTextView, isSelected: Boolean) {
        // The selected style uses a white text colour; the normal style uses the colour resource.
        if (isSelected) {
            // 选中态：白色文字
            view.setBackgroundResource(R.drawable.magic_study_word_phonetic_selected_bg)
            view.setTextColor(Color.WHITE)
        } else {
            // 默认态
            view.setBackgroundResource(R.drawable.magic_study_word_phonetic_normal_bg)
            view.setTextColor(ContextCompat.getColor(context, R.color.color_3073F5))
        }
    }

    /**
     * 逻辑业务：点击音标触发选中状态刷新及发音播放
     */
    private fun onPhoneticClick(index: Int) {
        selectSyllable(index)
    }

    // ============ 选中 & 播放 ============

    private fun refreshHighlight() {
        // The active rows are rebuilt with shouldAutoScroll false, so highlighting does not jump
        // the row back to the start.
        currentWordData?.let { data ->
            if (binding.naturalSpellingButton.isSelected) {
                showPhonics(data, false)
            } else {
                showSyllables(data, false)
            }
        }
    }

    // ============ 音节区域 ============

    private fun createSyllableView(syllableText: String, index: Int): AppCompatTextView {
        val textView = AppCompatTextView(context)
        // The spans set in createColoredText override the plain text colour per character when
        // coloring applies.
        textView.text = createColoredText(syllableText)
        textView.textSize = 14f
        textView.gravity = android.view.Gravity.CENTER
        textView.includeFontPadding = false
        textView.setTextColor(ColorRules.syllableTextColor())
        // This adds 1 dp of horizontal padding on each side.
        textView.setPadding(dpToPx(1), 0, dpToPx(1), 0)  // 水平内边距1dp

        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            syllableHeight
        )
        params.setMargins(syllableMargin, syllableMargin, syllableMargin, syllableMargin)
        textView.layoutParams = params
        textView.minWidth = syllableMinWidth

        // As with the phonetic blocks, the selected state is decided only at creation.
        styleSyllable(textView, index == selectedIndex)
        textView.setOnClickListener { onSyllableClick(index) }

        return textView
    }

    /**
     * 逻辑业务：设置音节拼写块样式
     */
    private fun styleSyllable(view: AppCompatTextView, isSelected: Boolean) {
        // Only the background differs between the selected and normal syllable blocks.
        if (isSelected) {
            view.setBackgroundResource(R.drawable.magic_study_word_syllable_selected_bg)
        } else {
            view.setBackgroundResource(R.drawable.magic_study_word_syllable_normal_bg)
        }
    }

    private fun onSyllableClick(index: Int) {
        selectSyllable(index)
    }

    // ============ 渲染 ============

    private fun createColoredText(text: String): SpannableString {
        val spannable = SpannableString(text)
        // Text that does not need coloring keeps the text colour of the view.
        if (!ColorRules.needsColoring(text)) return spannable

        // Each character gets its own span with the same colour, so the whole syllable ends up in
        // that colour.
        for (i in text.indices) {
            spannable.setSpan(
                ForegroundColorSpan(ColorRules.letterColor()),
                i, i + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    private fun showSyllables(data: MagicWordData?, shouldAutoScroll: Boolean) {
        // The row is cleared first, so rebuilding never duplicates blocks.
        binding.syllableSplitLetterLayout.removeAllViews()

        // 使用语音切音数据源构建字母区域
        val letters = data?.phoneticSplittings
            ?.mapNotNull { it.syllable }
            ?: emptyList()
        // With no syllables, wordLetterView keeps whatever was shown before.
        if (letters.isNotEmpty()) {
            binding.wordLetterView.setWordWithAlternatingColors(letters)
        }

        // 音节区域 - 使用 phoneticSplittings 作音节块
        data?.phoneticSplittings?.forEachIndexed { index, splitting ->
            val syllableText = splitting.syllable ?: ""
            // Null syllables still produce an empty block, so block positions follow the list
            // indices.
            val syllableView = createSyllableView(syllableText, index)
            binding.syllableSplitLetterLayout.addView(syllableView)
        }

        // Only one of the two rows is visible at a time, matching the selected mode.
        binding.syllableSplitScrollView.visibility = VISIBLE
        binding.spellingScrollView.visibility = GONE

        if (shouldAutoScroll) {
            binding.syllableSplitScrollView.post { scrollSyllablesToStart() }
        }
    }

    /**
     * 逻辑业务：重置语音切音行至最左侧起点
     */
    private fun scrollSyllablesToStart() {
        binding.syllableSplitScrollView.scrollTo(0, 0)
    }

    private fun showPhonics(data: MagicWordData?, shouldAutoScroll: Boolean) {
        binding.syllablesLetterLayout.removeAllViews()
        binding.syllablesPhoneticLayout.removeAllViews()

        // 计算需着色音节中各字母在单词中的位置索引
        val vowelIndices = mutableSetOf<Int>()
        // The search continues after the previous match. In "banana", split as "ba","na","na", the
        // first "na" is found at 2, which sets the offset to 4, so the second "na" is found at 4
        // instead of 2 again.
        var wordSearchOffset = 0
        data?.phonicsSplittings?.forEachIndexed { index, splitting ->
            // 音节区域 - 使用 phonicsSplittings
            val syllableText = splitting.syllable ?: ""
            val syllableIndexInWord =
                data.word?.indexOf(syllableText, wordSearchOffset, ignoreCase = true) ?: -1
            // A syllable not found in the word leaves the offset unchanged and colours no letters,
            // but its blocks are still added.
            if (syllableIndexInWord >= 0) {
                // When coloring applies, every letter position covered by the syllable is added.
                if (ColorRules.needsColoring(syllableText)) {
                    for (i in syllableText.indices) {
                        vowelIndices.add(syllableIndexInWord + i)
                    }
                }
                wordSearchOffset = syllableIndexInWord + syllableText.length
            }

            // The syllable row and the phonetic row share one index per splitting, so a column
            // describes one syllable.
            val syllableView = createSyllableView(syllableText, index)
            binding.syllablesLetterLayout.addView(syllableView)

            // 音标区域 - 使用 phonicsSplittings.phonetic
            val phoneticText = splitting.phonetic ?: ""
            val phoneticView = createPhoneticView(phoneticText, index)
            binding.syllablesPhoneticLayout.addView(phoneticView)
        }

        // 单词大图 - 标出元音字母
        data?.word?.let { wordStr ->
            binding.wordLetterView.setWordWithVowelIndices(wordStr, vowelIndices)
        }

        binding.spellingScrollView.visibility = VISIBLE
        binding.syllableSplitScrollView.visibility = GONE

        if (shouldAutoScroll) {
            binding.spellingScrollView.post { scrollPhonicsToStart() }
        }
    }

    /**
     * 逻辑业务：重置自然拼读行至最左侧起点
     */
    private fun scrollPhonicsToStart() {
        binding.spellingScrollView.scrollTo(0, 0)
    }

    // ============ 工具方法 ============

    private fun dpToPx(dp: Int): Int {
        // toInt truncates the result, so 1 dp at density 1.5 gives 1 px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }

    /**
     * 确保播放器已初始化
     */
    private fun ensurePlayer() {
        // The player is created once and shared through ExoPlayerHolder; only the tap paths call
        // this method.
        if (ExoPlayerHolder.getPlayer() == null) {
            ExoPlayerHolder.assignPlayer(
                SimpleExoPlayer.Builder(context).build()
            )
        }
    }

    /**
     * 获取指定索引对应的发音 URL
     */
    private fun getPronunciationAt(index: Int): String? {
        // This returns null for a negative or out-of-range index because of getOrNull.
        return if (binding.naturalSpellingButton.isSelected) {
            currentWordData?.phonicsSplittings?.getOrNull(index)?.pronunciation
        } else {
            currentWordData?.phoneticSplittings?.getOrNull(index)?.pronunciation
        }
    }

    /**
     * 计算指定音节索引对应的单词字母索引列表
     *
     * @param index 音节索引
     * @return 字母索引列表
     */
    private fun computeLetterIndices(index: Int): List<Int> {
        // Null syllables are dropped here, so the indices refer to the non-null entries of the
        // mode's list.
        val syllables = if (binding.naturalSpellingButton.isSelected) {
            currentWordData?.phonicsSplittings?.mapNotNull { it.syllable }
        } else {
            currentWordData?.phoneticSplittings?.mapNotNull { it.syllable }
        } ?: emptyList()

        if (index < 0 || index >= syllables.size) return emptyList()

        val syllable = syllables[index]
        val result = mutableListOf<Int>()
        val wordLetters = binding.wordLetterView.word
        var searchFrom = 0
        // This repeats the left-to-right search of showPhonics over the earlier syllables. For
        // "rabbit" split as "rab","bit", index 1 starts its search at 3 and gives positions 3, 4
        // and 5.
        for (j in 0 until index) {
            val s = syllables[j]
            val found = wordLetters.indexOf(s, searchFrom, ignoreCase = true)
            if (found >= 0) searchFrom = found + s.length
        }
        // The search uses the text held by wordLetterView, which is the text the letters were laid
        // out from.
        val found = wordLetters.indexOf(syllable, searchFrom, ignoreCase = true)
        if (found >= 0) {
            for (j in syllable.indices) {
                result.add(found + j)
            }
        }
        return result
    }
}
