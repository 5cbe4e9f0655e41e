/*
 * Compresses, rotates, decodes, converts and saves Android bitmaps from file paths and content
 * URIs, all as stateless functions on one object. The compress path reads the source size and asks
 * the cache manager for a directory with room for about a third of it. compressBitmap then decodes
 * the file, turns it upright by its EXIF orientation through rotateFromFile, encodes it, and hands
 * the bytes to writeBytesToFile. URI decoding takes its context from ActivityUtils, and gallery
 * saving writes into DCIM before registering the file with the media store and scanner. Many
 * methods log failures and return null or the original path instead of throwing.
 */
package app.util2

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import androidx.annotation.RequiresApi
import com.fenvetia.bedrock.base.BaseApp
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.sybelio.download.CacheManager
import com.sybelio.download.SdCardNotFoundException
import com.sybelio.statuscode.StatusMessage
import com.sybelio.utils.FileUtils
import com.sybelio.utils.SpaceNotEnoughException
import com.sybelio.utils.Utils
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer

object BitmapHelper {

    /**
     * Compresses the image at filePath into a timestamped JPEG at quality 30 in a cache directory
     * and returns that new path. If no directory is obtained or compression fails, it returns
     * filePath unchanged, so callers always get a usable path back. Its body matches
     * compressAndDescribe step for step, so a change to one usually belongs in both.
     */
    @JvmStatic
    fun compressAndDescribeInstance(context: Context?, filePath: String?): String? {
        val descriptionBuffer = StringBuffer("")
        var cacheDirectory: File? = null
        try {
            val originFile = File(filePath)
            val originFileSize = FileUtils.sizeOf(originFile)
            // Space is reserved for about 30% of the source, in line with the quality-30 JPEG
            // below. For example, a 2,000,000-byte photo requests 600,000 bytes.
            val destFileSize = (originFileSize * 0.3).toLong()
            cacheDirectory = CacheManager.getCacheDirectory(context, destFileSize)
        } catch (e1: FileNotFoundException) {
            e1.printStackTrace()
        } catch (e1: SpaceNotEnoughException) {
            e1.printStackTrace()
        } catch (e1: IllegalArgumentException) {
            descriptionBuffer.append(e1.message)
        } catch (e1: SdCardNotFoundException) {
            e1.printStackTrace()
        }


        cacheDirectory?.let {
            val compressedPath = cacheDirectory.path + "/" + System.currentTimeMillis() + ".jpg"
            val statusMessage = compressBitmap(filePath, compressedPath, Bitmap.CompressFormat.JPEG, 30)
            // compressBitmap sets statusMessage to the input path when no output file was written,
            // so equality with filePath means the compression failed. The branch then gathers
            // image bounds, the stored exception or error, and the heap limit into
            // descriptionBuffer.
            if (statusMessage != null && Utils.isStringEquals(statusMessage.statusMessage, filePath)) {
                try {
                    val options = BitmapFactory.Options()
                    // inJustDecodeBounds reads only the header. outHeight and outWidth are filled
                    // without allocating pixels, which still works when a full decode ran out of
                    // memory.
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(filePath, options)
                    descriptionBuffer.append("h=")
                    descriptionBuffer.append(options.outHeight)
                    descriptionBuffer.append("|")
                    descriptionBuffer.append("w=")
                    descriptionBuffer.append(options.outWidth)
                    descriptionBuffer.append("|")
                } catch (e: Exception) {
                    descriptionBuffer.append("option=")
                    descriptionBuffer.append(Utils.getErrorInfoFromException(e))
                    descriptionBuffer.append("|")
                }

                if (statusMessage.exception != null) {
                    descriptionBuffer.append("compress_exception=")
                    descriptionBuffer.append(Utils.getErrorInfoFromException(statusMessage.exception))
                    descriptionBuffer.append("|")
                }

                if (statusMessage.error != null) {
                    descriptionBuffer.append("compress_error=")
                    descriptionBuffer.append(Utils.getErrorInfoFromError(statusMessage.error))
                    descriptionBuffer.append("|")
                }
                // Converts the runtime's maximum heap from bytes to KiB. For example, a 256 MiB
                // heap is recorded as maxMemory=262144.
                val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
                descriptionBuffer.append("maxMemory=").append(maxMemory).append("|")

            } else {
                return compressedPath
            }
        } ?: descriptionBuffer.append("no enough space!")

        return filePath
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    fun bitmapToBytes(image: Bitmap?): ByteArray? {
        try {
            if (image == null) {
                return null
            }
            val w = image.width
            val h = image.height
            // w*h is Int arithmetic, and data needs four times that many bytes. A 1000x1000 bitmap
            // needs a 4,000,000-byte array on top of 1,000,000 ints.
            val size = w * h
            val imgPixels = IntArray(size)
            val data = ByteArray(size * 4)
            image.getPixels(imgPixels, 0, w, 0, 0, w, h)
            var i = 0
            for (p in imgPixels) {
                // Reorders one pixel from ARGB to RGBA. For example, 0x80FF4020 becomes the bytes
                // FF, 40, 20, 80.
                val red = p shr 16 and 0xFF
                val green = p shr 8 and 0xFF
                val blue = p and 0xFF
                val alpha = p shr 24 and 0xFF
                data[i] = red.toByte()
                ++i
                data[i] = green.toByte()
                ++i
                data[i] = blue.toByte()
                ++i
                data[i] = alpha.toByte()
                ++i
            }
            return data
        } catch (t: Throwable) {
            t?.printStackTrace()
        }
        return null
    }

    /**
     * Builds an ARGB_8888 bitmap of w by h from raw bytes, the inverse of bitmapToBytes. The array
     * must hold at least w*h*4 bytes in that layout. A short buffer or invalid dimensions throws
     * inside the try, which shows a toast and returns null.
     */
    fun bytesToBitmap(image: ByteArray?, w: Int, h: Int): Bitmap? {
        if (image == null) {
            return null
        }
        var bitmap: Bitmap?
        try {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val buffer = ByteBuffer.wrap(image)
            // copyPixelsFromBuffer copies bytes as they are, with no format conversion. The RGBA
            // order written by bitmapToBytes is what ARGB_8888 stores in memory.
            bitmap.copyPixelsFromBuffer(buffer)
        } catch (t: Throwable) {
            t?.run {
                printStackTrace()
                ToastHelper.showToast("转换失败")
            }

            bitmap = null
        }
        return bitmap
    }

    /**
     * Decodes inputPath, rotates it upright, encodes it with the given format and quality, and
     * writes it to outputPath. Failures are reported through the returned StatusMessage rather
     * than thrown. Identical paths are refused at once, because the source would be overwritten
     * while it is being read.
     */
    fun compressBitmap(inputPath: String?, outputPath: String?, format: Bitmap.CompressFormat?, compressQuality: Int): StatusMessage {
        if (Utils.isStringEquals(inputPath, outputPath)) {
            return StatusMessage(0, inputPath, Exception("输入输出文件名不可相同！"), null)
        }

        // Quality is clamped to the 0..100 range that Bitmap.compress accepts. For example, -5
        // becomes 0 and 150 becomes 100.
        var quality = compressQuality
        if (quality < 0) {
            quality = 0
        }

        if (quality > 100) {
            quality = 100
        }

        val compressFormat = format ?: Bitmap.CompressFormat.JPEG

        var bitmap: Bitmap? = null
        val bao = ByteArrayOutputStream()
        var compressFile: File? = null
        val stateMsg = StatusMessage(outputPath)

        try {
            bitmap = BitmapFactory.decodeFile(inputPath)
            // decodeFile returns null for an unreadable file. rotateBitmap then returns null, and
            // the !! throws, which lands in the Exception catch below and is stored in
            // stateMsg.exception.
            rotateFromFile(inputPath, bitmap)!!.compress(compressFormat, quality, bao)
            val bytes = bao.toByteArray()
            compressFile = writeBytesToFile(bytes, outputPath)
        } catch (e: Exception) {
            e.printStackTrace()
            stateMsg.exception = e
        } catch (e: Error) {
            e.printStackTrace()
            stateMsg.error = e
        } finally {
            // bitmap still refers to the decoded source. rotateBitmap has already recycled it when
            // it produced a new rotated bitmap, so the isRecycled check prevents a second recycle.
            bitmap?.run {
                if (!isRecycled) {
                    recycle()
                }
            }

            try {
                bao.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        // A null compressFile covers both a thrown Exception and a caught Error. Either way
        // statusMessage is switched to the input path, and the callers test for exactly that.
        if (compressFile == null) {
            stateMsg.statusMessage = inputPath
        }
        return stateMsg
    }

    fun compressAndDescribe(context: Context?, filePath: String?): String? {
        val descriptionBuffer = StringBuffer("")
        var cacheDirectory: File? = null
        try {
            val originFile = File(filePath)
            val originFileSize = FileUtils.sizeOf(originFile)
            val destFileSize = (originFileSize * 0.3).toLong()
            cacheDirectory = CacheManager.getCacheDirectory(context, destFileSize)
        } catch (e1: FileNotFoundException) {
            e1.printStackTrace()
        } catch (e1: SpaceNotEnoughException) {
            e1.printStackTrace()
        } catch (e1: IllegalArgumentException) {
            descriptionBuffer.append(e1.message)
        } catch (e1: SdCardNotFoundException) {
            e1.printStackTrace()
        }


        cacheDirectory?.let {
            val compressedPath = cacheDirectory.path + "/" + System.currentTimeMillis() + ".jpg"
            val statusMessage = compressBitmap(filePath, compressedPath, Bitmap.CompressFormat.JPEG, 30)
            if (statusMessage != null && Utils.isStringEquals(statusMessage.statusMessage, filePath)) {
                try {
                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(filePath, options)
                    descriptionBuffer.append("h=")
                    descriptionBuffer.append(options.outHeight)
                    descriptionBuffer.append("|")
                    descriptionBuffer.append("w=")
                    descriptionBuffer.append(options.outWidth)
                    descriptionBuffer.append("|")
                } catch (e: Exception) {
                    descriptionBuffer.append("option=")
                    descriptionBuffer.append(Utils.getErrorInfoFromException(e))
                    descriptionBuffer.append("|")
                }

                if (statusMessage.exception != null) {
                    descriptionBuffer.append("compress_exception=")
                    descriptionBuffer.append(Utils.getErrorInfoFromException(statusMessage.exception))
                    descriptionBuffer.append("|")
                }

                if (statusMessage.error != null) {
                    descriptionBuffer.append("compress_error=")
                    descriptionBuffer.append(Utils.getErrorInfoFromError(statusMessage.error))
                    descriptionBuffer.append("|")
                }
                val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
                descriptionBuffer.append("maxMemory=").append(maxMemory).append("|")

            } else {
                return compressedPath
            }
        } ?: descriptionBuffer.append("no enough space!")

        return filePath
    }

    /**
     * Writes all bytes to a new or truncated file at outputPath and returns that File. Every
     * failure is logged and rethrown, with Exceptions wrapped in a new Exception. compressBitmap
     * relies on this: any throw leaves compressFile null.
     */
    @Throws(Exception::class)
    fun writeBytesToFile(bytes: ByteArray?, outputPath: String?): File? {
        var writer: BufferedOutputStream? = null
        try {
            val result = File(outputPath)
            val out = FileOutputStream(result)
            writer = BufferedOutputStream(out)
            // A null bytes argument fails here with a NullPointerException, which the catch below
            // wraps and rethrows like any write error.
            writer!!.write(bytes!!)
            try {
                writer!!.close()
            } catch (e: IOException) {
                e.printStackTrace()
                throw e
            }

            return result
        } catch (e: Exception) {
            e.printStackTrace()
            if (writer != null) {
                try {
                    writer!!.close()
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }

            }
            // The writer is closed on the failure path too, so the file handle is released before
            // the wrapped exception propagates.
            throw Exception(e)
        } catch (t: Throwable) {
            if (writer != null) {
                try {
                    writer!!.close()
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }

            }
            throw t
        }

    }


    /**
     * Maps the EXIF orientation tag to clockwise degrees: 90, 180 or 270. A missing tag, a normal
     * or mirrored orientation, a null path, or an IOException while reading all give 0.
     */
    fun getRotationDegrees(path: String?): Int {
        var rotationDegrees = 0
        if (path == null) {
            return 0
        }
        try {
            val exifInterface = ExifInterface(path)
            val rotation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            when (rotation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotationDegrees = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> rotationDegrees = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> rotationDegrees = 270
                else -> {
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return rotationDegrees
    }

    /**
     * Fully decodes a content or file URI into a mutable ARGB_8888 bitmap. Returns null for a null
     * URI, a URI with an empty path, no available context, or any decode failure. A failure also
     * shows a toast.
     */
    fun decodeFromUri(uri: Uri?): Bitmap? {
        var bitmap: Bitmap? = null
        var inputStream: InputStream? = null
        uri?.let {
            val path = uri.path
            if (path == null || path.isEmpty()) {
                return null
            }

            try {
                // The context comes from ActivityUtils, so this returns null whenever it has none,
                // before any stream is opened.
                val context = ActivityUtils.getContext() ?: return null
                inputStream = context.contentResolver?.openInputStream(uri)
                val options = BitmapFactory.Options()
                options.inDither = true
                options.inMutable = true
                options.inPreferredConfig = Bitmap.Config.ARGB_8888

                // decodeStream returns null rather than throwing when the data is not an image, so
                // a null result can come back without the toast being shown.
                bitmap = BitmapFactory.decodeStream(inputStream, null, options)
                inputStream?.close()
            } catch (e1: Throwable) {
                runCatching { inputStream?.close() }
                e1.run {
                    ToastHelper.showToast("转换失败")
                    printStackTrace()
                }
                return null
            }
            return bitmap
        } ?: return null
    }

    /**
     * Decodes a URI at reduced resolution in two passes. The first reads only the bounds, and the
     * second decodes with an inSampleSize chosen from the longer side. Null is returned for the
     * same cases as decodeFromUri, and also when the bounds cannot be read.
     */
    fun decodeSampledFromUri(uri: Uri?, reqWidth: Int, reqHeight: Int): Bitmap? {
        var bitmap: Bitmap? = null
        var inputStream: InputStream? = null
        uri?.let {
            val path = uri.path
            if (path == null || path.isEmpty()) {
                return null
            }
            try {
                val context = ActivityUtils.getContext() ?: return null
                inputStream = context.contentResolver?.openInputStream(uri)
                val options = BitmapFactory.Options()
                // set inJustDecodeBounds to true, allowing the caller to query the bitmap info without having to allocate the memory for its pixels.
                options.inJustDecodeBounds = true
                options.inDither = true
                options.inMutable = true
                options.inPreferredConfig = Bitmap.Config.ARGB_8888
                // This pass reads the stream, so the URI is opened again below for the real
                // decode.
                BitmapFactory.decodeStream(inputStream, null, options)
                inputStream?.close()

                val outWidth = options.outWidth
                val outHeight = options.outHeight
                // BitmapFactory reports -1 for outWidth or outHeight when the header could not be
                // decoded, so there is nothing worth a second pass.
                if (outWidth == -1 || outHeight == -1) {
                    return null
                }
                // Ratio of the longer side to its requested size, truncated, e.g. 4000x3000 with
                // reqWidth 1000 gives 4. Images already within bounds keep 1.
                val scaleW = if (outWidth >= outHeight && outWidth > reqWidth) (1f * outWidth / reqWidth).toInt() else if (outWidth < outHeight && outHeight > reqHeight) (1f * outHeight / reqHeight).toInt() else 1
                val newOpts = BitmapFactory.Options()
                // 缩放的比例
                val scale = if (scaleW > 0) scaleW else 1
                if (scale != 1) {
                    newOpts.inSampleSize = scale;
                }

                newOpts.inDither = true
                newOpts.inMutable = true
                newOpts.inPreferredConfig = Bitmap.Config.ARGB_8888
                inputStream = context.contentResolver?.openInputStream(uri)
                bitmap = BitmapFactory.decodeStream(inputStream, null, newOpts)
                inputStream?.close()
            } catch (e1: Throwable) {
                runCatching { inputStream?.close() }
                e1.run {
                    ToastHelper.showToast("转换失败")
                    printStackTrace()
                }
                return null
            }
            return bitmap
        } ?: return null
    }


    /**
     * Same EXIF-to-degrees mapping as getRotationDegrees, with identical results for every input.
     */
    fun getRotationDegreesFromFile(path: String?): Int {
        var rotationDegrees = 0
        if (path == null) {
            return 0
        }
        try {
            val exifInterface = ExifInterface(path)
            val rotation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            when (rotation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    rotationDegrees = 90
                }
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    rotationDegrees = 180
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    rotationDegrees = 270
                }
                else -> {
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return rotationDegrees
    }

    /**
     * A third copy of the same mapping. This is the one rotateFromFile uses, so it governs the
     * rotation applied by compressBitmap.
     */
    fun getExifRotation(path: String?): Int {
        var rotationDegrees = 0
        if (path == null) {
            return 0
        }
        try {
            val exifInterface = ExifInterface(path)
            val rotation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            when (rotation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    rotationDegrees = 90
                }
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    rotationDegrees = 180
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    rotationDegrees = 270
                }
                else -> {
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return rotationDegrees
    }

    private fun rotateFromFile(path: String?, srcBitmap: Bitmap?): Bitmap? {
        val rotationDegrees = getExifRotation(path)
        return rotateBitmap(rotationDegrees, srcBitmap)
    }

    /**
     * Returns srcBitmap rotated clockwise by rotationDegrees around the origin, with filtering.
     * Whenever a new bitmap is produced, the source is recycled, so callers must use only the
     * returned bitmap afterwards.
     */
    fun rotateBitmap(rotationDegrees: Int, srcBitmap: Bitmap?): Bitmap? {
        if (srcBitmap == null) {
            return null
        }
        val matrix = Matrix()
        matrix.postRotate(rotationDegrees.toFloat())
        // For an identity matrix on an immutable bitmap, createBitmap can return the same
        // instance. The identity check below keeps that bitmap from being recycled out from under
        // the caller.
        val dstBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.width, srcBitmap.height, matrix, true)
        if (srcBitmap !== dstBitmap) {
            srcBitmap.recycle()
        }
        return dstBitmap
    }

    /**
     * Rotates like rotateBitmap but survives running out of memory. If createBitmap throws
     * OutOfMemoryError, the source is returned unrotated and left intact.
     */
    fun rotateBitmapSafe(srcBitamp: Bitmap?, rotationDegrees: Int): Bitmap? {

        if (srcBitamp == null) {
            return null
        }
        val matrix = Matrix()
        matrix.postRotate(rotationDegrees.toFloat())
        var dstBitmap: Bitmap? = null
        try {
            dstBitmap = Bitmap.createBitmap(srcBitamp, 0, 0, srcBitamp.width, srcBitamp.height, matrix, true)

        } catch (e: OutOfMemoryError) {
        }

        // The fallback makes dstBitmap and the source the same object, so the recycle step below
        // is skipped.
        if (dstBitmap == null) {
            dstBitmap = srcBitamp
        }

        if (srcBitamp !== dstBitmap) {
            srcBitamp.recycle()

        }
        return dstBitmap
    }

    /**
     * Saves bmp as a quality-100 JPEG in the DCIM folder and returns its absolute path. With an
     * empty name, a millisecond-timestamp name is used. If the file already exists, its path is
     * returned without writing anything or notifying the gallery. Any throwable while creating or
     * writing the file returns null.
     */
    fun saveToGallery(bmp: Bitmap, saveFileName: String?): String? {
        var result: String? = null
        val sealPath = File.separator
        // mkdir creates only the last folder, so this relies on external storage itself already
        // existing.
        val dirFile = File(Environment.getExternalStorageDirectory().toString() + sealPath + Environment.DIRECTORY_DCIM + sealPath)
        if (!dirFile.exists()) {
            dirFile.mkdir()
        }
        var fileOutputStream: FileOutputStream? = null

        val file = try {

            val fileName = if (TextUtils.isEmpty(saveFileName))
                "${System.currentTimeMillis()}.jpg"
            else saveFileName
            val file = File(dirFile, fileName)
            result = file.absolutePath
            if (file.exists()) {
                return result
            }
            fileOutputStream = FileOutputStream(file)
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            file
        } catch (e: Throwable) {
            e.stackTrace
            return null
        } finally {
            try {
                fileOutputStream?.close()
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }

        // Inserting into MediaStore stores the bitmap through the resolver, separately from the
        // file just written, with the absolute path as its title. The scan broadcast that follows
        // asks the media scanner to index the DCIM file itself.
        MediaStore.Images.Media.insertImage(BaseApp.application.contentResolver, bmp, file.absolutePath, null)

        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val uri = Uri.fromFile(file.absoluteFile)
        intent.data = uri
        BaseApp.application.sendBroadcast(intent)

        return result
    }


    /**
     * Callback target for scanMediaFile. It only logs the scanned path.
     */
    private fun logScanComplete(path: String?, uri: Uri?) {
        AppLogger.debug("成功插入相册 " + path)
    }

    /**
     * Asks MediaScannerConnection to index the file at uri.path. A null URI does nothing, and
     * completion is reported through logScanComplete.
     */
    fun scanMediaFile(uri: Uri?) {
        if (uri == null) {
            return
        }
        MediaScannerConnection.scanFile(ActivityUtils.getContext(), arrayOf(uri.path), null) { path, uri ->
            logScanComplete(path, uri)
        }
    }
}
