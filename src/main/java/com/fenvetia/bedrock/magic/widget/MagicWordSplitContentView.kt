/*
 * Runs a syllable-splitting exercise: from the bound word data it shows one empty answer box per
 * syllable and a shuffled row of the same syllables as tappable options. Tapping an option fills
 * the leftmost empty box and greys out that option. Tapping a filled box empties it and restores
 * the option that filled it, which answerToOption records. Once every box is filled, the
 * validation callback receives the answers, and the host can then call showAnswerErrors or
 * resetAnswers. setWordData rebuilds all lists and child views through bindWordData, so it must
 * run before any tap can do anything.
 */
package com.fenvetia.bedrock.magic.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.magic.databinding.MagicWordSplitContentViewBinding
import com.fenvetia.bedrock.magic.model.MagicWordData
import com.fenvetia.bedrock.magic.utils.DDStudyVoiceUtils
import app.animation.ExoPlayerHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.Locale

class MagicWordSplitContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var wordData: MagicWordData? = null
    private var validationCallback: ValidationCallback? = null

    /**
     * Runs on the main thread; with a SupervisorJob, one failed audio launch does not cancel the
     * others. onDetachedFromWindow cancels it.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)


    /**
     * Syllables in their correct order, taken from phoneticSplittings; empty until data with at
     * least one syllable is bound.
     */
    private var syllables: List<String> = emptyList()
    /**
     * Shuffled copy of syllables; position i matches optionViews[i] and key i of optionSelected.
     */
    private var options: MutableList<String> = mutableListOf()
    /**
     * One slot per syllable, null meaning an empty box; it shares its indices with answerViews.
     */
    private val answers: MutableList<String?> = mutableListOf()
    private val answerViews: MutableList<AppCompatTextView> = mutableListOf()
    private val optionViews: MutableList<AppCompatTextView> = mutableListOf()
    /**
     * Option index to whether that option currently sits in a box; placeOption ignores taps on
     * options marked true.
     */
    private val optionSelected: MutableMap<Int, Boolean> = mutableMapOf()
    /**
     * Answer box index to the option index that filled it, so clearing a box re-enables that exact
     * option even when two options have the same text.
     */
    private val answerToOption: MutableMap<Int, Int> = mutableMapOf()

    private val binding: MagicWordSplitContentViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.magic_word_split_content_view,
        this,
        true
    )

    init {
        bindClickListeners()
    }

    /**
     * The click listener captures index, so each box must sit at the same position in answerViews
     * and answers.
     */
    private fun createAnswerBox(index: Int): AppCompatTextView {
        return AppCompatTextView(context).apply {
            textSize = 14f
            gravity = Gravity.CENTER// 防止文本垂直偏移
            // 关键：移除字体边距，固定内外边距
            includeFontPadding = false


            setPadding(2.dpToPx(), 0, 2.dpToPx(), 0) // 仅保留左右内边距，上下为0

            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                36.dpToPx() // 固定高度拆分组件高度（关键！避免高度适配内容）
            ).apply {
                setMargins(2.dpToPx(), 2.dpToPx(), 2.dpToPx(),2.dpToPx()) // 固定外边距
            }


            minWidth = 53.dpToPx() // 最小宽度

            setTextColor(ContextCompat.getColor(this.context, R.color.color_3073F5))
            setBackgroundResource(R.drawable.magic_word_split_answer_box_normal)
            setOnClickListener { clearAnswer(index) }
        }
    }

    private fun addAnswerBoxes(count: Int) {
        repeat(count) { index ->
            val view = createAnswerBox(index)
            answerViews.add(view)
            binding.answerBoxesLayout.addView(view)
        }
    }

    /**
     * Lowercasing applies only to the displayed text; answers later receive the option string in
     * its original casing.
     */
    private fun createOptionView(option: String, index: Int): AppCompatTextView {
        return AppCompatTextView(context).apply {
            text = option.lowercase(Locale.ROOT)
            textSize = 14f
            gravity = Gravity.CENTER // 防止文本垂直偏移
            // 关键：移除字体边距，固定内外边距
            includeFontPadding = false


            setPadding(2.dpToPx(), 0, 2.dpToPx(), 0) // 仅保留左右内边距，上下为0

            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                36.dpToPx() // 固定高度拆分组件高度（关键！避免高度适配内容）
            ).apply {
                setMargins(2.dpToPx(), 2.dpToPx(), 2.dpToPx(),2.dpToPx()) // 固定外边距
            }


            minWidth = 53.dpToPx() // 最小宽度

            setTextColor(ContextCompat.getColor(this.context, R.color.color_3073F5))
            setBackgroundResource(R.drawable.magic_word_split_option_normal)
            setOnClickListener { placeOption(index) }
        }
    }

    private fun addOptionViews() {
        options.forEachIndexed { index, option ->
            val view = createOptionView(option, index)
            optionViews.add(view)
            binding.optionButtonsLayout.addView(view)
            optionSelected[index] = false
        }
    }

    /**
     * Scales by screen density and truncates; at density 2.75, 53 dp gives 145.75, which becomes
     * 145 px.
     */
    private fun Int.dpToPx(): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }


    /**
     * 绑定词汇属性
     * */
    private fun bindWordData(data: MagicWordData?) {
        // Clears every list and both containers first, so a rebind never appends to old views;
        // null or syllable-free data leaves the exercise empty.
        syllables = emptyList()
        options.clear()
        answers.clear()
        answerViews.clear()
        optionViews.clear()
        optionSelected.clear()
        answerToOption.clear()
        binding.answerBoxesLayout.removeAllViews()
        binding.optionButtonsLayout.removeAllViews()

        // Splittings with a null syllable are dropped, so ["ba", null, "na"] yields two boxes and
        // two options.
        val splitSyllables = data?.phoneticSplittings
            ?.mapNotNull { it.syllable }
            .orEmpty()
        if (splitSyllables.isEmpty()) {
            return
        }

        syllables = splitSyllables
        answers.addAll(List(splitSyllables.size) { null })
        addAnswerBoxes(splitSyllables.size)

        // Shuffles a copy so that syllables keeps the correct order for fillCorrectAnswers.
        options = splitSyllables.toMutableList().apply { shuffle() }
        addOptionViews()
        // Prefills the solution when the word was already judged correct, or when it is completed
        // and the user has not manually reset it.
        if (data?._splitCorrectResult == true || (data?._userManualReset != true && data?.completed == true)) {
            fillCorrectAnswers()
        }
    }

    /**
     * 清除某个选中的拆分词汇，同时回到选项列表中
     */
    private fun clearAnswer(index: Int) {
        // Once the result is marked correct, the boxes no longer respond to taps.
        if (wordData?._splitCorrectResult == true)
            return
        if (answers[index] == null) return

        answers[index] = null
        answerViews[index].text = ""
        answerViews[index].setBackgroundResource(R.drawable.magic_word_split_answer_box_normal)
        answerViews[index].setTextColor(ContextCompat.getColor(context, R.color.color_3073F5))

        // Restores the option that filled this box, if the map records one.
        val selectedOption = answerToOption[index]
        if (selectedOption != null) {
            optionSelected[selectedOption] = false
            setOptionSelected(optionViews[selectedOption], false)
            answerToOption.remove(index)
        }
    }

    private fun notifyAnswersChanged() {
        validationCallback?.onAnswersChanged(answers.toList() as List<String>, wordData)
    }

    private fun placeOption(index: Int) {
        if (optionSelected[index] == true) {
            return
        }
        // Always targets the leftmost empty box: with answers [a, null, c], the next tapped option
        // goes into box 1.
        val emptyIndex = answers.indexOfFirst { it == null }
        if (emptyIndex == -1) {
            return
        }

        val option = options[index]
        val lowerCaseOption = option.lowercase(Locale.ROOT)
        answers[emptyIndex] = option
        answerViews[emptyIndex].text = lowerCaseOption
        answerViews[emptyIndex].setBackgroundResource(R.drawable.magic_word_split_answer_filled)
        answerViews[emptyIndex].setTextColor(ContextCompat.getColor(context, R.color.color_3073F5))

        answerToOption[emptyIndex] = index
        optionSelected[index] = true
        setOptionSelected(optionViews[index], true)

        // Only a completely filled set of boxes notifies the callback; clearing a box sends
        // nothing.
        if (answers.all { it != null }) {
            notifyAnswersChanged()
        }
    }


    /**
     * Plays the pronunciation of the first splitting whose syllable equals option; if none
     * matches, a null pronunciation is passed.
     */
    private fun playSyllableAudio(option: String) {
        val pronunciation = wordData?.phoneticSplittings?.firstOrNull { it.syllable == option }?.pronunciation
        scope .launch {
            DDStudyVoiceUtils.playVoice(ExoPlayerHolder.getPlayer(),context, pronunciation)
        }

    }

    //播放单词发音
    private fun playWordPronunciation() {
        GlobalScope.launch(Dispatchers.Main) {
            DDStudyVoiceUtils.playVoice(ExoPlayerHolder.getPlayer(),context, wordData?.pronunciation)
        }


    }

    /**
     * Writes each syllable into its box in order, then links it to the first still-unselected
     * option with the same text. With ["ba", "ba"], the second lookup skips the option already
     * taken, so each option is marked only once.
     */
    private fun fillCorrectAnswers() {
        syllables.forEachIndexed { index, value ->
            answers[index] = value
            answerViews[index].text = value.lowercase(Locale.ROOT)
            answerViews[index].setBackgroundResource(R.drawable.magic_word_split_answer_filled)
            answerViews[index].setTextColor(ContextCompat.getColor(context, R.color.color_3073F5))

            val optionIndex = options.indices.firstOrNull { options[it] == value && optionSelected[it] != true } ?: -1
            if (optionIndex != -1) {
                answerToOption[index] = optionIndex
                optionSelected[optionIndex] = true
                setOptionSelected(optionViews[optionIndex], true)
            }
        }
    }

    private fun bindClickListeners() {
        //单词发音绑定点击事件
        binding.pronunciationTextView.setOnClickListener { playWordPronunciation() }
    }

    /**
     * Shared styling for both option states, used by placing, clearing, filling and resetting.
     */
    private fun setOptionSelected(view: AppCompatTextView, selected: Boolean) {
        if (selected) {
            view.setBackgroundResource(R.drawable.magic_word_split_option_selected)
            view.setTextColor(Color.parseColor("#A4A4A4"))
        } else {
            view.setBackgroundResource(R.drawable.magic_word_split_option_normal)
            view.setTextColor(ContextCompat.getColor(context, R.color.color_3073F5))
        }
    }

    interface ValidationCallback {
        fun onAnswersChanged(answers: List<String>, wordData: MagicWordData?)
    }

    /**
     * Reads the value held by the binding, which setWordData keeps in step with the wordData
     * field.
     */
    fun getWordData(): MagicWordData? {
        return binding.wordData
    }

    fun setValidationCallback(callback: ValidationCallback) {
        this.validationCallback = callback
    }

    /**
     * The binding updates immediately so the layout reflects the new word. The scroll reset is
     * posted so it runs after that layout pass, and only then is the exercise rebuilt.
     */
    fun setWordData(wordData: MagicWordData?) {
        this.wordData = wordData
        binding.wordData = wordData
        binding.executePendingBindings()
        binding.wordClassScrollView.post {
            binding.wordClassScrollView.scrollTo(0, 0)
        }
        bindWordData(wordData)
    }

    /**
     * 刷新视图数据
     */
    fun refresh() {
        // Rebuilding reshuffles the options and discards any answers in progress, unless the
        // prefill condition in bindWordData applies.
        bindWordData(wordData)
    }

    /**
     * 重置
     */
    fun resetAnswers() {
        // Reuses the existing views instead of recreating them. Their click listeners still use
        // positions, so after the reshuffle below, option view i stands for the new options[i].
        answers.indices.forEach { index ->
            answers[index] = null
            answerViews[index].text = ""
            answerViews[index].setBackgroundResource(R.drawable.magic_word_split_answer_box_normal)
            answerViews[index].setTextColor(ContextCompat.getColor(context, R.color.color_3073F5))
        }
        optionSelected.keys.forEach { index ->
            optionSelected[index] = false
            setOptionSelected(optionViews[index], false)
        }
        options.shuffle()
        options.forEachIndexed { index, option ->
            optionViews[index].text = option.lowercase(Locale.ROOT)
        }
    }

    /**
     * 显示错误答案
     */
    fun showAnswerErrors() {
        // Applies the error style to every box at once, without comparing individual answers.
        answerViews.forEach { view ->
            view.setBackgroundResource(R.drawable.magic_word_split_answer_box_error)
            view.setTextColor(Color.parseColor("#ED5835"))
        }
    }

    fun onReady() {
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels coroutines launched through scope, such as pending syllable audio;
        // playWordPronunciation uses GlobalScope and is not affected.
        scope.cancel()
    }
}
