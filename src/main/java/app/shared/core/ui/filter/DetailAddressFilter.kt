/*
 * Input filter that strips supplementary-plane characters, stray surrogates and line breaks from
 * typed or pasted text.
 */
package app.shared.core.ui.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * 详细地址输入：去掉表情等补充平面字符和换行。
 */
class DetailAddressFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val text = source.subSequence(start, end).toString()
        val kept = text.replace(Regex("[\\x{10000}-\\x{10FFFF}\\uD800-\\uDFFF\\r\\n]"), "")
        // Null tells the framework to keep the source as is. Only altered text replaces it.
        return if (kept == text) null else kept
    }
}
