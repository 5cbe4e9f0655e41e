/*
 * Holds upload endpoint paths, a lazily created singleton and a converter from an
 * android.util.Pair of error and JSON result into a RespBody.
 */
package app.util3

import android.util.Pair
import com.fenvetia.bedrock.request.XueError
import com.fenvetia.bedrock.request.body.RespBody
import com.sybelio.base.QVMProtect
import org.json.JSONObject

@Deprecated("RequestHelper")
@QVMProtect
class RequestHelper {
    private constructor()

    companion object {
        @Volatile
        private var instance: RequestHelper? = null

        const val UPLOAD_URL = "v2/parent/upload/do_upload.vpage"
        const val FILE_UPLOAD_URL = "app/file/upload.vpage"

        // Double-checked locking on the class object, with a volatile field, creates at most one
        // instance across threads.
        fun getInstance(): RequestHelper? {
            if (instance == null) {
                synchronized(RequestHelper::class.java) {
                    if (instance == null) {
                        instance = RequestHelper()
                    }
                }
            }
            return instance
        }

        // Copies the pair's first element into error and its second into result; either may be
        // null.
        fun toRespBody(data: Pair<XueError?, JSONObject?>): RespBody<XueError, JSONObject> {
            val body = RespBody<XueError, JSONObject>()
            body.error = data.first
            body.result = data.second
            return body
        }
    }

    fun getDefaultResponse(): RespBody<XueError, Any>? {
        return null
    }
}
