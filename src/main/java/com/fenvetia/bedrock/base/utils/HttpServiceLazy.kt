package com.fenvetia.bedrock.base.utils

/**
 * 线程安全的延迟初始化，首次取值时创建
 */
class HttpServiceLazy<T>(initializer: () -> T) : Lazy<T> by lazy(initializer)
