package app.shared.core.ui.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * 姓名输入：只留下文字、数字和间隔号“·”，其余字符（符号、表情）丢掉
 */
class NameFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = source.subSequence(start, end).filter { Character.isLetterOrDigit(it) || it == '·' }
        return if (kept.length == end - start) null else kept
    }
}
