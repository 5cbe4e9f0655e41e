package app.ui.filter

import android.text.InputFilter

/**
 * 输入最多 max 个字符。
 */
class MaxLengthFilter(max: Int) : InputFilter.LengthFilter(max)
