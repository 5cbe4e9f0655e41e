/*
 * Reads the JVM's http.proxyHost and http.proxyPort system properties as unparsed strings, giving
 * an empty string when a property is unset or reading it throws.
 */
package app.util2

object ProxyConfig {
  fun getProxyHost(): String {
    return try {
      System.getProperty("http.proxyHost") ?: ""
    } catch (tr: Throwable) {
      tr.printStackTrace()
      ""
    }
  }

  fun getProxyPort(): String {
    return try {
      System.getProperty("http.proxyPort") ?: ""
    } catch (tr: Throwable) {
      tr.printStackTrace()
      ""
    }
  }
}
