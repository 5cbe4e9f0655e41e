/*
 * Shows an image file inside a WebView, scaled down to fit the screen, with the scaled bitmap also
 * set as the view's background. The view's layout size is set to that bitmap, and an HTML page is
 * loaded with an img tag that points at the file. Taps and long presses go through a
 * GestureDetector to listeners kept in this class, not to the base view's. The bitmap is recycled
 * when a new image replaces it and when the view detaches.
 */
package com.fenvetia.bedrock.widget.takeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sybelio.utils.Utils;

import java.io.File;

public class GifImageView extends WebView {

    private Bitmap currentBitmap;
    private GestureDetector gestureDetector;

    public GifImageView(Context context) {
        super(context);
        init();
    }

    public GifImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        gestureDetector = new GestureDetector(new TapGestureListener());
        this.setHorizontalScrollBarEnabled(false);
        this.setVerticalScrollBarEnabled(false);
    }

    public void setImageFile(File imgSrc) {
        // An undecodable file leaves the view and its current bitmap unchanged.
        Bitmap decodedBitmap = BitmapFactory.decodeFile(imgSrc.getAbsolutePath());
        if (decodedBitmap == null) {
            return;
        }
        if (null != currentBitmap) {
            currentBitmap.recycle();
        }
        int width = decodedBitmap.getWidth();
        int height = decodedBitmap.getHeight();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Portrait images fit only to screen width, others to both width and height, and the ratio
        // is capped at 1 so images are never enlarged. Example: 2000x1000 on a 1080x1920 screen
        // gives min(0.54, 1.92) = 0.54, so the result is 1080x540.
        float ratio = Math.min(1f, width < height ? (float) dm.widthPixels / width : Math.min(
                (float) dm.widthPixels / width, (float) dm.heightPixels / height));
        int wPx = (int) (ratio * width);
        int hPx = (int) (ratio * height);
        Bitmap tempBitmap = Bitmap.createScaledBitmap(decodedBitmap, wPx, hPx, false);
        // createScaledBitmap can return the source when the size does not change, so the source is
        // recycled only when it differs.
        if (tempBitmap != decodedBitmap) {
            decodedBitmap.recycle();
        }
        currentBitmap = tempBitmap;

        this.setBackgroundColor(Color.TRANSPARENT);
        BitmapDrawable d = new BitmapDrawable(currentBitmap);
        // Clamping on the Y axis repeats the edge pixels if the view is taller than the bitmap.
        d.setTileModeY(Shader.TileMode.CLAMP);
        this.setBackgroundDrawable(d);

        // The view must already have layout params here, because they are changed in place.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = wPx;
        params.height = hPx;
        setLayoutParams(params);

        String imgSrcPath = FILE_URL_PREFIX + imgSrc.getAbsolutePath();
        int bgColor = Color.TRANSPARENT;
        // Sizes are divided by density because CSS px are density-independent; for example, 1080
        // px at density 2.625 becomes 411.
        String htmlStr = String.format(HTML_TEMPLATE, bgColor, (int) (wPx / dm.density),
                (int) (hPx / dm.density), imgSrcPath);
        com.sybelio.utils.Utils.adjustRenderMode(this, View.LAYER_TYPE_SOFTWARE);
        loadDataWithBaseURL(null, htmlStr, MIME_TYPE_HTML, ENCODING_UTF8, null);
    }

    @Override
    public void onDetachedFromWindow() {
        if (currentBitmap != null) {
            // The background is cleared first so the drawable no longer points at the bitmap once
            // it is recycled.
            setBackgroundDrawable(null);
            currentBitmap.recycle();
        }
        freeMemory();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events the detector consumes stop here; the rest, such as scrolls and flings, which
        // return false, go to the WebView.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    private OnClickListener clickListener;
    private OnLongClickListener longClickListener;

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // The listener is only stored and never passed to the base view, so clicks come only from
        // onSingleTapConfirmed.
        this.clickListener = listener;
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener listener) {
        this.longClickListener = listener;
    }

    public class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public void onLongPress(MotionEvent e) {
            if (longClickListener != null) {
                longClickListener.onLongClick(GifImageView.this);
            }
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (clickListener != null) {
                clickListener.onClick(GifImageView.this);
                return true;
            }
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true on down lets the detector receive the rest of the gesture.
            return true;
        }

    }

    private static final String FILE_URL_PREFIX = "file://";

    private static final String MIME_TYPE_HTML = "text/html";

    private static final String ENCODING_UTF8 = "utf-8";

    /**
     * first: background color second: width third: height fourth: image file path
     */
    private static final String HTML_TEMPLATE = "<html><body style=\"padding: 0px; margin: 0px;\"background=\"%s\"><img width=\"%dpx\" height=\"%dpx\" src=\"%s\"></body></html>";

}
