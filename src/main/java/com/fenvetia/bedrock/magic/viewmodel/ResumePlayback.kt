package com.fenvetia.bedrock.magic.viewmodel

/** Resume playback and set the current read data to itself so observers fire again. */
internal fun resumePlayback(model: MagicStudyReadFragmentViewModel) {
    model.playing = true
    // A null current value is written back as null as well.
    model.curReadData.value = model.curReadData.value
}
