/*
 * Lets the user pick a region of a photo and returns it to the calling activity. init decodes a
 * downsampled bitmap, either from the path in the intent or from a fixed cache file, and shows it
 * in cropImageView. It then starts a background job whose runnables hand off through handler and a
 * latch until a HighlightView covering the whole image is installed. Tapping confirm copies the
 * highlighted region into a new bitmap, then either returns it inline in the result intent or
 * writes it as a JPEG under the cache crop directory and returns its path. sourceBitmap,
 * highlightView and saveInProgress are shared between these steps.
 */
package com.fenvetia.bedrock.widget.takeimage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.base.widget.toast.ToastHelper;
import com.sybelio.activity.BaseFragmentActivity;
import com.sybelio.utils.BitmapUtils;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.Utils;

import app.image.bridge.ImageItem2;
import app.image.bridge.PhotoStore;
import app.util2.AppLogger;
import app.util2.BitmapSampleUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;

public class CropImageActivity extends BaseFragmentActivity {
    private static final String LOG_TAG = "CropImage";

    public static final String EXTRA_IMAGE_PATH = "image_path";
    public static final String CROP_DIR = "/crop/";
    public static final String EXTRA_ORIENTATION = "orientation";

    public final String tempDirName = "/ImgRec/";

    private PhotoStore faceDetector;
    private Bitmap sourceBitmap;
    private ImageItem2 bitmapLoader;

    private RelativeLayout cropViewLayout;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private Uri tempUri = null;
    private boolean circleCrop = false;

    private final Handler handler = new Handler();
    /**
     * Fixed cache file cacheDir/ImgRec/temp.jpg, which init reads when no image path was passed;
     * init also turns it into tempUri, whose non-null value selects the cache-write branch of
     * saveBitmap.
     */
    private final String tempFilePath = ContextProvider.getApplicationContext().getCacheDir() + "/ImgRec/" + "temp.jpg";
    private String imagePath = null;

    /**
     * Set on the first confirm tap and never cleared, so later taps are ignored; the crop recycles
     * sourceBitmap, so a second crop could not run anyway.
     */
    public boolean saveInProgress;
    private CropImageView cropImageView;
    /**
     * Stays null until ApplyHighlightRunnable finds exactly one highlight on cropImageView;
     * onSaveClicked does nothing while it is null.
     */
    public HighlightView highlightView;
    public boolean isFaceDetected;
    // Sets up the crop highlight once the bitmap has been loaded
    public Runnable onLoadedAction = new InitHighlightRunnable(this);
    private TextView cancelButton;
    private TextView sureButton;
    private RelativeLayout cropTip;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.student_activity_crop_image);
        init();
    }

    private void init() {
        cropImageView = (CropImageView) findViewById(R.id.image);
        cancelButton = (TextView) findViewById(R.id.ImageButton_Cancel);
        sureButton = (TextView) findViewById(R.id.ImageButton_SureScissor);
        cropViewLayout = (RelativeLayout) findViewById(R.id.RelativeLayout_cropView);
        cropTip = (RelativeLayout) findViewById(R.id.crop_tip);
        // Alpha 128 of 255 makes the layout background about half transparent.
        cropViewLayout.getBackground().setAlpha(128);
        sureButton.setOnClickListener(new SureClickListener());
        cancelButton.setOnClickListener(new CancelClickListener());

        imagePath = getIntent().getStringExtra(EXTRA_IMAGE_PATH);
        cropTip.setVisibility(View.GONE);
        // A non-empty path decodes that file; a null or empty path falls back to tempFilePath.
        if (!"".equals(imagePath) && imagePath != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds the first decode returns no pixels and only fills in the
            // image dimensions, which computeSampleSize needs to pick inSampleSize before the real
            // decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, options);
            options.inSampleSize = BitmapSampleUtils.computeSampleSize(options, -1,
                    1000000);
            options.inJustDecodeBounds = false;
            options.inPurgeable = true;
            options.inInputShareable = true;

            sourceBitmap = BitmapFactory.decodeFile(imagePath, options);
            int degree = BitmapUtils.getBitmapDegree(imagePath);
            // Turns the bitmap by the degree BitmapUtils reads for the file, so the picture is
            // upright before cropping.
            sourceBitmap = BitmapUtils.rotateBitmapByDegree(sourceBitmap, degree);
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(tempFilePath, options);
            options.inSampleSize = BitmapSampleUtils.computeSampleSize(options, -1,
                    1000000);
            options.inJustDecodeBounds = false;
            options.inPurgeable = true;
            options.inInputShareable = true;

            sourceBitmap = BitmapFactory.decodeFile(tempFilePath, options);
            if (null != sourceBitmap) {
                int orientation = getIntent().getIntExtra(EXTRA_ORIENTATION, 0);
                // The cache image is rotated by the orientation extra plus 90 degrees: an extra of
                // 0 gives 90, and an extra of 90 gives 180.
                sourceBitmap = BitmapUtils.rotateBitmapByDegree(sourceBitmap, orientation + 90);
            }
        }
        // Covers a file that could not be decoded in either branch; the activity finishes before
        // tempUri, the view or any background work is set up.
        if (null == sourceBitmap) {
            ToastHelper.showToast(R.string.student_get_pic_error);
            CropImageActivity.this.finish();
            return;
        }
        tempUri = Uri.fromFile(new File(tempFilePath));
        cropImageView.setImageBitmapResetBase(sourceBitmap, true);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        startFaceDetection();
    }

    public class CancelClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Result code 1000 is neither RESULT_OK (-1) nor RESULT_CANCELED (0), so callers have
            // to check for it explicitly.
            CropImageActivity.this.setResult(1000);
            CropImageActivity.this.finish();
        }
    }

    public class SureClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onSaveClicked();
        }
    }

    public void startFaceDetection() {
        if (isFinishing()) {
            return;
        }
        // The job runs LoadBitmapRunnable, which ends by running onLoadedAction to place the crop
        // highlight.
        BitmapSampleUtils.startBackgroundJob(null, getResources().getString(R.string.student_running_face_detection), new LoadBitmapRunnable(this));
    }

    public void onSaveClicked() {
        if (highlightView == null) {
            return;
        }

        if (saveInProgress)
            return;
        saveInProgress = true;

        // The bounds index into sourceBitmap, since drawBitmap below uses them as the source
        // rectangle.
        Rect r = highlightView.getCropBounds();

        int width = r.width();
        int height = r.height();

        Bitmap croppedImage = null;
        // ARGB_8888 is needed only for a circular crop, whose corners are made transparent;
        // RGB_565 has no alpha channel and uses half the memory per pixel.
        croppedImage = Bitmap.createBitmap(width, height,
                circleCrop ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        {
            Canvas canvas = new Canvas(croppedImage);
            Rect dstRect = new Rect(0, 0, width, height);
            canvas.drawBitmap(sourceBitmap, r, dstRect, null);
            // The view is cleared before the source is recycled so it no longer holds a recycled
            // bitmap; after this the same source cannot be cropped again.
            cropImageView.clear();
            sourceBitmap.recycle();
        }

        if (circleCrop) {
            Canvas c = new Canvas(croppedImage);
            Path p = new Path();
            p.addCircle(width / 2F, height / 2F, width / 2F, Path.Direction.CW);
            // Clipping with DIFFERENCE limits drawing to the area outside the circle, so the CLEAR
            // fill erases the corners and keeps the circle; a 200-wide crop gets a circle centred
            // at (100, height/2) with radius 100.
            c.clipPath(p, Region.Op.DIFFERENCE);
            c.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
        cropImageView.centerImage(true, true);
        cropImageView.highlightViews.clear();
        Bundle myExtras = getIntent().getExtras();
        // A caller that put a "data" parcelable or a true "return-data" flag gets the bitmap
        // inline under "data" with action "inline-data"; otherwise the bitmap is written to a file
        // in a background job.
        if (myExtras != null
                && (myExtras.getParcelable("data") != null || myExtras.getBoolean(
                "return-data"))) {
            Bundle extras = new Bundle();
            extras.putParcelable("data", croppedImage);
            setResult(RESULT_OK, new Intent().setAction("inline-data")
                    .putExtras(extras));
            CropImageActivity.this.finish();
        } else {
            /**
             * 动作：出现 保存图片中
             */
            BitmapSampleUtils.startBackgroundJob(null, getResources().getString(R.string.student_saving_image), new SaveBitmapRunnable(this, croppedImage));
        }
    }

    private void saveBitmap(Bitmap croppedImage) {
        String filePath = null;
        // tempUri is set in init before a save can be reached, so this branch writes the file;
        // filePath is reset to null if any step throws.
        if (tempUri != null) {
            try {
                //文件路径
                File path = new File(ContextProvider.getApplicationContext().getCacheDir() + CROP_DIR);
                if (!path.exists()) {
                    path.mkdirs();
                }
                // Using the current time in milliseconds as the name gives each save its own file
                // in the crop directory.
                filePath = ContextProvider.getApplicationContext().getCacheDir() + CROP_DIR + System.currentTimeMillis() + ".jpg";
                File file = new File(filePath);
                file.createNewFile();
                FileOutputStream outputStream = new FileOutputStream(file);
                try {
                    // JPEG at quality 75; the finally block closes the stream even when compress
                    // throws.
                    croppedImage.compress(compressFormat, 75, outputStream);
                } finally {
                    outputStream.close();
                }
            } catch (Exception ex) {
                filePath = null;
                AppLogger.errorWithThrowable(LOG_TAG, "Cannot open file: " + tempUri, ex);
            }
        } else {
            Bundle rectString = new Bundle();
            rectString.putString("rect", highlightView.getCropBounds().toString());
            File imageFile;
            File path;
            String fileName;
            File originalFile = new File(bitmapLoader.getPath());
            path = new File(originalFile.getParent());
            fileName = originalFile.getName();

            fileName = fileName.substring(0, fileName.lastIndexOf("."));

            // Counts up from 1 until a name ending in "-i.jpg" is free next to the loader's file;
            // for example, photo.png gives photo-1.jpg, or photo-2.jpg if that one exists.
            int i = 0;
            while (true) {
                i++;
                imageFile = new File(path.toString() + "/" + fileName + "-" + i
                        + ".jpg");
                if (!imageFile.exists()) {
                    break;
                }
            }
        }

        // An empty path means the write failed; the toast is shown but the result is still
        // RESULT_OK with a null EXTRA_IMAGE_PATH, so callers must check the extra.
        if (Utils.isStringEmpty(filePath)) {
            ToastHelper.showMessage("保存失败！");
        }
        Intent intent = new Intent();
        intent.putExtra(EXTRA_IMAGE_PATH, filePath);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onDestroy() {
        // faceDetector is closed only if it was set.
        if (null != faceDetector) {
            faceDetector.close();
        }
        super.onDestroy();
    }

    public class LoadBitmapRunnable implements Runnable {
        public final CropImageActivity activity;

        private LoadBitmapRunnable(final CropImageActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // The latch holds this job until PostBitmapRunnable, run through handler 100 ms later,
            // has installed the bitmap, so onLoadedAction reads the final image matrix and
            // sourceBitmap.
            final CountDownLatch latch = new CountDownLatch(1);
            // With no bitmapLoader the current sourceBitmap is reused, and PostBitmapRunnable then
            // skips the swap.
            Bitmap b = (null != bitmapLoader) ? bitmapLoader.getThumbnail(-1, 1024 * 1024) : sourceBitmap;
            handler.postDelayed(new PostBitmapRunnable(this, b, latch), 100);
            try {
                latch.await();
            } catch (InterruptedException e) {
                // An interrupt while waiting is rethrown unchecked, so onLoadedAction does not
                // run.
                throw new RuntimeException(e);
            }
            activity.onLoadedAction.run();
        }
    }

    public class PostBitmapRunnable implements Runnable {
        public final LoadBitmapRunnable loadRunnable;
        public final Bitmap bitmap;
        public final CountDownLatch latch;

        private PostBitmapRunnable(final LoadBitmapRunnable loadRunnable, final Bitmap bitmap, final CountDownLatch latch) {
            this.loadRunnable = loadRunnable;
            this.bitmap = bitmap;
            this.latch = latch;
        }

        @Override
        public void run() {
            // A different, non-null bitmap replaces the displayed one, and the old source is
            // recycled only after the view has switched to the new bitmap.
            if (bitmap != sourceBitmap && bitmap != null) {
                cropImageView.setImageBitmapResetBase(bitmap, true);
                sourceBitmap.recycle();
                sourceBitmap = bitmap;
            }
            // Centres the image only while the view is still at scale 1.
            if (cropImageView.getScale() == 1F) {
                cropImageView.centerImage(true, true);
            }
            // Counted down whether or not the bitmap was swapped, releasing the waiting
            // LoadBitmapRunnable.
            latch.countDown();
        }
    }

    public class SaveBitmapRunnable implements Runnable {
        public final CropImageActivity activity;
        public final Bitmap bitmap;

        private SaveBitmapRunnable(final CropImageActivity activity, final Bitmap bitmap) {
            this.activity = activity;
            this.bitmap = bitmap;
        }

        @Override
        public void run() {
            // Runs inside the background job; saveBitmap sets the result and finishes the activity
            // itself.
            saveBitmap(bitmap);
        }
    }

    public class InitHighlightRunnable implements Runnable {
        public final CropImageActivity activity;
        public Matrix imageMatrix;

        private InitHighlightRunnable(final CropImageActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // The matrix is read here and kept for createHighlightView, which runs later through
            // handler.
            imageMatrix = cropImageView.getImageMatrix();
            handler.post(new ApplyHighlightRunnable(this));
        }

        private void createHighlightView() {
            cropImageView.clearHighlights();
            HighlightView highlightView = new HighlightView(cropImageView);
            int width = sourceBitmap.getWidth();
            int height = sourceBitmap.getHeight();

            Rect imageRect = new Rect(0, 0, width, height);

            // The crop rectangle starts as the whole bitmap; for an 800x600 image, both rectangles
            // are (0, 0, 800, 600).
            RectF cropRect = new RectF(0 , 0 , width , height);

            // Passes the same circleCrop flag that onSaveClicked uses when cutting the bitmap.
            highlightView.initialize(imageMatrix, imageRect, cropRect, circleCrop, false);
            cropImageView.add(highlightView);
        }
    }

    public class ApplyHighlightRunnable implements Runnable {
        public final InitHighlightRunnable initRunnable;

        private ApplyHighlightRunnable(final InitHighlightRunnable initRunnable) {
            this.initRunnable = initRunnable;
        }

        @Override
        public void run() {
            initRunnable.createHighlightView();
            cropImageView.postInvalidate();
            // createHighlightView clears existing highlights first, so one entry is expected; only
            // then is it stored in highlightView, which enables onSaveClicked.
            if (cropImageView.highlightViews.size() == 1) {
                highlightView = cropImageView.highlightViews.get(0);
                highlightView.setFocused(true);
            }
        }
    }
}
