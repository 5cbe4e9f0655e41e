/*
 * Input filter that keeps only ASCII letters and CJK ideographs from 4E00 to 9FA5.
 */
package app.shared.core.ui.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * 姓名输入：只留字母和汉字。
 */
class NameFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val text = source.subSequence(start, end).toString()
        val kept = text.replace(Regex("[^a-zA-Z\\u4E00-\\u9FA5]"), "")
        // Null keeps the input as typed. Pasting "Li 3" becomes "Li".
        return if (kept == text) null else kept
    }
}
