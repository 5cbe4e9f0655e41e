package app.image

import android.graphics.Bitmap
import android.net.Uri

import java.io.InputStream

/**
 * Every method returning a nullable value may give null, and callers must check before use.
 */
interface ImageItem2 {
    fun isSelected(pos: Int): Boolean

    fun getUri(): Uri?

    /**
     * 对磁盘中图片进行加载，生成bitmap，
     * 宽高分别指定目标大小，如实际超出，会进行预缩放
     * @param width
     * @param height
     * @param allowScale  true允许缩小，false禁止缩小
     * @param skipDecode  true跳过生成bitmap，仅拿到实际大小
     */
    fun decodeScaled(width: Int, height: Int, allowScale: Boolean, skipDecode: Boolean): Bitmap?


    /**
     * @return 父列表
     */
    fun getParent(): ImageList?

    fun isRecycled(): Boolean

    /**
     *  @return 有可能返回null，使用缓存时，文件可能被删除，使用前要判断一下
     */
    fun openStream(): InputStream?

    /**
     *  Decode a bitmap from the image item.
     * targetWidth, targetHeight basically define the minimum requirement for the result bitmap.
     * The result bitmap's size should be equal or larger than the required size.
     *  @param targetWidth Target Width
     * @param targetHeight Target Height
     */
    fun decodeBitmap(targetWidth: Int, targetHeight: Int): Bitmap?

    /**
     * Gets the Bitmap for this image.
     */
    fun getBitmap(): Bitmap?

    fun getPath(): String?

    fun getMimeType(): String?

    fun getDateTaken(): Long

    fun getOrientation(): Int

    fun isVideo(): Boolean

    fun getWidth(): Int

    fun getHeight(): Int

    fun getThumbnail(forceLoad: Boolean): Bitmap?

    fun getTitle(): String?

    companion object {
        const val THUMB_SIZE = 320
        const val DEFAULT_DPI = 96
        // 512 * 384 = 196,608 pixels in all.
        const val MAX_PIXELS = 512 * 384
        // 16 * 1024 = 16,384.
        const val BUFFER_SIZE = 16 * 1024
        const val UNSET = -1

        // Named values for boolean arguments, so calls read as words rather than bare true or
        // false.
        const val ALLOW_SCALE = true
        const val FORCE_LOAD = false
        const val CACHE_ENABLED = true
        const val SKIP_DECODE = false
    }
}
