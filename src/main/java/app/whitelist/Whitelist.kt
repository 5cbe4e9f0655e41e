/*
 * Holds allowed hosts and paths, matched by exact string equality, where a lone "*" entry matches
 * any value. The factory methods build three presets. Hosts and paths are checked separately, so
 * callers decide how to combine them.
 */
package app.whitelist

/**
 * 白名单配置对象
 */
class Whitelist {
    var hosts: MutableList<String> = mutableListOf() // 允许的主机名列表
    var paths: MutableList<String> = mutableListOf() // 允许的路径列表

    companion object {
        private const val WILDCARD = "*"

        /** 创建一个允许所有主机和路径的白名单（使用 * 通配符） */
        fun allowAll(): Whitelist {
            return Whitelist().apply {
                hosts.add(WILDCARD)
                paths.add(WILDCARD)
            }
        }

        /** 创建一个允许所有路径、不含任何主机的白名单 */
        fun allowAllHosts(): Whitelist {
            return Whitelist().apply {
                // With no hosts, matchesHost is false for every host, so a host-and-path check
                // against this list never passes.
                paths.add(WILDCARD)
            }
        }

        /** 创建一个拒绝所有主机和路径的白名单 */
        fun empty(): Whitelist {
            return Whitelist()
        }
    }

    fun matchesHost(host: String): Boolean {
        // Only an entry that is exactly "*" acts as a wildcard; partial patterns such as "*.com"
        // are compared literally.
        return hosts.contains(WILDCARD) || hosts.contains(host)
    }

    fun matchesPath(path: String): Boolean {
        return paths.contains(WILDCARD) || paths.contains(path)
    }
}
