package com.sybelio.manager;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/** Opens the system camera for a photo; the result comes back to the activity's onActivityResult. */
public class PictureClipManager {

    public static final int REQUEST_CODE_CAMERA = 10001;

    private static final PictureClipManager sInstance = new PictureClipManager();

    public static PictureClipManager getInstance() {
        return sInstance;
    }

    public void openCamera(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, REQUEST_CODE_CAMERA);
        }
    }
}
