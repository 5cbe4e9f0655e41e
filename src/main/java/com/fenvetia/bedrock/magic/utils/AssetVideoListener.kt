/*
 * Turns the dialog's video area black once the player has drawn its first frame, and ignores size
 * changes. playAssetVideo registers it on the player after the dialog is shown.
 */
package com.fenvetia.bedrock.magic.utils

import android.graphics.Color
import com.google.android.exoplayer2.video.VideoListener
import com.fenvetia.bedrock.magic.databinding.DdStudyVideoDialogBinding
import app.dialog.BaseDialog2

internal class AssetVideoListener(private val dialog: BaseDialog2<DdStudyVideoDialogBinding>?) :
    VideoListener {
    override fun onVideoSizeChanged(
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float
    ) {
    }

    override fun onRenderedFirstFrame() {
        dialog?.binding?.videoLayout?.setBackgroundColor(Color.BLACK)
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
    }
}
