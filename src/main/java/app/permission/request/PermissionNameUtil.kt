/*
 * Turns Android permission strings into display names, giving permissions of one group the same
 * name so each name is listed once.
 */
package app.permission.request

import android.Manifest
import android.content.Context

/**
 * 权限 → 给用户看的权限名，同组的权限只出现一次
 */
object PermissionNameUtil {

    /**
     * mapNotNull drops null names, and distinct keeps first-seen order, so READ_EXTERNAL_STORAGE,
     * CAMERA, WRITE_EXTERNAL_STORAGE yields two names: storage, then camera.
     */
    fun getPermissionNames(context: Context, permissions: List<String?>): List<String> =
        permissions.mapNotNull { nameOf(it) }.distinct()

    private fun nameOf(permission: String?): String? = when (permission) {
        Manifest.permission.CAMERA -> "相机"
        Manifest.permission.RECORD_AUDIO -> "麦克风"
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE -> "存储"
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION -> "位置信息"
        Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE -> "电话"
        Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS -> "通讯录"
        Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR -> "日历"
        // A null entry maps to null and is dropped. Any other unlisted permission shows the text
        // after its last dot, so android.permission.BODY_SENSORS becomes BODY_SENSORS.
        null -> null
        else -> permission.substringAfterLast('.')
    }
}
