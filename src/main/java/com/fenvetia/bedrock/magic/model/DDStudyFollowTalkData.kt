/*
 * Holds the list of lines for a follow-along dialogue. Each line pairs its stored text,
 * translation and voice URL with underscore fields for screen state: whether the translation
 * shows, playback flags, the user's own recording, a score status and its follow result. The
 * hand-written copy() carries over only the stored fields, so a copied line starts with fresh
 * screen state.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData

data class DDStudyFollowTalkData(
    var followDialogues: ArrayList<FollowDialogue>?
) : BaseData() {

    /**
     * This is an open class, not a data class, so there is no generated copy; the copy() below is
     * written by hand.
     */
    open class FollowDialogue : BaseData() {

        var id: String? = null

        var bookId: String? = ""

        var createDatetime = 0L

        var createUser: String? = null

        var disabled = false

        var groupId: String? = null

        var index = 0

        var originalText: String? = null

        var translationStr: String? = null

        var updateDatetime = 0L

        var updateUser: String? = null

        var voiceUrl: String? = null

        var _type = 0

        var _isShowTrans = false

        var _isPlaying = false

        var _isSelfPlaying = false

        var _selfVoiceUrl: String? = null

        var _scoreStatus = 0

        var _followResult: DDStudyFollowTalkResultData? = null

        /**
         * The new instance gets every non-underscore field. All underscore fields keep their
         * defaults: zero, false or null. A copied line therefore has no playback state, no own
         * recording and no result.
         */
        fun copy(): FollowDialogue {
            val followDialogue = FollowDialogue()
            followDialogue.bookId = bookId
            followDialogue.createDatetime = createDatetime
            followDialogue.createUser = createUser
            followDialogue.disabled = disabled
            followDialogue.groupId = groupId
            followDialogue.id = id
            followDialogue.index = index
            followDialogue.originalText = originalText
            followDialogue.translationStr = translationStr
            followDialogue.updateDatetime = updateDatetime
            followDialogue.updateUser = updateUser
            followDialogue.voiceUrl = voiceUrl
            return followDialogue
        }

    }

}
