/*
 * Wraps two hardware queries: a package-manager feature check that reports false on any Throwable,
 * and a camera id scan that returns true at the first match.
 */
package app.core.helper

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager

/**
 * 设备特性检测辅助类
 * 提供设备硬件特性检测功能，包括相机、后置相机等硬件特性的检测
 */
object DeviceFeatureChecker {

    fun hasSystemFeature(context: Context, hardware: String): Boolean {
        return try {
            context.packageManager.hasSystemFeature(hardware)
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
    }

    // Treats camera id "1" as the front camera
    @Throws(CameraAccessException::class)
    fun hasFrontCamera(context: Context): Boolean {
        // CameraAccessException from reading cameraIdList is not caught here and propagates to the
        // caller.
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        manager.cameraIdList.forEach {
            if (it == "1") {
                return true
            }
        }
        return false
    }
}
