/*
 * Wraps a CustomEditText with a clear button and an underline, all inflated from one layout. On
 * each text change it toggles the clear button and underline and reports length validity to the
 * listener. It then inserts or removes a space at lengths 4 and 9, so the digits read as groups of
 * 3-4-4. setContent rewrites the field, which calls the watcher again, and lastContentLength tells
 * typing apart from deleting. phoneText strips the spaces before length is checked.
 */
package com.fenvetia.bedrock.signin.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.utils.SoftKeyboardUtils
import com.fenvetia.bedrock.base.widget.CustomEditText

class LoginPhoneNumEditText : FrameLayout, View.OnClickListener {
    private var editText: CustomEditText? = null
    private var clearButton: ImageView? = null
    private var stateListener: PhoneTextStateListener? = null
    private var line: View? = null
    /**
     * Field length after the last change, spaces included, compared with the next length to detect
     * deletion.
     */
    var lastContentLength = 0

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(editable: Editable) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            clearButton!!.visibility = if (charSequence.isNotEmpty()) View.VISIBLE else View.GONE
            line!!.isSelected = charSequence.isNotEmpty()
            // stateListener, clearButton and line must be non-null before any text change, or
            // these !! calls throw.
            stateListener!!.onValidityChanged(isPhoneLengthValid)
            val builder = StringBuffer(charSequence)
            // An unchanged length counts as deletion, so a same-length replacement never inserts a
            // space.
            val deleted = charSequence.length <= lastContentLength
            // Groups the number as "xxx xxxx xxxx" while typing, and drops the separator when deleting
            if (!deleted) {
                // Typing "1381" becomes "138 1" with a space at index 3, and "138 12345" becomes
                // "138 1234 5".
                if (charSequence.length == 4 || charSequence.length == 9) {
                    if (charSequence.length == 4) {
                        builder.insert(3, " ")
                    } else {
                        builder.insert(8, " ")
                    }
                    setContent(builder)
                }
            }
            // Backspacing "138 1" leaves "138 " (length 4), and the trailing space is removed to
            // give "138".
            if (deleted && (charSequence.length == 4 || charSequence.length == 9)) {
                builder.deleteCharAt(builder.length - 1)
                setContent(builder)
            }
            // The nested watcher call from setContent has already stored this same length, so both
            // writes agree.
            lastContentLength = builder.length
        }
    }

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    /**
     * Views missing from the layout stay null, and the null checks below skip wiring them.
     */
    private fun initViews() {
        inflate(context, R.layout.phone_num_edit_text_layout, this)
        editText = findViewById(R.id.edit)
        if (editText != null) {
            editText!!.addTextChangedListener(textWatcher)
        }
        clearButton = findViewById(R.id.phone_num_clear_btn)
        if (clearButton != null) {
            clearButton!!.setOnClickListener(this)
        }
        line = findViewById(R.id.line)
    }

    /**
     * setText calls the watcher again at once, and the caret is moved to the end of the
     * reformatted text.
     */
    private fun setContent(builder: StringBuffer) {
        editText!!.setText(builder.toString())
        editText!!.setSelection(builder.length)
    }

    fun clearText() {
        editText!!.setText("")
    }

    fun hideKeyboard() {
        if (editText != null) {
            SoftKeyboardUtils.hideKeyboard(editText!!)
        }
    }

    val phoneText: String
        get() = editText?.text.toString().replace(" ".toRegex(), "")
    val isPhoneLengthValid: Boolean
        get() {
            // Counts characters other than spaces, so "138 1234" has 7 and passes.
            return phoneText.length >= MIN_PHONE_LENGTH
        }

    override fun onClick(view: View) {
        if (view.id == R.id.phone_num_clear_btn) {
            if (editText != null) {
                editText!!.setText("")
            }
        }
    }

    /**
     * Hides the keyboard while the view is still attached so it does not stay open afterwards.
     */
    override fun onDetachedFromWindow() {
        if (editText != null) {
            SoftKeyboardUtils.hideKeyboard(editText!!)
        }
        super.onDetachedFromWindow()
    }

    fun setHintText(resId: Int) {
        if (editText != null) {
            editText!!.setHint(resId)
        }
    }

    fun setKeyBoardListener(listener: CustomEditText.OnKeyBoardHideListener?) {
        if (editText != null) {
            editText!!.setOnKeyBoardHideListener(listener)
        }
    }

    fun setOnPhoneTextStateListener(listener: PhoneTextStateListener?) {
        stateListener = listener
    }

    /**
     * Called on every text change, including the watcher's own reformatting passes.
     */
    interface PhoneTextStateListener {
        fun onValidityChanged(valid: Boolean)
    }

    companion object {
        const val MIN_PHONE_LENGTH = 7
        const val MAX_PHONE_LENGTH = 11
    }
}
