package com.fenvetia.bedrock.widget.takeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.ImageView;

import app.image.RotateBitmap;

/**
 * Image view that fits its bitmap into the view (base matrix) and keeps the user's zoom and pan
 * apart (supplement matrix); the shown matrix is the product of the two. Zoom runs from 1 (fitted)
 * to maxZoom. Back while zoomed in zooms back out to 1.
 */
public class ImageViewTouchBase extends ImageView {

    protected final RotateBitmap bitmapHolder = new RotateBitmap(null);
    protected final Matrix baseMatrix = new Matrix();
    protected final Matrix suppMatrix = new Matrix();
    private final Matrix displayMatrix = new Matrix();
    private final float[] matrixValues = new float[9];
    protected final Handler handler = new Handler(Looper.getMainLooper());

    protected float maxZoom = 1F;
    private int thisWidth = -1;
    private int thisHeight = -1;
    private Runnable onLayoutRunnable = null;

    static final float SCALE_RATE = 1.25F;

    public ImageViewTouchBase(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        handleLayout(left, top, right, bottom);
    }

    /** Records the new size, runs a bitmap change that waited for it, and refits the bitmap. */
    public void handleLayout(int left, int top, int right, int bottom) {
        thisWidth = right - left;
        thisHeight = bottom - top;
        Runnable pending = onLayoutRunnable;
        if (pending != null) {
            onLayoutRunnable = null;
            pending.run();
        }
        if (bitmapHolder.getBitmap() != null) {
            getProperBaseMatrix(bitmapHolder, baseMatrix);
            setImageMatrix(getImageViewMatrix());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return handleKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return handleKeyUp(keyCode, event) || super.onKeyUp(keyCode, event);
    }

    /** Back is tracked so that its release can zoom out instead of leaving. */
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && getScale() > 1.0F) {
            event.startTracking();
            return true;
        }
        return false;
    }

    /** Releasing back while zoomed in zooms back to the fitted size. */
    public boolean handleKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking() && !event.isCanceled() && getScale() > 1.0F) {
            zoomTo(1.0F);
            return true;
        }
        return false;
    }

    /** Removes the bitmap (before the caller recycles it). */
    public void clear() {
        setImageBitmapResetBase(null, true);
    }

    /**
     * Shows a bitmap fitted to the view. When resetSupp is true the user's zoom and pan are dropped.
     * Before the first layout the change waits for it.
     */
    public void setImageBitmapResetBase(final Bitmap bitmap, final boolean resetSupp) {
        if (getWidth() <= 0) {
            onLayoutRunnable = new ResetBaseTask(bitmap, resetSupp);
            return;
        }
        if (bitmap != null) {
            bitmapHolder.setBitmap(bitmap);
            bitmapHolder.setRotation(0);
            getProperBaseMatrix(bitmapHolder, baseMatrix);
            super.setImageBitmap(bitmap);
        } else {
            baseMatrix.reset();
            bitmapHolder.setBitmap(null);
            super.setImageBitmap(null);
        }
        if (resetSupp) {
            suppMatrix.reset();
        }
        setImageMatrix(getImageViewMatrix());
        maxZoom = computeMaxZoom();
    }

    /** Moves the image back into view: centred when smaller than the view, edges flush when larger. */
    public void centerImage(boolean horizontal, boolean vertical) {
        Bitmap bitmap = bitmapHolder.getBitmap();
        if (bitmap == null) {
            return;
        }
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        getImageViewMatrix().mapRect(rect);
        float deltaX = 0;
        float deltaY = 0;
        if (vertical) {
            int viewHeight = getHeight();
            if (rect.height() < viewHeight) {
                deltaY = (viewHeight - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                deltaY = -rect.top;
            } else if (rect.bottom < viewHeight) {
                deltaY = viewHeight - rect.bottom;
            }
        }
        if (horizontal) {
            int viewWidth = getWidth();
            if (rect.width() < viewWidth) {
                deltaX = (viewWidth - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                deltaX = -rect.left;
            } else if (rect.right < viewWidth) {
                deltaX = viewWidth - rect.right;
            }
        }
        translateSupplement(deltaX, deltaY);
        setImageMatrix(getImageViewMatrix());
    }

    /** The user's zoom: 1 when the bitmap is just fitted. */
    public float getScale() {
        suppMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    public void zoomTo(float scale, float centerX, float centerY) {
        if (scale > maxZoom) {
            scale = maxZoom;
        }
        float deltaScale = scale / getScale();
        suppMatrix.postScale(deltaScale, deltaScale, centerX, centerY);
        setImageMatrix(getImageViewMatrix());
        centerImage(true, true);
    }

    protected void zoomTo(float scale) {
        zoomTo(scale, getWidth() / 2F, getHeight() / 2F);
    }

    /** Zooms to scale around a point, step by step over durationMs. */
    protected void animateZoom(float scale, float centerX, float centerY, float durationMs) {
        float startScale = getScale();
        handler.post(new ScaleAnimationTask(System.currentTimeMillis(), durationMs, startScale,
                (scale - startScale) / durationMs, centerX, centerY));
    }

    public void zoomIn() {
        zoomIn(SCALE_RATE);
    }

    public void zoomOut() {
        zoomOut(SCALE_RATE);
    }

    protected void zoomIn(float rate) {
        if (getScale() >= maxZoom || bitmapHolder.getBitmap() == null) {
            return;
        }
        suppMatrix.postScale(rate, rate, getWidth() / 2F, getHeight() / 2F);
        setImageMatrix(getImageViewMatrix());
    }

    protected void zoomOut(float rate) {
        if (bitmapHolder.getBitmap() == null) {
            return;
        }
        float cx = getWidth() / 2F;
        float cy = getHeight() / 2F;
        Matrix tmp = new Matrix(suppMatrix);
        tmp.postScale(1F / rate, 1F / rate, cx, cy);
        tmp.getValues(matrixValues);
        if (matrixValues[Matrix.MSCALE_X] < 1F) {
            suppMatrix.setScale(1F, 1F, cx, cy);
        } else {
            suppMatrix.postScale(1F / rate, 1F / rate, cx, cy);
        }
        setImageMatrix(getImageViewMatrix());
        centerImage(true, true);
    }

    /** Adds a pan to the user's matrix (the shown matrix follows on the next setImageMatrix). */
    public void translateSupplement(float deltaX, float deltaY) {
        suppMatrix.postTranslate(deltaX, deltaY);
    }

    protected void panBy(float dx, float dy) {
        translateSupplement(dx, dy);
        setImageMatrix(getImageViewMatrix());
    }

    protected Matrix getImageViewMatrix() {
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(suppMatrix);
        return displayMatrix;
    }

    /** Fits the bitmap, with its rotation, into the view and centres it (scale at most 3). */
    private void getProperBaseMatrix(RotateBitmap bitmap, Matrix matrix) {
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        float w = bitmap.getRotatedWidth();
        float h = bitmap.getRotatedHeight();
        matrix.reset();
        if (w <= 0 || h <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        float scale = Math.min(Math.min(viewWidth / w, 3.0F), Math.min(viewHeight / h, 3.0F));
        matrix.postConcat(bitmap.getRotationMatrix());
        matrix.postScale(scale, scale);
        matrix.postTranslate((viewWidth - w * scale) / 2F, (viewHeight - h * scale) / 2F);
    }

    /** Up to four times the fitted size, and never below 1. */
    private float computeMaxZoom() {
        if (bitmapHolder.getBitmap() == null || thisWidth <= 0 || thisHeight <= 0) {
            return 1F;
        }
        float fw = (float) bitmapHolder.getRotatedWidth() / (float) thisWidth;
        float fh = (float) bitmapHolder.getRotatedHeight() / (float) thisHeight;
        return Math.max(1F, Math.max(fw, fh) * 4);
    }

    /** A setImageBitmapResetBase that waited for the first layout. */
    public class ResetBaseTask implements Runnable {
        private final Bitmap bitmap;
        private final boolean resetSupp;

        public ResetBaseTask(Bitmap bitmap, boolean resetSupp) {
            this.bitmap = bitmap;
            this.resetSupp = resetSupp;
        }

        @Override
        public void run() {
            setImageBitmapResetBase(bitmap, resetSupp);
        }
    }

    /** One step of animateZoom; posts the next until the duration is over. */
    public class ScaleAnimationTask implements Runnable {
        private final long startTime;
        private final float durationMs;
        private final float startScale;
        private final float incrementPerMs;
        private final float centerX;
        private final float centerY;

        public ScaleAnimationTask(long startTime, float durationMs, float startScale, float incrementPerMs,
                                  float centerX, float centerY) {
            this.startTime = startTime;
            this.durationMs = durationMs;
            this.startScale = startScale;
            this.incrementPerMs = incrementPerMs;
            this.centerX = centerX;
            this.centerY = centerY;
        }

        @Override
        public void run() {
            float elapsed = Math.min(durationMs, System.currentTimeMillis() - startTime);
            zoomTo(startScale + incrementPerMs * elapsed, centerX, centerY);
            if (elapsed < durationMs) {
                handler.post(this);
            }
        }
    }
}
