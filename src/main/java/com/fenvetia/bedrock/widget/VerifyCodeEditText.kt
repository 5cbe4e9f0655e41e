/*
 * Collects a four-character verification code. A CustomEditText holds the real text, and its
 * TextWatcher mirrors each character into four slot views and enables the underline view of every
 * filled slot. When the text reaches CODE_LENGTH, it hides the soft keyboard and reports
 * completion as true; any other change reports false. Every constructor calls initViews, which
 * inflates the layout and must find the listed ids.
 */
package com.fenvetia.bedrock.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.utils.SoftKeyboardUtils
import com.fenvetia.bedrock.base.widget.CustomEditText

/**
 * 输入验证码
 */
class VerifyCodeEditText : FrameLayout {

    /**
     * Slot i shows character i; the arrays are sized by CODE_LENGTH, but initViews fills indices 0
     * to 3 by hand.
     */
    private val codeViews = arrayOfNulls<View>(CODE_LENGTH)
    private val lineViews = arrayOfNulls<View>(CODE_LENGTH)
    private var textStateListener: OnTextStateListener? = null

    private var editText: CustomEditText? = null

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        // Fires for every edit, including clearText and setVerifyCode, so the listener is called
        // on each change and not only when completion flips.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            editText?.apply {
                // The cursor is shown only while the field is empty.
                isCursorVisible = s.isEmpty()
                // Resolves to the private setText(String) below, which redraws the slots.
                this@VerifyCodeEditText.setText(s.toString())
                if (s.length == CODE_LENGTH) {
                    SoftKeyboardUtils.hideSoftKeyboard(this)
                    textStateListener?.onCompletionChanged(true)
                } else {
                    textStateListener?.onCompletionChanged(false)
                }
            }

        }

        override fun afterTextChanged(s: Editable) {

        }

    }

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {

        initViews()
    }

    private fun initViews() {
        inflate(context, R.layout.verify_code_edit_text_layout, this)

        editText = findViewById<CustomEditText>(R.id.edit)
        editText?.addTextChangedListener(textWatcher)
        codeViews[0] = findViewById(R.id.first)
        codeViews[1] = findViewById(R.id.sec)
        codeViews[2] = findViewById(R.id.third)
        codeViews[3] = findViewById(R.id.forth)

        lineViews[0] = findViewById(R.id.first_line)
        lineViews[1] = findViewById(R.id.sec_line)
        lineViews[2] = findViewById(R.id.third_line)
        lineViews[3] = findViewById(R.id.forth_line)
    }

    /**
     * For "12", slots 0 and 1 show 1 and 2 with their lines enabled, and slots 2 and 3 are blanked
     * and disabled.
     */
    private fun setText(str: String) {
        val textLength = str.length

        // Input longer than CODE_LENGTH is cut to the first four characters, and the second loop
        // then does nothing.
        for (i in 0 until textLength.coerceAtMost(CODE_LENGTH)) {
            setText(codeViews[i], str[i].toString())
            // The non-null assertion needs the layout to contain every line id.
            lineViews[i]!!.isEnabled = true
        }

        for (i in textLength until CODE_LENGTH) {
            setText(codeViews[i], "")

            lineViews[i]!!.isEnabled = false
        }


    }

    fun clearText() {
        editText?.setText("")
    }

    fun isCodeComplete(): Boolean {
        // Throws if the layout had no edit view, because of the non-null assertion.
        return editText!!.text.toString().length == CODE_LENGTH
    }

    fun getText(): String {
        return editText!!.editableText.toString()
    }

    override fun onDetachedFromWindow() {
        // Hides the keyboard while the edit view is still attached.
        editText?.apply { SoftKeyboardUtils.hideSoftKeyboard(this) }
        super.onDetachedFromWindow()
    }


    fun setKeyBoardListener(keyBoardListener: CustomEditText.OnKeyBoardHideListener?) {
        editText?.setOnKeyBoardHideListener(keyBoardListener)
    }

    fun setOnTextStateListener(listener: OnTextStateListener?) {
        textStateListener = listener
    }

    fun setVerifyCode(verifyCode: String?) {
        editText?.setText(verifyCode)
    }

    /**
     * Views that are not TextViews are skipped, and any exception while setting text is ignored.
     */
    fun setText(tv: View?, str: CharSequence?) {
        try {
            if (tv is TextView) {
                tv.text = str
            }
        } catch (e: Exception) {
        }
    }


    companion object {
        const val CODE_LENGTH = 4
    }

    interface OnTextStateListener {
        fun onCompletionChanged(isComplete: Boolean)
    }
}
