/*
 * Reads resources through BaseApp.application, finds map values by String key with optional
 * case-insensitive matching, and shows toasts, turning null into an empty message.
 */
package app.util

import android.content.res.Resources
import android.graphics.drawable.Drawable
import com.fenvetia.bedrock.base.BaseApp
import com.fenvetia.bedrock.base.widget.toast.ToastHelper

/**
 * 资源及提示工具
 */


fun getDrawable2(resId: Int): Drawable? {
    return BaseApp.application.getResources().getDrawable(resId)
}

fun getString(resId: Int): String {
    return BaseApp.application.getResources()?.getString(resId) ?: ""
}

fun getResources2(): Resources {
    return BaseApp.application.getResources()
}

/**
 * 获取集合中的对应值的方法
 *
 * @receiver          数据源，要查找的集合
 * @param key         需要查找的key值
 * @param ignoreCase  key是否区分大小写,true=忽略大小写，false=区分大小写
 * @return            返回需要的value值，没有查到则返回null
 */
fun <K, V> Map<K, V>.findValue(key: K, ignoreCase: Boolean = true): V? {
    //检查key值
    if (ignoreCase && key is String){
        //循环查找
        for ((tempKey, tempValue) in this){
            //1、数据都是String值
            //2、忽略大小写比较
            if (tempKey is String && tempKey.equals(key.toString(),true)){
                //找到了匹配的key，返回对应的value
                return tempValue
            }
        }
        // Case-insensitive mode takes the first matching String key in iteration order and never
        // falls back to this[key], so mapOf("Name" to 1).findValue("name") gives 1.
        return null
    }else{
        return this[key]
    }
}


/**
 * 提示方法
 */
fun showToastById(resId: Int = 0) {
    // A resId of 0, the default, shows an empty message.
    ToastHelper.showToast(if (resId != 0) getString(resId) else "")
}

fun showToast(msg:String? = "") {
    ToastHelper.showToast(msg ?: "")
}

/**
 * JvmName avoids a JVM signature clash with the top-level showToast that takes String?.
 */
@JvmName("showToastOf")
fun String?.showToast() = showToast(this)

@JvmName("showToastByIdOf")
fun Int.showToastById() = showToastById(this)
