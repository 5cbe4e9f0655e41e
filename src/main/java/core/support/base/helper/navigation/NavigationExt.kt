package core.support.base.helper.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import app.core.helper.AppNavigator

fun NavController.navigateSafely(@IdRes destinationId: Int, args: Bundle? = null) =
    AppNavigator.navigateSafely(this, destinationId, args)
