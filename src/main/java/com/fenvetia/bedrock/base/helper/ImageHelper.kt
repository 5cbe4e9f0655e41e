/*
 * Loads images into ImageViews through Glide, mostly as data-binding adapters that layouts call
 * with any subset of their attributes. loadImageWithOptions builds RequestOptions from the
 * placeholder, error, radius and circle inputs, then picks the source: cacheRes wins over res, and
 * it becomes a local File when FileCacheHelper reports a cached copy. It then starts the request
 * into the view. loadGifImage uses the same option and source rules with a shorter request chain,
 * and loadLoopGifImage decodes a GIF with no caching and restarts it from the first frame once it
 * is ready. The small helpers delegate to loadImageWithOptions, while loadBitmap and
 * loadWithCallback report to an ImageCallback through private target and listener classes that
 * call onFinished after either outcome.
 */
package com.fenvetia.bedrock.base.helper

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.core.helper.FileCacheHelper
import app.util2.ActivityUtils
import app.util2.AppLog
import app.util2.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.lang.ref.WeakReference

/**
 * Has no instance members; all behaviour is in the companion object and the nested ImageCallback
 * class.
 */
class ImageHelper {
    companion object {
        /**
         * Because requireAll is false, data binding calls this when any one of the attributes is
         * set, and it passes Java defaults (null, 0, false) for the rest rather than the Kotlin
         * defaults below. Those defaults coincide, so an unset imgAnimDuration arrives as 0 and
         * becomes a 600 ms cross-fade.
         */
        @JvmStatic
        @SuppressLint("CheckResult")
        @BindingAdapter(
            value = ["imgRes", "imgCacheRes", "imgRadius", "imgIsCircle", "imgPlaceRes","imgErrRes", "imgWidth", "imgHeight","imgAnimDuration"],
            requireAll = false
        )
        fun loadImageWithOptions(
            iv: ImageView,
            res: Any? = null,
            cacheRes: Any? = null,
            radius: Float = 0f,
            isCircle: Boolean = false,
            placeRes: Any? = null,
            errRes:Any? = null,
            width: Float = 0f,
            height: Float = 0f,
            animDuration:Int = 0
        ) {
            // Exceptions thrown while building or starting the request are printed, not thrown
            // into the binding pass. Load failures that happen later on Glide's side are not
            // caught here.
            runCatching {
                val tmpIv = WeakReference(iv).get()
                if (tmpIv != null) {
                    // With no placeholder or error drawable, radius takes priority over isCircle.
                    // For example, radius 8f with isCircle true gives rounded corners only, and
                    // radius 0f with isCircle true gives a circle crop.
                    val options = if (placeRes == null && errRes == null) {
                        when {
                            radius != 0f -> {
                                RequestOptions().apply {
                                    transform(RoundedCorners(ScreenUtils.dp2px(radius)))
                                }
                            }
                            isCircle -> {
                                RequestOptions().apply {
                                    circleCrop()
                                }
                            }
                            else -> RequestOptions()
                        }
                    } else {
                        RequestOptions().apply {
                            // Only Drawable and Int (resource id) placeholders are applied. Any
                            // other type, such as a String, is ignored, and the same holds for
                            // errRes below.
                            when (placeRes) {
                                is Drawable -> placeholder(placeRes)
                                is Int -> placeholder(placeRes)
                            }
                            when (errRes) {
                                is Drawable -> error(errRes)
                                is Int -> error(errRes)
                            }
                            if (radius != 0f) {
                                transform(RoundedCorners(ScreenUtils.dp2px(radius)))
                            }
                            // In this branch both calls can run. Glide's later circleCrop replaces
                            // the earlier rounded-corner transform, so a circle wins here, the
                            // opposite of the first branch.
                            if (isCircle) {
                                circleCrop()
                            }
                        }
                    }
                    // cacheRes replaces res whenever it is non-null, even without a cached file.
                    // For example, res "a.png" with cacheRes "b.png" loads "b.png", or the cached
                    // File for "b.png" if FileCacheHelper has one under that key.
                    var _imgRes: Any? = res
                    if (cacheRes != null) {
                        _imgRes = cacheRes
                    }
                    if (cacheRes != null) {
                        if (FileCacheHelper.instance.hasCachedFile(cacheRes.toString())) {
                            _imgRes = File(FileCacheHelper.instance.getCachePath(cacheRes.toString()))
                        }
                    }
                    val glide = Glide.with(tmpIv)
                    // A null source first clears any request the view holds. The null load below
                    // still runs, and Glide treats a null model as a failure, so the view shows
                    // the fallback, error or placeholder drawable if one is set.
                    if(_imgRes == null){
                        clear(tmpIv)
                    }
                    // Every branch passes the same value; the smart cast only selects the matching
                    // typed load overload, and other types go to the generic overload.
                    when (_imgRes) {
                        is String -> glide.load(_imgRes)
                        is File -> glide.load(_imgRes)
                        is Int -> glide.load(_imgRes)
                        is Drawable -> glide.load(_imgRes)
                        is Uri -> glide.load(_imgRes)
                        is Bitmap -> glide.load(_imgRes)
                        else -> glide.load(_imgRes)
                    }.dontAnimate().transition(DrawableTransitionOptions.withCrossFade(if(animDuration==0) 600 else animDuration)).apply(options).apply {
                        placeRes?.let {
                            dontAnimate()
                        }
                        run {
                            // The size override needs both dimensions nonzero, and the values are
                            // truncated to whole pixels. For example, 120.7f by 80f becomes 120 by
                            // 80.
                            if(width != 0f && height != 0f){
                                override(width.toInt(),height.toInt())
                            }
                        }
                    }.into(tmpIv)
                }
            }.onFailure {
                it.printStackTrace()
            }
        }

        /**
         * Shares the option and source rules of loadImageWithOptions, but only applies the options
         * before into. No cross-fade duration or size override is set from its arguments.
         */
        @BindingAdapter(
            value = ["gifImgRes", "gifImgCacheRes", "gifImgRadius", "gifImgIsCircle", "gifImgPlaceRes","gifImgErrRes", "gifImgWidth", "gifImgHeight","gifImgAnimDuration"],
            requireAll = false
        )
        @JvmStatic
        @SuppressLint("CheckResult")
        fun loadGifImage(
            gif: ImageView,
            res: Any? = null,
            cacheRes: Any? = null,
            radius: Float = 0f,
            isCircle: Boolean = false,
            placeRes: Any? = null,
            errRes:Any? = null,
            width: Float = 0f,
            height: Float = 0f,
            animDuration:Int = 0
        ) {
            runCatching {
                val tmpIv = WeakReference(gif).get()
                if (tmpIv != null) {
                    val options = if (placeRes == null && errRes == null) {
                        when {
                            radius != 0f -> {
                                RequestOptions().apply {
                                    transform(RoundedCorners(ScreenUtils.dp2px(radius)))
                                }
                            }
                            isCircle -> {
                                RequestOptions().apply {
                                    circleCrop()
                                }
                            }
                            else -> RequestOptions()
                        }
                    } else {
                        RequestOptions().apply {
                            when (placeRes) {
                                is Drawable -> placeholder(placeRes)
                                is Int -> placeholder(placeRes)
                            }
                            when (errRes) {
                                is Drawable -> error(errRes)
                                is Int -> error(errRes)
                            }
                            if (radius != 0f) {
                                transform(RoundedCorners(ScreenUtils.dp2px(radius)))
                            }
                            if (isCircle) {
                                circleCrop()
                            }
                        }
                    }
                    var _imgRes: Any? = res
                    if (cacheRes != null) {
                        _imgRes = cacheRes
                    }
                    if (cacheRes != null) {
                        if (FileCacheHelper.instance.hasCachedFile(cacheRes.toString())) {
                            _imgRes = File(FileCacheHelper.instance.getCachePath(cacheRes.toString()))
                        }
                    }
                    val glide = Glide.with(tmpIv)
                    if(_imgRes == null){
                        clear(tmpIv)
                    }
                    // Records which source was chosen after the cache lookup.
                    AppLog.logFatal("ImageHelper", "_imgRes:${_imgRes}")
                    when (_imgRes) {
                        is String -> glide.load(_imgRes)
                        is File -> glide.load(_imgRes)
                        is Int -> glide.load(_imgRes)
                        is Drawable -> glide.load(_imgRes)
                        is Uri -> glide.load(_imgRes)
                        is Bitmap -> glide.load(_imgRes)
                        else -> glide.load(_imgRes)
                    }.apply(options).into(tmpIv)
                }
            }.onFailure {
                it.printStackTrace()
            }
        }

        /**
         * Passes the Int to Glide's resource-id overload. Memory and disk caching are both
         * skipped, so every bind decodes a new GifDrawable.
         */
        @JvmStatic
        @SuppressLint("CheckResult")
        @BindingAdapter(
            value = ["loopGifImgRes"],
            requireAll = false
        )
        fun loadLoopGifImage(
            iv: ImageView,
            integer: Int? = null,
        ) {
            runCatching {
                val tmpIv = WeakReference(iv).get()
                if (tmpIv != null) {
                    Glide.with(tmpIv.context).asGif().diskCacheStrategy(DiskCacheStrategy.NONE).load(integer).skipMemoryCache(true).listener(object: RequestListener<GifDrawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<GifDrawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false leaves failure handling to Glide, which clears the
                            // view (no error drawable is set).
                            return false
                        }

                        override fun onResourceReady(
                            resource: GifDrawable,
                            model: Any,
                            target: Target<GifDrawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The drawable is stopped so the call below can restart it from frame
                            // one. A loop count of Integer.MAX_VALUE keeps it repeating
                            // indefinitely in practice.
                            resource.stop()
                            resource.setLoopCount(Integer.MAX_VALUE)
                            resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                                override fun onAnimationEnd(drawable: Drawable?) {
                                    //you can do some action when loop end
                                    super.onAnimationEnd(drawable)
                                }
                            })
                            // Glide calls listeners on the main thread, so Main.immediate runs
                            // this block at once instead of posting it.
                            MainScope().launch(Dispatchers.Main.immediate) {
                                withContext(Dispatchers.Main.immediate){
                                    tmpIv.setImageDrawable(resource)
                                    resource.startFromFirstFrame()
                                }
                            }
                            // The view target does not set the drawable itself, so the view is set
                            // by hand above. Returning true marks the result as consumed.
                            return true
                        }
                    }).into(tmpIv)
                }
            }.onFailure {
                it.printStackTrace()
            }
        }

        @BindingAdapter(
            value=["imgResData", "imgDataErrRes"],
            requireAll = false
        )
        /**
         * Uses only imgRes from the ImageData. A null dataRes leads to a null source, which takes
         * the clear-then-fail path in loadImageWithOptions.
         */
        @JvmStatic
        fun loadImageData(
            iv: ImageView,
            dataRes: ImageData? = null,
            errRes: Any? = null,
        ) {
            loadImageWithOptions(iv,dataRes?.imgRes,errRes=errRes)
        }

        @JvmStatic
        fun loadImage(iv: ImageView, res:Any?){
            // Always crops to a circle, with no placeholder, error drawable or size override.
            loadImageWithOptions(iv,res,isCircle=true)
        }

        @JvmStatic
        fun loadImageNoAnim(iv: ImageView, res:Any?){
            // Passes only the source, so the request gets no transform or placeholder and
            // animDuration 0 maps to the 600 ms cross-fade.
            loadImageWithOptions(iv,res)
        }

        @JvmStatic
        fun loadRoundedImage(iv: ImageView, res:Any?,radius:Float){
            // The radius is in the same units as imgRadius and goes through dp2px before
            // RoundedCorners.
            loadImageWithOptions(iv,res,radius = radius)
        }

        @JvmStatic
        fun clear(iv: ImageView){
            // Cancels any pending load for the view and releases the resource Glide had placed in
            // it.
            Glide.with(iv).clear(iv)
        }

        /**
         * The default context is looked up at each call. If there is no top activity, nothing is
         * loaded, and preload only warms Glide's caches without touching any view.
         */
        @JvmStatic
        fun preload(context:Context? = ActivityUtils.getTopActivity(),imgRes:String) {
            context?.apply {
                Glide.with(this).load(imgRes).preload()

            }

        }

        fun loadBitmap(imgRes: String,
                       callback: ImageCallback,
                       context: Context? = ActivityUtils.getTopActivity()) {
            context?.apply {
                Glide.with(this)
                    .asBitmap()
                    .load(imgRes)
                    .into(BitmapCallbackTarget(callback))
            }
        }

        /**
         * Uses preload, so the image is only fetched and handed to the listener, never shown. A
         * null context again means no callback.
         */
        @JvmStatic
        fun loadWithCallback(imgRes: String,
                             callback: ImageCallback,
                             context: Context? = ActivityUtils.getTopActivity()) {
            context?.apply {
                Glide.with(this)
                    .load(imgRes)
                    .listener(DrawableCallbackListener(callback))
                    .preload()
            }
        }

        /**
         * Both methods return true, so Glide does not pass the result on to the preload target.
         * onFinished always follows onFailed or onDrawableReady.
         */
        private class DrawableCallbackListener(private val callback: ImageCallback) : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                callback.onFailed()
                callback.onFinished()
                return true // 表示事件已处理
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                callback.onDrawableReady(resource)
                callback.onFinished()
                return true // 表示事件已处理
            }
        }
        /**
         * The no-argument CustomTarget constructor asks for the original image size, so the Bitmap
         * arrives at its full decoded dimensions.
         */
        private class BitmapCallbackTarget(private val callback:ImageCallback) : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback.onBitmapReady(resource)
                callback.onFinished()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback.onFailed()
                callback.onFinished()
            }

            /**
             * The target keeps no reference to the bitmap, so there is nothing to drop when Glide
             * clears it.
             */
            override fun onLoadCleared(placeholder: Drawable?) {}
        }
    }
    /**
     * Every method is an empty open hook, so subclasses override only the events they need. In the
     * private target and listener above, onFinished is called last on both the success and the
     * failure path.
     */
    abstract class ImageCallback {
        open fun onBitmapReady(bitmap: Bitmap) {

        }

        open fun onDrawableReady(drawable: Drawable) {

        }

        open fun onFinished() {

        }

        open fun onFailed() {

        }

    }
}
