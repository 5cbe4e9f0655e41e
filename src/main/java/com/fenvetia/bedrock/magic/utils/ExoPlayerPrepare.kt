package com.fenvetia.bedrock.magic.utils

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.source.MediaSource

/**
 * ExoPlayer 2.14 takes a non-null source; the media-source helpers here return null when the
 * source cannot be built, and then nothing is prepared.
 */
fun ExoPlayer.prepare(mediaSource: MediaSource?) {
    if (mediaSource != null) prepare(mediaSource)
}
