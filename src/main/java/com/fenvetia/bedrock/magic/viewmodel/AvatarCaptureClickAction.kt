package com.fenvetia.bedrock.magic.viewmodel

import androidx.fragment.app.FragmentActivity
import com.lzy.imagepicker.ImagePicker as ImagePickerHolder
import app.fragment.ImagePicker

class AvatarCaptureClickAction constructor(
    private val activity: FragmentActivity,
    private val model: DDUserProfileFragmentViewModel
) : () -> Unit {

    override fun invoke() {
        //设置需要裁剪
        ImagePickerHolder.getInstance().setCrop(true)
        // Skipped when ImagePicker has no instance, but the crop flag above stays set.
        ImagePicker.getInstance()?.takePhoto(activity, 0, AvatarCaptureResultListener(activity, model))
    }
}
