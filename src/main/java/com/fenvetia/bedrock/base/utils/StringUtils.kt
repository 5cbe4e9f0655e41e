package com.fenvetia.bedrock.base.utils

import java.security.MessageDigest

object StringUtils {

    /** UTF-8 字节的 md5，十六进制 */
    @JvmStatic
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
