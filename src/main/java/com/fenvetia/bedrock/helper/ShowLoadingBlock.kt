package com.fenvetia.bedrock.helper

import android.app.Activity
import com.fenvetia.bedrock.widget.CommonFlutterActivity

/**
 * 显示 loading 弹窗
 */
fun showLoadingBlock(activity: Activity?) {
    (activity as? CommonFlutterActivity)?.showLoadingDialog()
}
