package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData

/**
 * One piece of a word split into syllables (phonetic or phonics): the letters, their phonetic
 * symbol and the audio of that piece.
 */
data class PhoneticSplitting(
    var syllable: String? = null,
    var phonetic: String? = null,
    var pronunciation: String? = null,
) : BaseData()
