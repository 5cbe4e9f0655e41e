package app.util2

import com.fenvetia.bedrock.base.utils.HttpServiceLazy

/**
 * 使用 HttpServiceLazy 创建 Lazy
 */
fun <T> createLazy(initializer: () -> T): Lazy<T> =
    HttpServiceLazy(initializer)
