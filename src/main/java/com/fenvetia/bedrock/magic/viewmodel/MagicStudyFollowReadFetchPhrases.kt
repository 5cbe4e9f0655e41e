/*
 * Loads phrase repository data through DDStudyVoiceUtils, then calls the view model's
 * getFollowData, in that order.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.magic.utils.DDStudyVoiceUtils

suspend fun MagicStudyFollowReadFragmentViewModel.fetchPhrases() {
    DDStudyVoiceUtils.getPhraseRepoData()
    getFollowData()
}
