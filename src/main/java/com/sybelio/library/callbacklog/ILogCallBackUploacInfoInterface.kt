/*
 * Defines a single-method callback that receives one log message string.
 */
package com.sybelio.library.callbacklog

/**
 * 日志回调
 */
interface ILogCallBackUploacInfoInterface {
    fun callback(msg: String)
}
