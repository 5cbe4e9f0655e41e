/*
 * Declares two Retrofit suspend GET endpoints that load home product data for a product type,
 * grade and city, each returning HttpResult<HomeProdData>. Both take the same three query
 * parameters. Retrofit leaves out any query parameter passed as null, and the relative paths are
 * resolved against the Retrofit instance's base URL.
 */
package e.s.a.n.home

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.home.model.HomeProdData
import retrofit2.http.GET
import retrofit2.http.Query

interface HomeProductService {
    @GET("app/product/v2/index/tutorialProducts.vpage")
    suspend fun getTutorialProducts(
        @Query("productType") productType: String?,
        @Query("grade") grade: String?,
        @Query("cityCode") cityCode: Long?
    ): HttpResult<HomeProdData>

    @GET("app/product/v2/index/qualityTypeProducts.vpage")
    suspend fun getQualityTypeProducts(
        @Query("productType") productType: String?,
        @Query("grade") grade: String?,
        @Query("cityCode") cityCode: Long?
    ): HttpResult<HomeProdData>
}
