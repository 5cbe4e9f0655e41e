package app.user.api

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.model.LoginUserRes
import com.fenvetia.bedrock.signin.model.LoginEntryInfo
import com.fenvetia.bedrock.signin.model.LoginIdentity
import com.fenvetia.bedrock.signin.model.LoginInfo
import com.fenvetia.bedrock.signin.model.MobileCheckInfo
import com.fenvetia.bedrock.signin.model.VerifyImgCode

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Login and account endpoints. Retrofit writes form values with toString, so Boolean ralleTo is
 * sent as "true" or "false". Some field names differ from the Kotlin parameters: switchKid sends
 * its mobile argument as "kid", and exId is sent as "exID". getSwitchKidList and getStudentCookie
 * declare nullable results, so callers must handle null as well as a failed HttpResult.
 */
interface LoginApi {

    /**
     * 校验图片验证码
     */
    @FormUrlEncoded
    @POST("app/captcha/img-check.vpage")
    suspend fun checkImgCaptcha(
        @Field("imgToken") imgToken: String,
        @Field("imgCaptcha") imgCaptcha: String,
    ): HttpResult<String>

    /**
     * Fetches the image captcha. The typed answer is checked with checkImgCaptcha, together with
     * an imgToken.
     */
    @GET("app/captcha/img.vpage")
    suspend fun getImgCaptcha(): HttpResult<VerifyImgCode>

    /**
     * Sends an SMS code to mobile. type is passed through unchanged. The code later goes to login
     * or registerEntry as smsCaptcha.
     */
    @FormUrlEncoded
    @POST("app/magic/show/user/sms.vpage")
    suspend fun sendSms(
        @Field("mobile") mobile: String,
        @Field("type") type: String,
    ): HttpResult<String>

    /**
     * All seven parameters are non-null, so every field is always present in the form body. Region
     * codes and schoolId go as decimal text.
     */
    @FormUrlEncoded
    @POST("app/user/saveUserInfo.vpage")
    suspend fun saveUserInfo(
        @Field("provinceCode") provinceCode: Long,
        @Field("cityCode") cityCode: Long,
        @Field("countyCode") countyCode: Long,
        @Field("schoolId") schoolId: Int,
        @Field("name") name: String,
        @Field("grade") grade: String,
        @Field("deviceId") deviceId: String,
    ): HttpResult<String>

    /**
     *  验证码登录
     */
    @FormUrlEncoded
    @POST("app/auth/login.vpage")
    suspend fun login(
        @Field("mobile") mobile: String,
        @Field("password") password: String,
        @Field("smsCaptcha") smsCaptcha: String,
        @Field("loginType") loginType: Int,
        @Field("ralleTo") ralleTo: Boolean,
    ): HttpResult<LoginInfo>

    /**
     *  切换孩子账号
     */
    @FormUrlEncoded
    @POST("app/auth/switchKid.vpage")
    suspend fun switchKid(
        @Field("kid") mobile: String,
    ): HttpResult<LoginInfo>

    /**
     *  注册登陆
     */
    @FormUrlEncoded
    @POST("app/auth/register.vpage")
    suspend fun register(
        @Field("mobile") mobile: String,
        @Field("source") source: String,
        @Field("ralleTo") ralleTo: Boolean,
    ): HttpResult<LoginInfo>

    /**
     * 快捷登陆 > 登陆身份
     */
    @POST("app/auth/loginIdentify.vpage")
    suspend fun loginIdentify(): LoginIdentity

    /**
     * 指定检验登陆令牌
     */
    @POST("app/auth/loginTokenVerify/entry.vpage")
    @FormUrlEncoded
    suspend fun verifyLoginTokenEntry(
        @Field("loginToken") loginToken: String,
        @Field("exID") exId: String,
    ): HttpResult<LoginEntryInfo>

    /**
     * 获取一键登录用户信息服务端获取
     */
    @FormUrlEncoded
    @POST("app/auth/loginTokenVerify.vpage")
    suspend fun verifyLoginToken(
        @Field("loginToken") loginToken: String,
        @Field("exID") exId: String,
        @Field("platformSid") platformSid: Long,
        @Field("source") source: String,
    ): HttpResult<LoginInfo>

    /**
     * 获取用户资料
     */
    @GET("app/user/profile.vpage")
    suspend fun getProfile(): HttpResult<LoginUserRes?>

    /**
     * 验证手机是否可以登陆
     * @param mobile 手机号
     * @param ralleTo 是否 走magicshow逻辑
     */
    @FormUrlEncoded
    @POST("app/auth/check.vpage")
    suspend fun checkMobile(
        @Field("mobile") mobile: String,
        @Field("ralleTo") ralleTo: Boolean,
    ): HttpResult<MobileCheckInfo>

    /**
     * 获取用户切换信息列表
     */
    @POST("app/auth/switchKid/list.vpage")
    suspend fun getSwitchKidList(): HttpResult<LoginEntryInfo>?
    
    /**
     * 手机号注册新用户创建入口 获取用户登陆信息。年级、学校信息
     * @param mobile 手机号
     * @param smsCaptcha 验证码
     * @param ralleTo 是否使用magicshow
     */
    @FormUrlEncoded
    @POST("app/auth/register/entry.vpage")
    suspend fun registerEntry(
        @Field("mobile") mobile: String,
        @Field("smsCaptcha") smsCaptcha: String,
        @Field("ralleTo") ralleTo: Boolean,
    ): HttpResult<LoginEntryInfo>

    /**
     * 生成激活 cookie 处理跨域问题
     */
    @POST("app/auth/student-cookie.vpage ")
    suspend fun getStudentCookie(): HttpResult<String> ?
}
