/*
 * Wraps the result of a network call. Success holds nullable data, and Error, typed on Nothing,
 * fits any YQResult<T>. toString renders an Error as "msg::code".
 */
package com.sybelio.library.network

/**
 * @name YQResult
 * @desc 网络请求结果的包装类
 */

sealed class YQResult<out T>{
    data class Success<T>(val data: T?): YQResult<T>()

    data class Error(val errorMsg: String,val errorCode:Int):YQResult<Nothing>()

    override fun toString() = when(this){
        is Success -> "Success[data=$data]"
        is Error -> "$errorMsg::$errorCode"
    }

}
