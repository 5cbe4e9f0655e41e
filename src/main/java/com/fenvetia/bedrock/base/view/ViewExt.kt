package com.fenvetia.bedrock.base.view

import android.app.Activity
import android.view.View
import app.util2.ActivityUtils

/**
 * View 所在的 Activity，找不到时为 null
 */
fun View.findActivity(): Activity? = ActivityUtils.findActivity(this)
