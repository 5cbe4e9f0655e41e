/*
 * Runs a full-screen camera screen whose result is a cropped image path for the caller. onCreate
 * sets the layout and the orientation detector, and onResume calls init whenever the initialized
 * flag is clear. init opens the camera, places the grid lines and wires the shutter, cancel,
 * gallery, flash and tip listeners. A shot goes through TakePhotoCallback and a gallery pick
 * through onActivityResult, both into CropImageActivity under request 111. That crop result is
 * then passed back and the activity finishes.
 */
package com.fenvetia.bedrock.widget.takeimage;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.base.view.BaseActivity;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import app.util2.AppLogger;
import app.util2.BitmapSampleUtils;

public class TakePhotosActivity extends BaseActivity {


    private static final String TAG = "TakePhotosActivity";

    /**
     * 自定义相机预览组件
     */
    private CustomCameraView cameraView = null;
    /**
     * 拍照按钮
     */
    private ImageView takePhotoButton;
    /**
     * 取消拍照
     */
    private ImageView cancelButton;
    /**
     * 图片路径
     */
    private String imagePath = null;
    /**
     * 相册
     */
    private ImageView picButton;

    /**
     * init sets this to true and the first shutter press sets it to false, so takePicture runs at
     * most once per init.
     */
    private boolean canTakePhoto = true;
    /**
     * Keeps init, which opens the camera, to one run per cleared flag; onCreate, onPause and
     * handler message 111 clear it.
     */
    private boolean initialized = false;

    /**
     * flash
     */
    private ImageView flashButton;
    /**
     * 提示图片
     */
    private ImageView tipView;

    /**
     * Mirrors the icon on flashButton; init resets both to off each time it runs.
     */
    private boolean flashOn;

    /**
     * Releasing the camera here frees it while the screen is hidden, and clearing initialized
     * makes the next onResume reopen it through init.
     */
    @Override
    public void onPause() {
        if (orientationDetector != null) {
            orientationDetector.disable();
        }
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
        initialized = false;
        super.onPause();
    }


    /**
     * Created once in onCreate, enabled on resume and disabled on pause; TakePhotoCallback reads
     * its last rotation when starting the crop screen.
     */
    private OrientationDetector orientationDetector;

    @Override
    public void onResume() {
        // Enabled on every resume; it is disabled in onPause and onDestroy.
        if (orientationDetector != null) {
            orientationDetector.enable();
        }
        AppLogger.errorWithTag(TAG, "TakePhotosActivity onResume");
        super.onResume();
        // Camera setup happens here rather than in onCreate, so it runs on the first resume and
        // again after a pause or message 111.
        if (!initialized) {
            AppLogger.errorWithTag(TAG, "TakePhotosActivity onResume setContentView");
            init();
            initialized = true;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * init hands this handler to cameraView. Message 111 only clears initialized, so the camera is
     * set up again on the next onResume.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 111:
                    initialized = false;
                    break;
            }

            super.handleMessage(msg);
        }
    };

    public ImageView getTipView() {
        return tipView;
    }

    public OrientationDetector getOrientationDetector() {
        return orientationDetector;
    }

    private void init() {

        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels; // 屏幕宽（像素，如：480px）
        int screenHeight = dm.heightPixels;


        // Places four guide lines on screen thirds. Division happens before multiplication, so a
        // 1080x1920 screen gets horizontal lines at y 640 and 1280 and vertical lines at x 360 and
        // 720. A 1000-pixel width gives x 333 and 666.
        findViewById(R.id.line1).setX(0);
        findViewById(R.id.line1).setY(screenHeight / 3);
        findViewById(R.id.line2).setX(0);
        findViewById(R.id.line2).setY(screenHeight / 3 * 2);
        findViewById(R.id.line3).setX(screenWidth / 3 * 1);
        findViewById(R.id.line3).setY(0);
        findViewById(R.id.line4).setX(screenWidth / 3 * 2);
        findViewById(R.id.line4).setY(0);


        canTakePhoto = true;
        cameraView = (CustomCameraView) findViewById(R.id.SurfaceView_ShowPhoto);
        cameraView.openCamera();
        cameraView.setHandler(handler);
        // A null max zoom is treated as the camera being unavailable. A permission toast is shown,
        // the activity finishes and no button listeners get attached.
        if (cameraView.getMaxZoom() == null) {
            YQZYToast.getCustomToast(getResources().getString(R.string.student_camera_permission_limit)).show();
            AppLogger.errorWithTag(TAG, "finish");
            finish();
            return;
        }
        takePhotoButton = (ImageView) findViewById(R.id.Button_TakePhoto);
        cancelButton = (ImageView) findViewById(R.id.ImageButton_CameraCancel);
        picButton = (ImageView) findViewById(R.id.ImageButton_pic);
        flashButton = (ImageView) findViewById(R.id.img_flash);
        tipView = (ImageView) findViewById(R.id.img_tip);

        takePhotoButton.setOnClickListener(new TakePhotoClickListener());
        cancelButton.setOnClickListener(new CancelClickListener());
        picButton.setOnClickListener(new PickPhotoClickListener());
        flashButton.setOnClickListener(new FlashClickListener());
        flashOn = false;
        flashButton.setImageResource(R.drawable.student_flash_off_btn_selector);
        // The flag defaults to false, so the tip appears until TipDismissListener stores true on a
        // tap.
        boolean showTip = SharedPreferencesManager.getBoolean("shared_preferences_set", "shared_preferences_show_homework_photo_tip", false);
        if (!showTip) {
            tipView.setVisibility(View.VISIBLE);
            tipView.setOnClickListener(new TipDismissListener(this));
        } else {
            tipView.setVisibility(View.GONE);
        }
    }


    /**
     * flash onclick listener
     */
    public class FlashClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (cameraView == null) {
                return;
            }
            // Each tap flips the camera flash and swaps the icon to match, keeping flashOn in step
            // with both.
            if (!flashOn) {
                cameraView.setFlash(true);
                flashButton.setImageResource(R.drawable.student_flash_on);
                flashOn = true;
            } else {
                cameraView.setFlash(false);
                flashButton.setImageResource(R.drawable.student_flash_off_btn_selector);
                flashOn = false;
            }

        }
    }

    /**
     * 拍照
     */
    public class TakePhotoClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Further presses after the first skip takePicture until init runs again and resets
            // the flag.
            if (canTakePhoto) {
                cameraView.takePicture();
                canTakePhoto = false;
            }
            // Every press registers a new callback wrapping this listener, which lets the callback
            // reach the activity through getOuter.
            cameraView
                    .setOnTakePictureInfo(new TakePhotoCallback(this));
        }

        TakePhotosActivity getOuter() {
            return TakePhotosActivity.this;
        }
    }

    /**
     * 取消
     *
     */
    public class CancelClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // No result is set before finishing, so the caller gets the default canceled result.
            finish();
        }
    }

    /**
     * 从相册
     *
     */
    public class PickPhotoClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Opens the system picker for external images; the chosen item comes back under
            // request code 101.
            Intent intent = new Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            // 开启Pictures画面Type设定为image
            startActivityForResult(intent, 101);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not OK are ignored. Code 101 is the gallery pick and code 111 is the
        // crop screen.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {

                // A missing intent, URI or cursor ends handling silently and leaves the camera
                // screen open.
                if (data == null) {
                    return;
                }

                Uri uri = data.getData();
                if (uri == null) {
                    return;
                }

                // The data column of the first row is read as the file path; if reading fails,
                // imagePath is cleared.
                Cursor cursor = managedQuery(uri, null, null, null, null);
                if (cursor == null) {
                    return;
                }
                cursor.moveToFirst();

                try {
                    imagePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)); // 图片文件路径
                } catch (Exception e) {
                    imagePath = null;
                    e.printStackTrace();
                }

                // An empty path, including the null set when the column read failed, stops here
                // before any decoding.
                if (Utils.isStringEmpty(imagePath)) {
                    return;
                }

                // The first decode only fills in the image dimensions, without pixels. The sample
                // size is then computed from those dimensions so the second decode loads a reduced
                // bitmap.
                final BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(imagePath, options);
                options.inSampleSize = BitmapSampleUtils.computeSampleSize(options, -1, 1000000);
                options.inJustDecodeBounds = false;
                options.inPurgeable = true;
                options.inInputShareable = true;
                final Bitmap bm = BitmapFactory.decodeFile(imagePath, options);

                // A failed decode shows an error toast and keeps the user on this screen to choose
                // again.
                if (bm == null) {
                    YQZYToast.getCustomToast("图片大小不符合要求，请重新选择图片").show();
                } else {

                    // The crop screen gets the file path under "image_path" and reports back under
                    // request code 111.
                    Intent intent = new Intent(this, CropImageActivity.class);

                    intent.putExtra("image_path", imagePath);
                    startActivityForResult(intent, 111);
                }
            } else if (requestCode == 111) {
                Intent intent = new Intent();
                intent.putExtra("image_path", data.getStringExtra("image_path"));
                // The crop screen's returned intent is passed on unchanged as this activity's
                // result before finishing.
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppLogger.errorWithTag(TAG, "TakePhotosActivity onCreate");
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this order is required.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);// 设置窗体无标体
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);// 设置窗体全屏
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The layout is set only here; init, which runs later from onResume, looks up the views
        // inside it.
        setContentView(R.layout.student_activity_take_photo);
        initialized = false;
        orientationDetector = new OrientationDetector(this);

    }

    @Override
    public void onDestroy() {
        AppLogger.errorWithTag(TAG, "TakePhotosActivity onDestroy");
        // The camera is held from init until onPause or here.
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
        if (orientationDetector != null) {
            orientationDetector.disable();
        }
        super.onDestroy();
    }


    /**
     * Reduces sensor angles to a rotation of 0, 90 or 270 that TakePhotoCallback sends to the crop
     * screen as "orientation".
     */
    public class OrientationDetector extends OrientationEventListener {
        public OrientationDetector(Context context) {
            super(context);
        }

        public int rotation = 0;

        @Override
        public void onOrientationChanged(int orientation) {
            // For example, 100 degrees gives 90, 300 gives 270, and 200 or 340 gives 0, as does
            // the unknown-orientation value of -1.
            if (orientation >= 45 && orientation < 135) {
                rotation = 90;
            } else if (orientation >= 225
                    && orientation < 315) {
                rotation = 270;
            } else {
                rotation = 0;
            }

        }

        public int getRotation() {
            return rotation;
        }
    }

}
