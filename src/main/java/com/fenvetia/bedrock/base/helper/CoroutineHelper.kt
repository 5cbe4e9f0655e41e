package com.fenvetia.bedrock.base.helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * 公共协程作用域，一监管者 supervisorJob 为任务，切换到默认线程中执行
 */
val commonScope: CoroutineScope by lazy {
    // SupervisorJob keeps one failed child from cancelling the other jobs launched here.
    CoroutineScope(SupervisorJob() + Dispatchers.Default)
}

// Function form of commonScope for the callers that import it by its getter name; the JVM name
// differs so it does not clash with the property's getter.
@JvmName("commonScopeOf")
fun getCommonScope(): CoroutineScope = commonScope
