/*
 * Allows a request when at least one added Whitelist matches it. With no whitelists added, every
 * check returns false.
 */
package app.whitelist

/**
 * 白名单检查器，支持多组白名单的管理和验证
 */
class WhitelistChecker {
    val whitelists: MutableList<Whitelist> = mutableListOf()

    fun addWhitelist(whitelist: Whitelist) {
        whitelists.add(whitelist)
    }

    /**
     * 检查指定主机名是否在任一白名单中
     */
    fun isHostAllowed(host: String): Boolean {
        return whitelists.any { it.matchesHost(host) }
    }

    /**
     * 检查指定主机名和路径的组合是否在任一白名单中
     */
    fun isAllowed(host: String, path: String): Boolean {
        // Host and path must match within the same whitelist, so a host from one list and a path
        // from another do not combine.
        return whitelists.any { it.matchesHost(host) && it.matchesPath(path) }
    }
}
