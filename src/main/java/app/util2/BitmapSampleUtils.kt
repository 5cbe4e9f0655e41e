/*
 * Computes a BitmapFactory sample size from an image's bounds, and starts work on a new thread.
 * computeSampleSize takes a raw ratio from the private helper and then rounds it up.
 */
package app.util2

import android.app.Activity
import android.graphics.BitmapFactory
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.min
import kotlin.math.sqrt

/**
 * 解码图片时的采样率计算，以及裁剪页的后台任务
 */
object BitmapSampleUtils {

    /**
     * options 里是只读了尺寸的原图宽高。minSideLength / maxNumOfPixels 为 -1 表示不限制；
     * 结果不大于 8 时取 2 的幂，否则取 8 的倍数
     */
    @JvmStatic
    fun computeSampleSize(options: BitmapFactory.Options, minSideLength: Int, maxNumOfPixels: Int): Int {
        // Example: a 4000x3000 image with minSideLength 500 gets 6 from the helper, which becomes
        // 8; a raw 10 would become (10 + 7) / 8 * 8 = 16, and a raw value of 1 or less gives 1.
        val initial = computeInitialSampleSize(options, minSideLength, maxNumOfPixels)
        if (initial > 8) return (initial + 7) / 8 * 8
        var size = 1
        while (size < initial) size = size shl 1
        return size
    }

    private fun computeInitialSampleSize(options: BitmapFactory.Options, minSideLength: Int, maxNumOfPixels: Int): Int {
        val w = options.outWidth.toDouble()
        val h = options.outHeight.toDouble()
        // lowerBound is the smallest ratio that keeps the pixel count under maxNumOfPixels:
        // 4000x3000 with 1,000,000 gives ceil(3.46) = 4. upperBound is how often minSideLength
        // fits into the shorter side, and the pixel limit wins when the two conflict.
        val lowerBound = if (maxNumOfPixels == -1) 1 else ceil(sqrt(w * h / maxNumOfPixels)).toInt()
        val upperBound = if (minSideLength == -1) 128 else min(floor(w / minSideLength), floor(h / minSideLength)).toInt()
        if (upperBound < lowerBound) return lowerBound
        return when {
            maxNumOfPixels == -1 && minSideLength == -1 -> 1
            minSideLength == -1 -> lowerBound
            else -> upperBound
        }
    }

    /** 在后台线程执行 job；title 是任务说明 */
    @JvmStatic
    fun startBackgroundJob(activity: Activity?, title: String?, job: Runnable) {
        // A null title falls back to a fixed thread name.
        Thread(job, title ?: "BitmapSampleJob").start()
    }
}
