/*
 * Lets an Activity pick images and get the outcome as a plain callback. pickImages sets the
 * selector's options (images only, numbered picks up to count, landscape, Glide thumbnails, no
 * originals), then starts SelectorActivity through AvoidOnResult. AvoidOnResult's hidden fragment
 * receives the result and hands it to a ResultForwarder, which passes the result code and Intent
 * to the caller's ResultCallback.
 */
package e.s.a.h.e.imagepicker

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import com.fenvetia.bedrock.R
import com.sybelio.imageselect.ImageSelector
import com.sybelio.imageselect.MimeType
import com.sybelio.imageselect.engine.impl.GlideEngine
import com.sybelio.imageselect.ui.SelectorActivity
import e.s.a.h.e.imagepicker.result.AvoidOnResult

object ImagePicker {

    interface ResultCallback {
        fun onResult(resultCode: Int, data: Intent?)
    }

    fun pickImages(activity: Activity?, count: Int = 1, callback: ResultCallback?) {
        activity ?: return
        // With no Activity, or a count of zero or less, nothing opens and the callback is never
        // called.
        if (count <= 0) return;
        ImageSelector.from(activity)
            .choose(MimeType.ofImage(), false)
            .countable(true)
            .maxSelectable(count)
            .gridExpectedSize(
                activity.resources.getDimensionPixelSize(R.dimen.thumb_pic_size)
            )
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .showSingleMediaType(true)
            .originalEnable(false)
            .maxOriginalSize(10)
            .autoHideToolbarOnSingleTap(true)
        AvoidOnResult(activity).startForResult(
            Intent(activity, SelectorActivity::class.java),
            ResultForwarder(callback)
        )
    }

    private class ResultForwarder(private val callback: ResultCallback?) :
        AvoidOnResult.ActivityResultListener {
        override fun onActivityResult(resultCode: Int, data: Intent?) {
            callback?.onResult(
                resultCode, data
            )
        }
    }

}
