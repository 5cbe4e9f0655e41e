/*
 * Keeps one android.hardware.Camera in a field that is null whenever no camera is open, and each
 * public action checks that field first. Calls made before openCamera or after releaseCamera
 * therefore do nothing, return null, or report failure. The preview follows the surface:
 * openCamera starts it only if the surface is already valid; otherwise PreviewSurfaceCallback
 * starts it on creation, restarts it on every size change and posts the release on destruction.
 * The torch choice is stored in a field and reapplied each time the preview starts. Results of a
 * capture or a focus come back through the inner callback classes.
 */
package com.fenvetia.bedrock.widget.takeimage;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.sybelio.utils.ContextProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

/**
 * Camera preview of the homework camera screen. openCamera opens the back camera and previews it on
 * this surface; takePicture writes the JPEG to the crop screen's temp file (cache/ImgRec/temp.jpg)
 * and tells the OnTakePictureInfoListener. A tap focuses there. When the surface goes away the camera
 * is released and message 111 goes to the handler, so the screen sets up again on resume.
 */
public class CustomCameraView extends SurfaceView {

    /**
     * Told once per takePicture call. The flag is true only when the JPEG bytes were written to
     * getPictureFile.
     */
    public interface OnTakePictureInfoListener {
        void onTakePictureInofo(boolean success);
    }

    private Camera camera;
    private Handler handler;
    private OnTakePictureInfoListener onTakePictureInfoListener;
    /**
     * Kept even while no camera is open, so startPreview can turn the torch on after a later open.
     */
    private boolean flashOn = false;

    public CustomCameraView(Context context) {
        this(context, null);
    }

    public CustomCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(new PreviewSurfaceCallback());
        setOnTouchListener(new TouchFocusListener());
    }

    /** The file the picture is written to; CropImageActivity reads it when no path is passed. */
    public static File getPictureFile() {
        // Built afresh on each call. The ImgRec folder may not exist yet, so PictureCallback
        // creates it before writing.
        return new File(ContextProvider.getApplicationContext().getCacheDir() + "/ImgRec/" + "temp.jpg");
    }

    public void openCamera() {
        // A second call while a camera is open keeps the existing one.
        if (camera != null) {
            return;
        }
        try {
            // Camera.open throws when the camera is busy or absent. camera then stays null and
            // later calls become no-ops.
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        // If the surface does not exist yet, the preview is left to
        // PreviewSurfaceCallback.surfaceCreated.
        if (camera != null && getHolder().getSurface() != null && getHolder().getSurface().isValid()) {
            startPreview(getHolder());
        }
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /** The camera's largest zoom; null when no camera could be opened. */
    public Integer getMaxZoom() {
        if (camera == null) {
            return null;
        }
        try {
            // A getParameters that throws also yields null, the same answer as having no camera.
            return camera.getParameters().getMaxZoom();
        } catch (RuntimeException e) {
            return null;
        }
    }

    public void setFlash(boolean on) {
        flashOn = on;
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            // Torch mode keeps the light on during the preview instead of firing only at capture.
            parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void setOnTakePictureInfo(OnTakePictureInfoListener listener) {
        this.onTakePictureInfoListener = listener;
    }

    public void takePicture() {
        if (camera == null) {
            // Without a camera the listener hears failure at once, rather than never.
            notifyTaken(false);
            return;
        }
        try {
            camera.takePicture(null, null, new PictureCallback());
        } catch (RuntimeException e) {
            notifyTaken(false);
        }
    }

    /** Focuses on the area around a point of the preview (view coordinates). */
    public void focusAt(int x, int y) {
        if (camera == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            // Devices reporting no focus areas skip the area and still get a plain autofocus
            // below.
            if (parameters.getMaxNumFocusAreas() > 0) {
                // Camera focus areas run from -1000 to 1000 across the preview.
                int cx = x * 2000 / getWidth() - 1000;
                int cy = y * 2000 / getHeight() - 1000;
                // For example, in a 1080-wide view a tap at x = 540 gives cx = 0 and a box from
                // -100 to 100. A tap at x = 0 gives cx = -1000, and the clamp makes that box run
                // from -1000 to -900.
                android.graphics.Rect area = new android.graphics.Rect(
                        Math.max(-1000, cx - 100), Math.max(-1000, cy - 100),
                        Math.min(1000, cx + 100), Math.min(1000, cy + 100));
                parameters.setFocusAreas(Collections.singletonList(new Camera.Area(area, 1000)));
                camera.setParameters(parameters);
            }
            // Runs whether or not an area was set. The result reaches handleAutoFocus through
            // PreviewStopCallback.
            camera.autoFocus(new PreviewStopCallback());
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /** After a focus: nothing more to do than let the preview go on. */
    public void handleAutoFocus(boolean success, Camera camera) {
    }

    public void releaseCamera() {
        if (camera == null) {
            return;
        }
        try {
            // A stopPreview that throws is only logged, so release still frees the device.
            camera.stopPreview();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        camera.release();
        // Clearing the field lets a later openCamera open a fresh camera.
        camera = null;
        if (handler != null) {
            // Sent only when a camera was actually released. A second releaseCamera with no camera
            // sends nothing.
            handler.sendEmptyMessage(111);
        }
    }

    private void startPreview(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            // Reapplies the stored torch choice on every preview start, after openCamera as well
            // as after a surface change.
            if (flashOn) {
                setFlash(true);
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void notifyTaken(boolean success) {
        if (onTakePictureInfoListener != null) {
            onTakePictureInfoListener.onTakePictureInofo(success);
        }
    }

    public class PreviewSurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (camera != null) {
                startPreview(holder);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            if (camera != null) {
                try {
                    // The running preview is stopped before startPreview binds the holder again
                    // for the new size or format.
                    camera.stopPreview();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                startPreview(holder);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Posted to the view's queue, so the release runs after this callback returns.
            post(new ReleaseRunnable());
        }
    }

    public class ReleaseRunnable implements Runnable {
        @Override
        public void run() {
            releaseCamera();
        }
    }

    public class TouchFocusListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                focusAt((int) event.getX(), (int) event.getY());
            }
            // Consuming every touch keeps the gesture coming to this view up to ACTION_UP, where
            // the focus happens.
            return true;
        }
    }

    public class PreviewStopCallback implements Camera.AutoFocusCallback {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            handleAutoFocus(success, camera);
        }
    }

    public class PictureCallback implements Camera.PictureCallback {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            boolean saved = false;
            // Missing or empty data skips the write, and the listener then hears false.
            if (data != null && data.length > 0) {
                File file = getPictureFile();
                File dir = file.getParentFile();
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                // try-with-resources closes the stream. If writing fails, saved stays false.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                    saved = true;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                // The camera stops its preview after a capture, so it is restarted here whether or
                // not saving worked.
                camera.startPreview();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            notifyTaken(saved);
        }
    }
}
