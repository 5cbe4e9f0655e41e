/*
 * Runs a spelling exercise for one word: the word's characters become empty answer slots, and the
 * same characters, shuffled, become tappable options. Tapping an option writes its letter into the
 * leftmost empty slot. Tapping a filled slot empties it and frees the option that filled it.
 * Slot-indexed lists (answers, answerViews) and option-indexed lists (options, optionViews,
 * optionUsed) are tied together by slotToOption. Nothing is built until setWordData runs loadWord,
 * and the validation callback fires only once every slot holds a letter.
 */
package com.fenvetia.bedrock.magic.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.animation.ExoPlayerHolder
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.magic.databinding.MagicWordSpellContentViewBinding
import com.fenvetia.bedrock.magic.model.MagicWordData
import com.fenvetia.bedrock.magic.utils.DDStudyVoiceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class MagicWordSpellContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Receives a copy of the filled answers, in slot order, together with the current word data.
     */
    interface ValidationCallback {
        fun onAnswerChanged(answers: List<String>, wordData: MagicWordData?)
    }

    private val scope = CoroutineScope(Job() + Dispatchers.Main)
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view.
     */
    private val binding: MagicWordSpellContentViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.magic_word_spell_content_view,
        this,
        true
    )
    private var validationCallback: ValidationCallback? = null

    /**
     * Kotlin runs initializers in declaration order, so this block runs before the fields declared
     * below are set and must only touch binding.
     */
    init {
        bindListeners()
    }

    fun setValidationCallback(callback: ValidationCallback) {
        this.validationCallback = callback
    }

    fun noop() {
    }


    private var wordData: MagicWordData? = null
    private var targetLetters: List<String> = emptyList()
    private var options: MutableList<String> = mutableListOf()
    private val answers: MutableList<String?> = mutableListOf()
    private val answerViews: MutableList<AppCompatTextView> = mutableListOf()
    private val optionViews: MutableList<AppCompatTextView> = mutableListOf()
    /**
     * Keyed by option index. A missing key counts as unused, because reads compare against true.
     */
    private val optionUsed: MutableMap<Int, Boolean> = mutableMapOf()
    /**
     * Maps a slot index to the option index whose letter fills it, so clearing a slot restores
     * exactly that option.
     */
    private val slotToOption: MutableMap<Int, Int> = mutableMapOf()

    /**
     * executePendingBindings applies the bound data immediately. The scroll reset is posted so it
     * runs after the new content is laid out.
     */
    fun setWordData(wordData: MagicWordData?) {
        this.wordData = wordData
        binding.wordData = wordData
        binding.executePendingBindings()
        binding.wordClassScrollView.post { binding.wordClassScrollView.scrollTo(0, 0) }
        loadWord(wordData)
    }

    fun getWordData(): MagicWordData? {
        return binding.wordData
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope.cancel()
    }

    /**
     * Rebuilds every view from the stored data and discards in-progress answers unless the
     * auto-fill conditions in loadWord apply.
     */
    fun refreshWord() {
        loadWord(wordData)
    }

    /**
     * Selected means the option is already placed in a slot, so it turns gray. Deselecting
     * restores the normal option look.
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

    /**
     * Only restyles the answer slots. The styling persists until resetSpelling or loadWord
     * restyles or rebuilds them.
     */
    fun showErrorState() {
        // 设置错误状态样式
        answerViews.forEach { view ->
            view.setBackgroundResource(R.drawable.magic_word_split_answer_box_error)
            view.setTextColor(Color.parseColor("#ED5835"))
        }
    }

    // 重置拼写
    fun resetSpelling() {
        // 清空所有答案
        for (i in answers.indices) {
            // answers and answerViews are always built together in loadWord, so they share
            // indices.
            answers[i] = null
            answerViews[i].text = ""
            answerViews[i].setBackgroundResource(R.drawable.magic_word_split_answer_box_normal)
            answerViews[i].setTextColor(ContextCompat.getColor(context, R.color.color_3073F5))
        }

        // 重置所有选项为未使用状态
        for (i in optionUsed.keys) {
            optionUsed[i] = false
            setOptionSelected(optionViews[i], false)
        }

        // 重新洗牌选项，让每次重试的顺序不同
        options.shuffle()
        options.forEachIndexed { index, option ->
            optionViews[index].text = option.lowercase()
        }
    }

    /**
     * Clears all state first, so a null or empty word leaves the view with no slots and no
     * options.
     */
    private fun loadWord(data: MagicWordData?) {
        // 初始化数据
        targetLetters = emptyList()
        options.clear()
        answers.clear()
        answerViews.clear()
        optionViews.clear()
        optionUsed.clear()
        slotToOption.clear()

        binding.answerBoxesLayout.removeAllViews()
        binding.optionButtonsLayout.removeAllViews()

        val word = data?.word ?: ""
        if (word.isEmpty()) return

        // 拆分字母
        targetLetters = word.toCharArray().map { it.toString() }
        answers.addAll(targetLetters.map { null })

        // 添加答案槽
        addAnswerSlots(targetLetters.size)

        // 生成选项（初始就是打乱的）
        options = targetLetters.toMutableList().apply { shuffle() }

        // 添加选项按钮
        addOptionViews()

        // 根据结果自动填充答案区
        if (data?._spellCorrectResult == true) {
            // 答对了：自动填充正确答案
            autoFillAnswers()
        } else if (data?._userManualReset != true && data?.completed == true) {
            autoFillAnswers()
        }
    }

    // 自动填充正确答案
    private fun autoFillAnswers() {
        // Each slot claims the first unused option with the same letter, so duplicate letters map
        // to distinct options. In "book", slot 1 takes the first "o" option and slot 2 takes the
        // second.
        targetLetters.forEachIndexed { index, letter ->
            answers[index] = letter
            val answerView = answerViews[index]
            answerView.text = letter.lowercase()
            answerView.setBackgroundResource(R.drawable.magic_word_split_answer_filled)
            answerView.setTextColor(ContextCompat.getColor(context, R.color.color_3073F5))

            // 标记对应的选项为已使用
            // slotToOption的key是答案槽索引index，value是对应选项的索引optionIndex
            val optionIndex = options.indices.firstOrNull { options[it] == letter && optionUsed[it] != true } ?: -1
            // options is a shuffled copy of targetLetters, so every letter finds an unused match
            // and -1 does not occur here.
            if (optionIndex != -1) {
                slotToOption[index] = optionIndex
                optionUsed[optionIndex] = true

                // 直接更新数据和样式，不触发点击事件
                setOptionSelected(optionViews[optionIndex], true)
            }
        }
    }

    private fun bindListeners() {
        binding.pronunciationTextView.setOnClickListener {
            playWordPronunciation()
        }
    }

    private fun addAnswerSlots(count: Int) {
        for (i in 0 until count) {
            val slot = createAnswerSlot(i)
            answerViews.add(slot)
            binding.answerBoxesLayout.addView(slot)
        }
    }

    /**
     * The slot index is captured by the click listener and used to clear this slot.
     */
    private fun createAnswerSlot(index: Int): AppCompatTextView {
        return AppCompatTextView(context).apply {
            textSize = 16f
            gravity = android.view.Gravity.CENTER
            includeFontPadding = false
            layoutParams = LinearLayout.LayoutParams(dpToPx(38), dpToPx(36)).apply {
                val margin = dpToPx(2)
                setMargins(margin, margin, margin, margin)
            }
            setTextColor(ContextCompat.getColor(context, R.color.color_3073F5))
            setBackgroundResource(R.drawable.magic_word_split_answer_box_normal)
            setOnClickListener { clearAnswerSlot(index) }
        }
    }

    private fun addOptionViews() {
        options.forEachIndexed { index, option ->
            val view = createOptionView(option, index)
            optionViews.add(view)
            binding.optionButtonsLayout.addView(view)
            // Every option starts unused.
            optionUsed[index] = false
        }
    }

    private fun createOptionView(letter: String, index: Int): AppCompatTextView {
        return AppCompatTextView(context).apply {
            text = letter.lowercase()
            textSize = 16f
            gravity = android.view.Gravity.CENTER
            includeFontPadding = false
            layoutParams = LinearLayout.LayoutParams(dpToPx(38), dpToPx(36)).apply {
                val margin = dpToPx(2)
                setMargins(margin, margin, margin, margin)
            }
            setTextColor(ContextCompat.getColor(context, R.color.color_3073F5))
            setBackgroundResource(R.drawable.magic_word_split_option_normal)
            setOnClickListener {
                fillFirstEmptySlot(index)
            }
        }
    }

    /**
     * Ignores options already placed. Filling always targets the leftmost empty slot, so after
     * clearing slot 1 of "cat", the next tap fills slot 1 before any later gap.
     */
    private fun fillFirstEmptySlot(optionIndex: Int) {
        if (optionUsed[optionIndex] == true) return

        val slot = answers.indexOf(null)
        // -1 means every slot is full, so the tap does nothing.
        if (slot == -1) return

        val letter = options[optionIndex]
        answers[slot] = letter
        answerViews[slot].text = letter.lowercase()
        // 设置已填写的样式
        answerViews[slot].setBackgroundResource(R.drawable.magic_word_split_answer_filled)
        // 确保文字颜色
        answerViews[slot].setTextColor(ContextCompat.getColor(context, R.color.color_3073F5))

        // 更新映射关系：slotToOption
        slotToOption[slot] = optionIndex
        optionUsed[optionIndex] = true

        // 填入选项，设置选中样式
        setOptionSelected(optionViews[optionIndex], true)

        // 将刚填入的答案槽滚动到居中位置
        binding.answerBoxesScrollView.post {
            // Posted so the slot's left and width are read after layout.
            val targetView = answerViews[slot]
            // 计算让目标View居中的滚动位置
            val scrollX = targetView.left - (binding.answerBoxesScrollView.width - targetView.width) / 2
            binding.answerBoxesScrollView.smoothScrollTo(scrollX.coerceAtLeast(0), 0)
        }

        // 自动验证
        if (answers.all { it != null }) {
            // Posted so the callback runs after this click has finished updating the views. The
            // cast holds because every entry was just checked to be non-null.
            post {
                validationCallback?.onAnswerChanged(answers.toList() as List<String>, wordData)
            }
        }
    }

    private fun clearAnswerSlot(slotIndex: Int) {
        // After a correct result the slots are all auto-filled, so fillFirstEmptySlot also finds
        // no empty slot, and the answer cannot change.
        if (wordData?._spellCorrectResult == true) return // 正确后不允许修改
        if (answers[slotIndex] == null) return

        answers[slotIndex] = null
        answerViews[slotIndex].text = ""
        // 清除样式
        answerViews[slotIndex].setBackgroundResource(R.drawable.magic_word_split_answer_box_normal)
        // 设置普通文本颜色
        answerViews[slotIndex].setTextColor(ContextCompat.getColor(context, R.color.color_3073F5))


        // 恢复对应的“选项”状态：查找哪个选项是通过这个 slot 填入的
        val optionIndex = slotToOption[slotIndex]
        // Null when no option mapping exists for this slot. In that case only the slot itself is
        // cleared.
        if (optionIndex != null) {
            optionUsed[optionIndex] = false
            setOptionSelected(optionViews[optionIndex], false)
            slotToOption.remove(slotIndex) // 移除映射
        }
    }

    /**
     * The conversion truncates. For example, 38dp at a density of 2.75 is 104.5px, which becomes
     * 104.
     */
    private fun dpToPx(dp: Int): Int {
        val displayMetrics = context.resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), displayMetrics).toInt()
    }

    private fun playWordPronunciation() {
        // Launched in GlobalScope rather than scope, so detaching the view does not cancel
        // playback. The pronunciation may be passed as null.
        GlobalScope.launch(Dispatchers.Main) {
            val player = ExoPlayerHolder.getPlayer()
            DDStudyVoiceUtils.playVoice(player, context, wordData?.pronunciation)
        }
    }

}
