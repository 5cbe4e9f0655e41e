/*
 * Starts the crop screen after the custom camera reports a successful shot, and does nothing when
 * the shot fails. It reaches the activity through the click listener's getOuter and passes the
 * detector's last rotation along when a detector exists.
 */
package com.fenvetia.bedrock.widget.takeimage;

import android.content.Intent;

public class TakePhotoCallback implements CustomCameraView.OnTakePictureInfoListener {
    @Override
    public void onTakePictureInofo(boolean _success) {
        if (_success) {
            // Request code 111 sends the crop result to TakePhotosActivity.onActivityResult, the
            // same branch used for gallery picks.
            Intent intent = new Intent(clickListener.getOuter(),
                    CropImageActivity.class);
            if (clickListener.getOuter().getOrientationDetector() != null) {
                intent.putExtra("orientation", clickListener.getOuter().getOrientationDetector().getRotation());
            }
            clickListener.getOuter().startActivityForResult(intent, 111);
        }
    }

    public TakePhotoCallback(TakePhotosActivity.TakePhotoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public final TakePhotosActivity.TakePhotoClickListener clickListener;

}
