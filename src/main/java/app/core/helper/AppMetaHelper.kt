/*
 * Reads two manifest meta-data strings through the application context and turns a missing value
 * into an empty string, so callers never receive null.
 */
package app.core.helper

import com.sybelio.utils.ContextProvider
import com.sybelio.utils.Utils

/**
 * 应用元数据帮助类
 * 提供应用元数据读取功能，包括友盟AppKey和渠道信息的获取
 */
object AppMetaHelper {

    @JvmStatic
    fun getUmengAppKey(): String {
        val value = Utils.getMetaData(ContextProvider.getApplicationContext(), "UMENG_APPKEY")
        return value ?: ""
    }

    @JvmStatic
    fun getUmengChannel(): String {
        val value = Utils.getMetaData(ContextProvider.getApplicationContext(), "UMENG_CHANNEL")
        return value ?: ""
    }
}
