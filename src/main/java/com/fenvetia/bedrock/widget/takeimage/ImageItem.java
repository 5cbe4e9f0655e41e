/*
 * Shows one image file on a black background, choosing between a zoomable view and a GIF view
 * inflated from a layout, and can scale the image in from a starting rectangle.
 * setAnimationSettings stores that rectangle and the frame it is measured in; they must be set
 * before setImage for the animation to run. setImage routes by file type to showGifImage or
 * showImage, which switch the two child views' visibility, while setImageView shows a bitmap
 * without zoom. Click listeners are also passed to the children so that taps on them reach the
 * caller.
 */
package com.fenvetia.bedrock.widget.takeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

import com.fenvetia.bedrock.R;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.FileUtils;

import java.io.File;

public class ImageItem extends FrameLayout {
    private YrLogger logger = new YrLogger("ImageItem");

    private ZoomImageView zoomImageView = null;
    private GifImageView gifImageView = null;

    /**
     * Rectangle that the scale-in animation grows out of; startWidth and startHeight give the
     * frame its centre is measured against.
     */
    private Rect startRect = null;
    private int startWidth = 0;
    private int startHeight = 0;

    public ImageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        // attachToRoot true adds the layout under this FrameLayout, so the children are looked up
        // through the returned root.
        View inflate = LayoutInflater.from(context).inflate(R.layout.student_image_item, this, true);

        gifImageView = (GifImageView) inflate.findViewById(R.id.student_gifImageView);
        zoomImageView = (ZoomImageView) inflate.findViewById(R.id.student_zoomImageView);
    }

    /**
     * Unlike the attribute constructor, this one also hides the scroll bars of the layout's
     * ScrollView.
     */
    public ImageItem(Context context) {
        super(context);

        View inflate = LayoutInflater.from(context).inflate(R.layout.student_image_item, this);
        setBackgroundColor(Color.BLACK);
        gifImageView = (GifImageView) inflate.findViewById(R.id.student_gifImageView);
        zoomImageView = (ZoomImageView) inflate.findViewById(R.id.student_zoomImageView);

        ScrollView scrollView = (ScrollView) inflate.findViewById(R.id.student_gifScrollView);

        scrollView.setVerticalScrollBarEnabled(false);
        scrollView.setHorizontalScrollBarEnabled(false);
    }

    private void doAnimationForView(View imgView) {
        // Runs only with a start rectangle and positive frame sizes. The pivot is the rectangle's
        // centre as a fraction of the frame: a centre of (270, 480) in a 1080 by 1920 frame gives
        // 0.25, 0.25 of the parent, and the view scales from nothing to full size over 300 ms.
        if (startRect != null && startWidth > 0 && startHeight > 0) {
            float xAxisPoint = startRect.centerX() * 1.0f / startWidth;
            float yAxisPoint = startRect.centerY() * 1.0f / startHeight;

            ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_PARENT,
                    xAxisPoint, Animation.RELATIVE_TO_PARENT, yAxisPoint);
            scaleAnimation.setDuration(300);
            scaleAnimation.setStartOffset(0);
            imgView.startAnimation(scaleAnimation);
        }
    }

    private void showGifImage(File file, Boolean doAnimation) {
        // An animated request is handed to showImage, so the GIF is then shown in the zoom view
        // instead of the GIF view.
        if (doAnimation) {
            showImage(file, doAnimation);
        } else {
            zoomImageView.setVisibility(GONE);
            gifImageView.setVisibility(VISIBLE);
            // A read failure is logged and leaves the GIF view visible.
            try {
                gifImageView.setImageFile(file);
                if (doAnimation) {
                    doAnimationForView(gifImageView);
                }
            } catch (Exception e) {
                logger.e("Could not read gif" + e);
            }
        }
    }

    private void showImage(File file, Boolean doAnimation) {
        gifImageView.setVisibility(GONE);
        // The zoom view stays invisible while loading and is shown afterwards, even with a null
        // file; if loading throws, it stays invisible and the error is logged.
        zoomImageView.setVisibility(INVISIBLE);
        try {
            if (file != null) {
                zoomImageView.setImageFile(file);
                zoomImageView.setZoomable(true);
                if (doAnimation) {
                    doAnimationForView(zoomImageView);
                }
            }
            zoomImageView.setVisibility(VISIBLE);
        } catch (OutOfMemoryError e) {
            logger.e("Out of memory when loading image " + file.getAbsolutePath() + e);
        } catch (Exception e) {
            logger.e("Could not read image" + e);
        }
    }

    public void setImage(final File file, final Boolean doAnimation) {
        if (FileUtils.isGif(file)) {
            showGifImage(file, doAnimation);
        } else {
            showImage(file, doAnimation);
        }
    }

    public void setAnimationSettings(Rect startRect, int startWidth, int startHeight) {
        this.startRect = startRect;
        this.startWidth = startWidth;
        this.startHeight = startHeight;
    }

    /**
     * Shows the bitmap in the zoom view with zooming turned off, unlike file display.
     */
    public void setImageView(Bitmap bitmap) {
        zoomImageView.setVisibility(VISIBLE);
        gifImageView.setVisibility(GONE);
        zoomImageView.setImageBitmap(bitmap);
        zoomImageView.setZoomable(false);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        gifImageView.setOnClickListener(l);
        zoomImageView.setOnClickListener(l);
    }

    @Override
    public void setOnLongClickListener(@Nullable OnLongClickListener l) {
        gifImageView.setOnLongClickListener(l);
        zoomImageView.setOnLongClickListener(l);
    }
}
