/*
 * Publishes a loaded bitmap to the view model, in order: its width:height ratio, then the bitmap,
 * then hides loading.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.graphics.Bitmap

class MagicTeacherCorrectViewModelApplyLoadedBitmap(
    private val model: MagicTeacherCorrectViewModel,
    private val bitmap: Bitmap
) {
    operator fun invoke() {
        // A 1080x1920 bitmap yields "1080:1920"; the ratio is not reduced.
        model.loadBitmapRatio.value = "${bitmap.width}:${bitmap.height}"
        model.loadBitmap.value = bitmap
        model.isShowLoading.value = false
    }
}
