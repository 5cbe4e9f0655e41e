/*
 * Fetches the image CDN domain as a nullable body; the leading slash makes Retrofit resolve the
 * path from the host root.
 */
package app.user.api

import com.fenvetia.bedrock.model.cdn.CdnDomainBean

import retrofit2.http.POST

interface CdnDomainApi {
    /**
     * 获取 cdn域名
     */
    @POST("/v1/user/imgdomain/get.vpage")
    suspend fun getImgDomain(): CdnDomainBean?
}
