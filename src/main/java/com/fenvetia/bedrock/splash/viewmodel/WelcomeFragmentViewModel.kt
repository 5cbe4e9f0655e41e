/*
 * Holds the welcome image drawable id as a var callers may reassign.
 */
package com.fenvetia.bedrock.splash.viewmodel

import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel

class WelcomeFragmentViewModel : BaseViewModel() {
    var imageResId = R.drawable.dd_welcome_load

}
