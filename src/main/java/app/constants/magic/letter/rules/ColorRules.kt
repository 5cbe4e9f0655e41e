package app.constants.magic.letter.rules

/**
 * Letter colours of the big word view (MagicWordLetterView): letters in the default colour, the
 * vowels highlighted.
 */
class ColorRules {

    companion object {
        val instance by lazy { ColorRules() }
    }

    fun defaultColor(): Int = 0xFF333333.toInt()

    fun highlightColor(): Int = 0xFF3073F5.toInt()

    /** Positions of the vowels (a, e, i, o, u) in the word. */
    fun vowelIndices(word: String): Set<Int> =
        word.indices.filter { word[it].lowercaseChar() in "aeiou" }.toSet()
}
