/*
 * Adapts the image picker library's loader interface to a separate image-loading library, so
 * picker thumbnails and previews are drawn through it. Both display methods return early when the
 * view's context belongs to an invalid activity. Both use the same drawable as placeholder and
 * error image, and both cache everything on disk.
 */
package com.fenvetia.bedrock.helper

import android.app.Activity
import android.text.TextUtils
import android.widget.ImageView
import app.util2.ActivityHelper
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lzy.imagepicker.loader.ImageLoader
import com.fenvetia.bedrock.R

class GlideImageLoader : ImageLoader {

    override fun displayImage(
        activity: Activity,
        path: String,
        imageView: ImageView,
        width: Int,
        height: Int
    ) { //显示图片的回调
        if (ActivityHelper.isActivityInvalid(imageView.context)) {
            return
        }
        // Exceptions thrown while building or starting the request are printed and swallowed, so
        // one bad path does not crash the picker grid.
        runCatching {
            com.sybelio.library.imageloader.ImageLoader.with(imageView.context).url(path)
                .placeHolder(R.drawable.imagepicker_default_img_drawable)
                .error(R.drawable.imagepicker_default_img_drawable)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
        }.onFailure { it.printStackTrace() }
    }

    override fun displayImagePreview(
        activity: Activity,
        path: String,
        imageView: ImageView,
        width: Int,
        height: Int
    ) { //显示图片的回调
        // Preview loads from a local file rather than a URL, and an empty path shows nothing.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (ActivityHelper.isActivityInvalid(imageView.context)) {
            return
        }
        com.sybelio.library.imageloader.ImageLoader.with(imageView.context).file(path)
            .placeHolder(R.drawable.imagepicker_default_img_drawable)
            .error(R.drawable.imagepicker_default_img_drawable)
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
    }

    override fun clearMemoryCache() {
        //这里是清除缓存的方法,根据需要自己实现
    }
}
