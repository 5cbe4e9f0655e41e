/*
 * Holds a book's dubbing data: pages that point to sentences by id, the sentences with their
 * scores and audio URLs, reward entries, counts kept as strings, and a shared flag.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData
import com.fenvetia.bedrock.base.model.DDStudyRewardData

data class DDStudyDubbingData constructor(
    var bookId: String?,
    var bookName: String?,
    var commonObtains: List<DDStudyRewardData.CommonObtains>? = null,
    var readCount: String?,
    var readRightCount: String?,
    var retellDuration: String?,
    var pages: ArrayList<Page>?,
    var sentences: ArrayList<Sentence>?,
    var shared: Boolean
) : BaseData() {
    /**
     * A page refers to entries in sentences only through sentenceIds; nothing here resolves those
     * ids.
     */
    data class Page(
        var id: String?,
        var img: String?,
        var index: Int,
        var sentenceIds: List<String>?
    ) : BaseData() {
        /**
         * Properties declared in the body are outside the constructor, so equals, hashCode, copy
         * and toString ignore them.
         */
        var _currentSentence: Sentence? = null
        /**
         * Starts at -1 until some caller assigns a position.
         */
        var _index: Int = -1
    }

    data class Sentence(
        var bestScoreWords: List<DDStudyDubbingSentenceResultData>?,
        var content: String?,
        var id: String?,
        var latestAudioUrl: String?,
        var selected: Boolean?,
        var seq: String?,
        var voiceUrl: String?,
        var wordCount: Int
    ) : BaseData() {
        /**
         * Playback and recording flags start false and, as body properties, are not carried over
         * by copy.
         */
        var _isOriginPlaying: Boolean = false;
        var _isSelfPlaying: Boolean = false;
        var _isRecording: Boolean = false;
        var _index: Int = -1;
    }

}
