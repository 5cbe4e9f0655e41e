package app.shared.core.ui.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * 详细地址输入：丢掉表情等代理对字符和控制字符，其余照常输入
 */
class DetailAddressFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = source.subSequence(start, end).filter { !Character.isSurrogate(it) && !Character.isISOControl(it) }
        return if (kept.length == end - start) null else kept
    }
}
