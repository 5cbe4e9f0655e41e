package app.constants

/**
 * Colours of the syllable tiles of word learning (MagicWordLearnContentView): a syllable holding
 * a vowel is drawn in the letter colour.
 */
object ColorRules {

    fun syllableTextColor(): Int = 0xFF333333.toInt()

    fun letterColor(): Int = 0xFF3073F5.toInt()

    fun needsColoring(text: String): Boolean = text.any { it.lowercaseChar() in "aeiou" }
}
