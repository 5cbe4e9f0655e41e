package app.shared.base.helper.view

import android.app.Activity
import android.view.View
import app.util2.ActivityUtils

/**
 * View 所在的 Activity；不是 T 类型时为 null
 */
inline fun <reified T : Activity> View.findActivity(): T? = ActivityUtils.findActivity(this) as? T
