/*
 * Opens the "study/correct" route and finishes the given activity only after the route arrives.
 */
package com.fenvetia.bedrock.signin.viewmodel

import android.app.Activity
import com.sybelio.library.router.YQRouter

fun navigateToCorrectStudy(activity: Activity?) {
    YQRouter.getIntance()
        .build("study/correct")
        .navigation(activity, FinishOnArrivalCallback(activity))
}
