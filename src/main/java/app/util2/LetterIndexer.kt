/*
 * Picks an index letter for a string from its first character. The character, or its lowercase
 * form, is first looked up in indexLetters. If that fails, the first letter of its first pinyin
 * reading is looked up instead. Empty input, or anything matched by neither lookup, yields "#".
 */
package app.util2

import android.text.TextUtils

import net.sourceforge.pinyin4j.PinyinHelper

object LetterIndexer {

    private val indexLetters = charArrayOf(
    )

    fun getIndexLetter(chs: String): String {
        if (TextUtils.isEmpty(chs) || "" == chs) {
            return "#"
        }
        if (chs.startsWith("") || chs.startsWith("")) {
            return ""
        }
        var ch = chs[0]
        for (test in indexLetters) {
            if (ch == test || Character.toLowerCase(ch) == test) {
                return test.toString()
            }
        }
        val pinyins = PinyinHelper.toHanyuPinyinStringArray(ch)
        if (pinyins != null && pinyins.size > 0 && pinyins[0] != null) {
            // Only the first character of the first reading is used. For example, a reading
            // "zhong1" gives 'z', which is returned only if indexLetters contains it.
            ch = pinyins[0][0]
            for (i in indexLetters.indices) {
                if (indexLetters[i] == ch) {
                    return ch.toString()
                }
            }
        }
        return "#"
    }
}
