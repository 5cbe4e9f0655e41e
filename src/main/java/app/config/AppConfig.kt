package app.config

/**
 * App identity used by the update check and the in-app URI scheme
 * (RalleTo://platform.app.example/<route>?...).
 */
object AppConfig {

    /** Product code sent with the update check. */
    const val productCode = "RalleTo"

    @JvmStatic
    fun getAppProductName(): String = "RalleTo"

    @JvmStatic
    fun getClientPlatformId(): String = "platform.app.example"
}
