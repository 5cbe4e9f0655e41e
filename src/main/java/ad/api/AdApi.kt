/*
 * Declares the Retrofit service for the ad server as suspend, form-encoded POST calls. They fetch
 * ad lists, fetch ad info, and report a closed ad slot. Base URLs, form keys and paths are kept
 * beside them.
 */
package ad.api

import java.util.HashMap
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AdApi {

    @FormUrlEncoded
    @POST("/api/luban/ad.vpage")
    suspend fun requestAds(@FieldMap params: HashMap<String, String>?): ADResponseBeanNew

    @FormUrlEncoded
    @POST("/aie/gw/v1/closeDialog.vpage")
    suspend fun closeAD(
        @Field("slotId") slotId: String?,
        @Field("dna_noSig") dna:String? = null,
        @Field("sid") sid:String? = null
    ): ADCloseInfo


    @FormUrlEncoded
    @POST("/aie/gw/v1/adInfos.vpage")
    suspend fun requestAdInfos(@FieldMap params: HashMap<String, String>?): ADResponseBean?

    companion object{

        const val API_BASE_URL = "https://api.adserver.example/"

        const val TEST_BASE_URL = "https://www.test.adserver-test.example/"

        const val TEST_BASE_URL_BACKUP = "https://www.test.adserver-test.example/"

        const val ADS_KEY = "ads"

        const val SID_KEY = "sid"

        const val VALID_PATH = "/api/luban/valid.vpage"

        const val AD_INFOS_PATH = "/aie/gw/v1/adInfos.vpage"
    }

}
