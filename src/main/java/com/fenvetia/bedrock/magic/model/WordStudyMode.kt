package com.fenvetia.bedrock.magic.model

/**
 * The three tabs of word practice: learn the word, split it into syllables, spell it.
 */
enum class WordStudyMode {
    LEARN,
    SPLIT,
    SPELL
}
