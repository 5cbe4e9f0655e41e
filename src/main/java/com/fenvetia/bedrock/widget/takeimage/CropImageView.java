/*
 * Shows an image with a list of highlight rectangles drawn on top of it and keeps each highlight's
 * matrix equal to the image matrix after every zoom, pan and layout, so the rectangles move with
 * the picture. Touches go through onTouchEvent, which reads and writes state on the hosting
 * CropImageActivity (saveInProgress, isFaceDetected, highlightView), so the view's context must be
 * that activity. In face-detected mode, touching focuses the highlight under the finger, and
 * lifting the finger picks it, hides the others and zooms to it. Otherwise, a touch grabs the edge
 * of the highlight it hits and moves drag that highlight.
 */
package com.fenvetia.bedrock.widget.takeimage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;

public class CropImageView extends ImageViewTouchBase {

    /**
     * Edge code returned by getEdgeAt at ACTION_DOWN, passed unchanged to handleMotion on each
     * move.
     */
    public int dragMode;
    /**
     * Last touch position; each move sends only the delta since the previous event, then updates
     * these.
     */
    public float lastX;
    public float lastY;

    public ArrayList<HighlightView> highlightViews = new ArrayList<HighlightView>();
    public HighlightView activeHighlight = null;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void zoomIn() {
        super.zoomIn();
        for (HighlightView hv : highlightViews) {
            hv.imageMatrix.set(getImageMatrix());
            hv.invalidateView();
        }
    }

    @Override
    public void zoomOut() {
        super.zoomOut();
        for (HighlightView hv : highlightViews) {
            hv.imageMatrix.set(getImageMatrix());
            hv.invalidateView();
        }
    }

    @Override
    public void zoomTo(float scale, float centerX, float centerY) {
        super.zoomTo(scale, centerX, centerY);
        for (HighlightView hv : highlightViews) {
            hv.imageMatrix.set(getImageMatrix());
            hv.invalidateView();
        }
    }

    @Override
    public void translateSupplement(float deltaX, float deltaY) {
        super.translateSupplement(deltaX, deltaY);
        for (int i = 0; i < highlightViews.size(); i++) {
            HighlightView hv = highlightViews.get(i);
            hv.imageMatrix.postTranslate(deltaX, deltaY);
            hv.invalidateView();
        }

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Without a bitmap there is no image matrix worth copying, so highlights are left alone.
        if (bitmapHolder.getBitmap() != null) {
            for (HighlightView hv : highlightViews) {
                hv.imageMatrix.set(getImageMatrix());
                hv.invalidateView();
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Highlights are drawn after the image, so they sit above it, in list order.
        for (int i = 0; i < highlightViews.size(); i++) {
            highlightViews.get(i).draw(canvas);
        }
    }

    public void add(HighlightView hv) {
        highlightViews.add(hv);
        invalidate();
    }

    public void clearHighlights() {
        if (!highlightViews.isEmpty()) {
            highlightViews.clear();
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Throws ClassCastException if the view is hosted by anything other than
        // CropImageActivity.
        CropImageActivity cropImageActivity = (CropImageActivity) getContext();
        if (cropImageActivity.saveInProgress) {
            return false;
        }
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (cropImageActivity.isFaceDetected) {
                    selectHighlightAt(event);
                    break;
                }

                // Only the first highlight in list order that the touch hits becomes active, so
                // with overlapping highlights the earlier one wins.
                for (int i = 0; i < highlightViews.size(); i++) {
                    HighlightView hv = highlightViews.get(i);
                    int edge = hv.getEdgeAt(event.getX(), event.getY());
                    // 1 means the point missed this highlight
                    if (edge != 1) {
                        dragMode = edge;
                        activeHighlight = hv;
                        lastX = event.getX();
                        lastY = event.getY();
                        activeHighlight.invalidateView();
                        break;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (cropImageActivity.isFaceDetected) {
                    // The first focused highlight is handed to the activity, the rest are hidden,
                    // and face mode ends; returning here skips the recentering below.
                    for (int i = 0; i < highlightViews.size(); i++) {
                        HighlightView hv = highlightViews.get(i);
                        if (hv.getFocused()) {
                            cropImageActivity.highlightView = hv;
                            for (int j = 0; j < highlightViews.size(); j++) {
                                if (j != i) {
                                    highlightViews.get(j).setHidden(true);
                                }
                            }

                            zoomToHighlight(hv);
                            cropImageActivity.isFaceDetected = false;
                            return true;
                        }
                    }
                } else if (activeHighlight != null) {
                    activeHighlight.invalidateView();
                }
                // Runs when no highlight was focused, too, so a release never leaves a stale drag
                // target.
                activeHighlight = null;
                break;
            case MotionEvent.ACTION_MOVE:
                if (cropImageActivity.isFaceDetected) {
                    selectHighlightAt(event);
                } else if (activeHighlight != null) {
                    activeHighlight.handleMotion(dragMode, event.getX() - lastX, event
                            .getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                    // Pans the image when the dragged highlight goes past the view bounds, so the
                    // edge being dragged stays visible.
                    scrollToHighlight(activeHighlight);
                }
                break;
        }
        // Runs after the drag handling, so recentering sees the highlight's new position.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                centerImage(true, true);
                break;
            case MotionEvent.ACTION_MOVE:
                // if we're not zoomed then there's no point in
                // even
                // allowing
                // the user to move the image
                // around. This call to center puts
                // it back to
                // the
                // normalized
                // location (centered
                // in the view).
                if (getScale() == 1F) {
                    centerImage(true, true);
                }
                break;
        }

        return true;
    }

    private void selectHighlightAt(MotionEvent event) {
        // All focus is cleared first, so at most one highlight is focused afterwards, and none if
        // the touch misses every highlight.
        for (int i = 0; i < highlightViews.size(); i++) {
            HighlightView hv = highlightViews.get(i);
            hv.setFocused(false);
            hv.invalidateView();
        }
        for (int i = 0; i < highlightViews.size(); i++) {
            HighlightView hv = highlightViews.get(i);
            int edge = hv.getEdgeAt(event.getX(), event.getY());
            if (edge == 1) {
                continue;
            }
            if (!hv.getFocused()) {
                hv.setFocused(true);
                hv.invalidateView();
            }
            break;
        }
        invalidate();
    }

    private void zoomToHighlight(HighlightView hv) {
        Rect r = hv.drawRect;
        float width = r.width();
        float height = r.height();
        // let the highlight fill about 60% of the view
        float zoom = Math.max(1F, Math.min(getWidth() / width * 0.6F,
                getHeight() / height * 0.6F) * getScale());

        // Zoom is skipped when the change is 10% of the target or less; for 3 against 1 the change
        // is 0.67, so it animates around the crop center mapped into view coordinates.
        if (Math.abs(zoom - getScale()) / zoom > 0.1) {
            float coordinates[] = {hv.cropRect.centerX(), hv.cropRect.centerY()};
            getImageMatrix().mapPoints(coordinates);
            animateZoom(zoom, coordinates[0], coordinates[1], 300.0F);
        }
        scrollToHighlight(hv);
    }

    private void scrollToHighlight(HighlightView hv) {
        Rect r = hv.drawRect;
        // Positive deltas push the image back when the highlight goes past the left or top edge,
        // and negative deltas when it goes past the right or bottom edge; left and top win if both
        // sides overflow. Example: left 0 and r.left -30 give a pan of 30.
        int panDeltaX1 = Math.max(0, getLeft() - r.left);
        int panDeltaX2 = Math.min(0, getRight() - r.right);
        int panDeltaY1 = Math.max(0, getTop() - r.top);
        int panDeltaY2 = Math.min(0, getBottom() - r.bottom);
        int panDeltaX = panDeltaX1 != 0 ? panDeltaX1 : panDeltaX2;
        int panDeltaY = panDeltaY1 != 0 ? panDeltaY1 : panDeltaY2;

        if (panDeltaX != 0 || panDeltaY != 0) {
            panBy(panDeltaX, panDeltaY);
        }
    }

}
