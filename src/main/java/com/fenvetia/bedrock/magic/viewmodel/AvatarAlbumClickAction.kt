/*
 * Click handler that starts the album picker and passes its result to a listener holding this
 * activity and model.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.fragment.app.FragmentActivity
import com.fenvetia.bedrock.helper.takeimage.AlbumSelectUtil

class AvatarAlbumClickAction constructor(
    private val activity: FragmentActivity,
    private val model: DDUserProfileFragmentViewModel
) :
    () -> Unit {

    override fun invoke() {
        // Nothing opens when getInstance() returns null.
        AlbumSelectUtil.getInstance()?.pickImage(activity, AvatarAlbumResultListener(activity, model))
    }
}
