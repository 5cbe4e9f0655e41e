package app.common.core.tools

import app.crash.ResourceConfigCache

/**
 * 按资源名取配置里的资源地址，查不到时为空串
 */
fun String?.getResourceUrl(): String = ResourceConfigCache.getResourceUrl(this)
