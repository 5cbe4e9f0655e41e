/*
 * Groups stateless Android helpers. Some open URLs, images and PDFs with ACTION_VIEW intents,
 * falling back or showing a toast when that fails. Others check whether intents resolve, read
 * screen size and process name, and test strings for blankness. encodeBase64Xor and
 * decodeBase64Xor are inverses: encoding XORs the UTF-8 bytes with XOR_VALUE and then applies
 * Base64, and decoding runs the same steps in reverse. The screen-size readers go through
 * BaseApp.application, so the application must already be set.
 */
package app.util2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.view.WindowManager

import androidx.core.content.FileProvider

import com.fenvetia.bedrock.base.BaseApp
import com.fenvetia.bedrock.base.widget.toast.ToastHelper

import java.io.File
import java.io.UnsupportedEncodingException
import java.util.Locale

object SystemHelper {
    private const val XOR_VALUE = ""

    /**
     * All four checks must pass: the intent resolves, PackageManager resolves it, a component is
     * set, and the query returns at least one activity. Any exception counts as unresolvable.
     */
    private fun canResolveIntent(intent: Intent, context: Context): Boolean {
        return try {
            if (intent.resolveActivity(context.packageManager) == null) {
                return false
            }
            if (context.packageManager.resolveActivity(intent, 0) == null) {
                return false
            }
            if (intent.component == null) {
                return false
            }
            context.packageManager.queryIntentActivities(intent, 0).size != 0
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Not wrapped in try, so an ActivityNotFoundException reaches the caller; this also applies
     * when openInBrowser calls it from its catch block.
     */
    private fun viewUrl(context: Context, link: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(link)
        }
        context.startActivity(intent)
    }

    fun canOpenUri(context: Context?, uri: Uri?): Boolean {
        if (uri == null) {
            return false
        }
        return try {
            // With a null context the safe calls leave results null, so isNullOrEmpty makes the
            // method return false.
            val results = context?.packageManager?.queryIntentActivities(
                Intent(Intent.ACTION_VIEW, uri),
                0
            )
            !results.isNullOrEmpty()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Base64.decode runs before the try, so malformed input throws IllegalArgumentException to the
     * caller. Only the final step of turning bytes into a UTF-8 string is guarded.
     */
    fun decodeBase64Xor(encodeStr: String?): String {
        val decodedBytes = Base64.decode(encodeStr, Base64.DEFAULT)
        val keyBytes = XOR_VALUE.toByteArray()
        for (i in decodedBytes.indices) {
            // XOR is its own inverse, so running the same keyed pass twice restores the bytes. For
            // example, 0x41 xor 0x0F = 0x4E, and 0x4E xor 0x0F = 0x41. The key byte used is index
            // i modulo key length.
            decodedBytes[i] = (decodedBytes[i].toInt() xor keyBytes[i % keyBytes.size].toInt()).toByte()
        }
        return try {
            String(decodedBytes)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            ""
        } catch (e2: Exception) {
            e2.printStackTrace()
            ""
        }
    }

    fun encodeBase64Xor(str: String): String {
        val srcBytes = str.toByteArray()
        val keyBytes = XOR_VALUE.toByteArray()
        for (i in srcBytes.indices) {
            srcBytes[i] = (srcBytes[i].toInt() xor keyBytes[i % keyBytes.size].toInt()).toByte()
        }
        return try {
            // Base64.DEFAULT wraps output at 76 characters and adds a trailing newline.
            // decodeBase64Xor also uses DEFAULT, which accepts those line breaks.
            String(Base64.encode(srcBytes, Base64.DEFAULT))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            ""
        } catch (e2: Exception) {
            e2.printStackTrace()
            ""
        }
    }

    fun matchesPath(path: String, actualUrl: String?): Boolean {
        // True only for an exact match with a leading slash. Path "home" matches "/home" but not
        // "home" or "/home/", and a null actualUrl gives false.
        return TextUtils.equals("/${path}", actualUrl)
    }

    /**
     * FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS are set together and cleared together. The edited
     * attributes only take effect once passed back through setAttributes.
     */
    fun setFullscreen(activity: Activity?, fullScreen: Boolean) {
        if (activity == null) {
            return
        }
        if (fullScreen) {
            val params = activity.window.attributes
            params.flags = params.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
            activity.window.setAttributes(params)
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        } else {
            val params = activity.window.attributes
            params.flags = params.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
            activity.window.setAttributes(params)
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    fun getProcessName(pid: Int): String? {
        var bi: java.io.BufferedReader? = null
        var processName: String? = null
        try {
            // Reads the first line of /proc/<pid>/cmdline. Trailing NUL bytes count as characters
            // <= ' ', so the trim removes them. Any exception, such as a pid with no entry, makes
            // the method return null.
            bi = java.io.BufferedReader(java.io.FileReader("/proc/$pid/cmdline"))
            processName = bi.readLine()
            if (!TextUtils.isEmpty(processName)) {
                // Trim characters <= ' ' from both ends
                var start = 0
                var end = processName!!.length - 1
                var startFound = false
                while (start <= end) {
                    val char = processName[if (!startFound) start else end]
                    val space = char.toInt() > ' '.toInt()
                    if (!startFound) {
                        if (space) {
                            startFound = true
                        } else {
                            start++
                        }
                    } else {
                        if (space) {
                            break
                        }
                        end--
                    }
                }
                processName = processName.subSequence(start, end + 1).toString()
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            return null
        } finally {
            if (bi != null) {
                try {
                    bi?.close()
                } catch (e: java.io.IOException) {
                    e.printStackTrace()
                }
            }
        }
        return processName
    }

    fun getScreenHeight(): Int {
        val windowManager = BaseApp.application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        // getRealSize on API 17+ counts the whole display including system bars, while getSize
        // below that does not. Both follow the current rotation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            windowManager.defaultDisplay.getRealSize(point)
        } else {
            windowManager.defaultDisplay.getSize(point)
        }
        return point.y
    }

    fun getScreenWidth(): Int {
        val windowManager = BaseApp.application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            windowManager.defaultDisplay.getRealSize(point)
        } else {
            windowManager.defaultDisplay.getSize(point)
        }
        return point.x
    }

    fun getDisplayWidth(ctx: Context): Int {
        // Comes from the application's DisplayMetrics instead of WindowManager's real size, so it
        // can differ from getScreenWidth.
        return ctx.applicationContext.resources.displayMetrics.widthPixels
    }

    /**
     * Returns true for null, empty, or any string made only of characters <= ' ', the same rule
     * String.trim uses. For example, "\t \n" is blank and " a " is not.
     */
    fun isBlank(str: String?): Boolean {
        if (str == null || "" == str) {
            return true
        }
        // Trim characters <= ' ' from both ends
        val start = 0
        var end = str.length - 1
        var startFound = false
        var i = start
        while (i <= end) {
            val char = str[if (!startFound) i else end]
            val space = char.toInt() > ' '.toInt()
            if (!startFound) {
                if (space) {
                    startFound = true
                } else {
                    i++
                }
            } else {
                if (space) {
                    break
                }
                end--
            }
        }
        // For an all-blank string, i ends past end, so the slice is empty. For example, with "  ",
        // i reaches 2 and end stays 1, giving subSequence(2, 2).
        return "" == str.subSequence(i, end + 1).toString()
    }

    fun isNullOrEmpty(str: String?): Boolean {
        return str == null || "" == str
    }

    fun hasPickerApp(context: Context): Boolean {
        val packageManager: PackageManager = context.packageManager
        val photoPickerIntent = Intent(Intent.ACTION_PICK)
        // Any activity that handles ACTION_PICK counts, since the intent carries no type or data.
        val activities = packageManager.queryIntentActivities(photoPickerIntent, 0)
        return activities.size != 0
    }

    fun isHttpUrl(path: String?): Boolean {
        if (path != null) {
            if (TextUtils.equals("http", path.lowercase(Locale.getDefault())) ||
                TextUtils.equals("https", path.lowercase(Locale.getDefault()))
            ) {
                return true
            }
        }
        return false
    }

    fun openImage(context: Context, file: File?) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // NEW_TASK allows starting from a non-activity context. The read grant lets the viewer
            // open the content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            var uri: Uri? = null
            if (Build.VERSION.SDK_INT >= 24) {
                // The authority packageName + ".fileProvider" must match a FileProvider
                // declaration, or getUriForFile throws. That exception, and the
                // NullPointerException from a null file here, end in the catch and show the toast.
                uri = FileProvider.getUriForFile(context, context.packageName + ".fileProvider", file!!)
            } else {
                uri = Uri.fromFile(file)
            }

            intent.setDataAndType(uri, "image/*")
            context.startActivity(intent)
        } catch (exception: Exception) {
            ToastHelper.showToast("请先安装支持打开图片文件的应用")
        }
    }

    /**
     * Follows the same steps as openImage with the "application/pdf" type. Any failure, including
     * having no PDF viewer installed, shows the toast.
     */
    fun openPdf(context: Context, file: File?) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            var uri: Uri? = null
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(context, context.packageName + ".fileProvider", file!!)
            } else {
                uri = Uri.fromFile(file)
            }
            intent.setDataAndType(uri, "application/pdf")
            context.startActivity(intent)
        } catch (exception: Exception) {
            ToastHelper.showToast("请先安装支持打开PDF文件的应用")
        }
    }

    fun openInBrowser(context: Context, url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            // Tries the explicit browser component first. If canResolveIntent rejects it or
            // anything throws, viewUrl falls back to an implicit ACTION_VIEW.
            intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity")
            intent.data = Uri.parse(url)
            if (canResolveIntent(intent, context)) {
                context.startActivity(intent)
            } else {
                viewUrl(context, url)
            }
        } catch (e: Exception) {
            viewUrl(context, url)
        }
    }

    fun openUri(ctx: Context?, uri: Uri?) {
        if (ctx == null) {
            return
        }
        try {
            // A null uri produces an intent with no data. Any exception from startActivity, such
            // as no matching activity, is printed and not rethrown.
            ctx.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
