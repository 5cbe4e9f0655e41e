/*
 * Retrofit endpoints called from coroutines, each a form-encoded POST carrying a token field. One
 * marks a message read; the other sends a registrationId and returns PushTagData.
 */
package app.push.api

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.helper.push.model.PushTagData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MessageApi {
    @FormUrlEncoded
    @POST("app/msg/readMessage.vpage")
    suspend fun markMessageRead(
        @Field("token") token: String,
        @Field("messageId") messageId: String
    ): HttpResult<Any>?

    @FormUrlEncoded
    @POST("app/user/jpush-tag.vpage")
    suspend fun uploadPushTag(
        @Field("token") token: String,
        @Field("registrationId") registrationId: String
    ): HttpResult<PushTagData>?
}
