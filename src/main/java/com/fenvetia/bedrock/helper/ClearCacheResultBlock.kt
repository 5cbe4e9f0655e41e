/*
 * Finishes a cache-clear request by closing the loading dialog when the activity is a
 * CommonFlutterActivity, replying to Flutter with isClear, and showing a matching toast.
 */
package com.fenvetia.bedrock.helper

import android.app.Activity
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.widget.CommonFlutterActivity
import io.flutter.plugin.common.MethodChannel

/**
 * 清楚缓存操作后 回调
 */
fun clearCacheResultBlock(
    activity: Activity?,
    result: MethodChannel.Result?,
    isClear: Boolean
) {
    (activity as? CommonFlutterActivity)?.dismissLoadingDialog()
    // A null result skips the reply, but the toast below still shows.
    result?.success(isClear)
    ToastHelper.showToast(
        if (isClear) "清理成功" else "清除缓存失败",
        R.drawable.toast_tip_icon
    )
}
