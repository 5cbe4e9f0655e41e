/*
 * Shared mutable list of playback speeds, not in ascending order, with 0.75 placed last.
 */
package com.fenvetia.bedrock.magic.viewmodel

import java.util.ArrayList

val mPlaySpeedParams: ArrayList<Float> by lazy {
    arrayListOf(1.0f, 1.5f, 1.75f, 2.0f, 0.75f)
}
