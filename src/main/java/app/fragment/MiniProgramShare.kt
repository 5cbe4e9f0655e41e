/*
 * Opens WeChat mini programs and shares mini program cards into a WeChat chat, building Open SDK
 * requests either from direct arguments or from a JSON string. A share needs thumbnail bytes
 * before it is sent. For a data:image URI, the image is decoded to a bitmap, written as a JPEG to
 * the cache directory and read back as bytes. Any other value goes to CacheResource as a URL, and
 * ResourceObserver's completion callback attaches the downloaded file's bytes and sends the
 * request. Each launch or share call creates its own IWXAPI with the same app id, and no state is
 * kept between calls.
 */
package app.fragment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.helper.ThirdAppCheckUtil
import com.sybelio.download.CacheManager
import com.sybelio.download.CacheResource
import com.sybelio.download.CompletedResource
import com.sybelio.download.GetResourcesObserver
import com.sybelio.statuscode.StatusMessage
import com.sybelio.utils.Base64
import com.sybelio.utils.Utils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import org.json.JSONObject

object MiniProgramShare {

    /**
     * JvmStatic lets Java callers call MiniProgramShare.launchMiniProgram directly, without going
     * through INSTANCE.
     */
    @JvmStatic
    fun launchMiniProgram(context: Context, userName: String, path: String, miniprogramType: Int) {
        // Only this entry point checks that WeChat is installed; the two JSON variants below build
        // and send their requests without this check.
        if (!ThirdAppCheckUtil.isWechatInstalled(context)) {
            ToastHelper.showToast("未检测到微信")
            return
        }
        val iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        req.userName = userName // 小程序原始id
        req.path = path // 小程序页面路径
        req.miniprogramType = miniprogramType
        iwxapi.sendReq(req)
    }

    /**
     * Holds the prepared message and API across the asynchronous thumbnail download, so the share
     * request goes out only once the file exists. Progress and error callbacks are empty, so a
     * failed download sends nothing.
     */
    private class ResourceObserver constructor(val message: WXMediaMessage, val iwxapi: IWXAPI) : GetResourcesObserver {
        override fun onProgress(progress: Int, url: String) {
        }

        override fun onResourcesCompleted(url: String, completedResource: CompletedResource) {

            val completeFile = completedResource.completeFile
            // 设置缩略图
            val data = readFileBytes(completeFile)
            // If the file cannot be read, readFileBytes returns null and the message is sent with
            // no thumbnail.
            message.thumbData = data
            // 构造一个Req
            val req = SendMessageToWX.Req()
            req.transaction = "miniProgram"
            req.message = message
            req.scene = SendMessageToWX.Req.WXSceneSession // 分享到会话
            //调用api接口，发送数据到微信
            iwxapi.sendReq(req)
        }

        override fun onResourcesError(url: String, statusMessage: StatusMessage) {
        }
    }

    /**
     * Reads the whole file into memory in 1024-byte chunks. Any exception returns null, including
     * a null file: FileInputStream throws NullPointerException for it, and the generic Exception
     * branch catches that.
     */
    fun readFileBytes(file: File?): ByteArray? {
        try {
            val fileInputStream = FileInputStream(file)
            val bos = ByteArrayOutputStream()
            val buffer = ByteArray(1024)

            var len: Int = fileInputStream.read(buffer)

            // read returns -1 at end of stream, and each pass appends only the len bytes it read.
            // For example, a 2500-byte file arrives as 1024, 1024 and 452.
            while (len != -1) {
                bos.write(buffer, 0, len)
                len = fileInputStream.read(buffer)
            }
            fileInputStream.close()
            bos.close()
            return bos.toByteArray()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * A null or empty string does nothing. Malformed text makes the JSONObject constructor throw,
     * and nothing here catches it. Missing keys become "" for the strings and 0 for the type.
     */
    fun launchMiniProgramFromJson(json: String?, context: Context) {
        if (!Utils.isStringEmpty(json)) {
            val jsonObject = JSONObject(json!!)
            val userName: String = jsonObject.optString("userName")
            val path: String = jsonObject.optString("path")
            val miniProgramType: Int = jsonObject.optInt("miniProgramType")
            val iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
            val req = WXLaunchMiniProgram.Req()
            req.userName = userName // 小程序原始id
            req.path = path // 小程序页面路径
            req.miniprogramType = miniProgramType
            iwxapi.sendReq(req)
        }
    }

    /**
     * Builds a mini program card from JSON: title, description, fallback webpageUrl, target
     * userName and path, type and share-ticket flag. It then sends the card to a single chat once
     * a thumbnail is ready.
     */
    fun shareMiniProgramFromJson(json: String?, context: Context) {
        val jsonObject: JSONObject
        if (!Utils.isStringEmpty(json)) {
            jsonObject = JSONObject(json!!)
            // Absent keys take org.json defaults: false for the flag, "" for the strings and 0 for
            // the type.
            val withShareTicket = jsonObject.optBoolean("withShareTicket")
            val hdImageData = jsonObject.optString("hdImageData")
            val webpageUrl = jsonObject.optString("webpageUrl")
            val userName = jsonObject.optString("userName")
            val path = jsonObject.optString("path")
            val title = jsonObject.optString("title")
            val description = jsonObject.optString("description")
            val miniProgramType = jsonObject.optInt("miniProgramType")

            val iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")

            val miniProgramObj = WXMiniProgramObject()
            miniProgramObj.webpageUrl = webpageUrl
            miniProgramObj.miniprogramType = miniProgramType
            miniProgramObj.userName = userName // 小程序原始id
            miniProgramObj.path = path // 小程序页面路径
            miniProgramObj.withShareTicket = withShareTicket
            val message = WXMediaMessage(miniProgramObj)
            message.title = title
            message.description = description //小程序消息desc
            // 图片为base64数据时直接解码，否则按地址下载
            if (hdImageData.lowercase(Locale.getDefault()).startsWith("data:image")) {
                try {

                    // Keeps the text after the first "base64," marker, so
                    // "data:image/png;base64,AAAA" gives "AAAA". With no marker, get(1) throws and
                    // the catch below handles it.
                    val base64Image: String = hdImageData.split("base64,").get(1)
                    val decodedBytes: ByteArray = Base64.decode(base64Image, 0)
                    // decodeByteArray returns null for bytes it cannot decode. Passing null to
                    // saveBitmap's non-null parameter then throws, and the catch below handles
                    // that too.
                    val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                    // 设置缩略图
                    message.thumbData = readFileBytes(saveBitmap(bitmap))
                    // 构造一个Req
                    val req = SendMessageToWX.Req()
                    req.transaction = "miniProgram"
                    req.message = message
                    req.scene = SendMessageToWX.Req.WXSceneSession  // 分享到会话
                    //调用api接口，发送数据到微信
                    iwxapi.sendReq(req)
                } catch (e: Exception) {
                    // A failure in any step of decoding, saving or sending is only logged, and no
                    // share is sent.
                    e.printStackTrace()
                }
            } else {
                // 设置缩略图
                CacheResource.getInstance().getCacheResource(ResourceObserver(message, iwxapi), hdImageData)

            }
        }
    }


    /**
     * Writes the bitmap as a JPEG at quality 80 into the cache directory, named after the current
     * millisecond, and returns that file. On IOException it returns null. Two calls in the same
     * millisecond write to the same name.
     */
    private fun saveBitmap(bitmap: Bitmap): File? {
        var file = CacheManager.getInstance().getCacheDirectory()
        try {
            file = File(file, System.currentTimeMillis().toString() + ".jpg")
            if (!file.exists()) {
                // Creates the cache directory if it is missing, so that createNewFile and the
                // output stream can succeed.
                file.parentFile?.mkdirs()
                file.createNewFile()
            }
            val fos = FileOutputStream(file)
            val quality = 80
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos)
            val imgPath = file.absoluteFile
            fos.flush()
            fos.close()
            // The bitmap is recycled after compressing and cannot be drawn afterwards; callers use
            // only the returned file.
            bitmap.recycle()
            return imgPath
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }
}
