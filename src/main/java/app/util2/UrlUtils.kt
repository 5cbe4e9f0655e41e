/*
 * Manipulates URLs for display and navigation: it reads an isLandscape query flag to set an
 * Activity's orientation through ScreenUtils, wraps text in an HTML underline tag, and appends a
 * single query parameter. All three are stateless.
 */
package app.util2

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils

object UrlUtils {
    /**
     * 根据url上的isLandscape字段控制显示竖屏还是横屏
     */
    fun applyOrientationFromUrl(context: Context?, url: String?) {
        if (context == null) {
            return
        }
        val isActivity = context is Activity
        // 校验：如果是Activity进行一次生命周期校验，避免污染其他Activity
        if (isActivity && ActivityHelper.isActivityInvalid(context)) {
            return
        }
        // 校验：如果url为空，直接终止方法
        if (TextUtils.isEmpty(url)) {
            return
        }
        val param = Uri.parse(url).getQueryParameter("isLandscape")
        //如果url不包含isLandscape参数，选择不做任何操作
        if (TextUtils.isEmpty(param)) {
            return
        }
        if (isActivity) {
            //如果是1，证明是横屏，执行以下
            if ("1" == param) {
                ScreenUtils.setLandscape(context as Activity)
            } else if ("0" == param) {
                ScreenUtils.setPortrait(context as Activity)
            }
        }
    }

    /**
     * 下划线
     * @param str 文本
     * @return 带下划线标签的文本
     */
    fun underlineText(str: String): String {
        return "<u>$str</u>"
    }

    /**
     * 拼接queryParam参数
     * @param url 原有的url
     * @param paramName 字段名字
     * @param paramValue 值，为空时不拼接
     * @return 带有参数的url
     */
    fun appendQueryParam(url: String, paramName: String?, paramValue: String?): String {
        if (url.isEmpty() || paramName.isNullOrEmpty() || paramValue.isNullOrEmpty()) {
            return url
        }
        // Values are appended as given, without encoding. For example, ("a?x=1", "y", "2") gives
        // "a?x=1&y=2", and ("a", "y", "2") gives "a?y=2".
        return if (url.contains("?")) "$url&$paramName=$paramValue" else "$url?$paramName=$paramValue"
    }
}
