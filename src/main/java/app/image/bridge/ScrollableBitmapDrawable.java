package app.image.bridge;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

/**
 * Drawable for a scrollable bitmap with a given scale.
 */
public class ScrollableBitmapDrawable extends Drawable {

	/**
	 * Current offsets and the range they are clamped to, all in drawable pixels.
	 */
	public static class ScrollState {

		public float offsetX;
		public float offsetY;
		public float minX;
		public float minY;
		public float maxX;
		public float maxY;
		public float spareX1;
		public float spareY1;
		public float spareX2;
		public float spareY2;
	}

	/**
	 * One paint is shared by every instance. Quick draw passes a null paint instead, giving up
	 * filtering, dithering and antialiasing.
	 */
	private static final android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG | android.graphics.Paint.DITHER_FLAG | android.graphics.Paint.ANTI_ALIAS_FLAG);

	private Bitmap bitmap;

	private PointF bitmapPoint;

	private float scale;

	private ScrollState scrollState;

	private PointF touchPoint;

	private boolean quickDraw;

	public ScrollableBitmapDrawable(Bitmap bitmap) {
		this.bitmap = bitmap;
		this.scale = 1.0F;
		this.quickDraw = false;

		this.touchPoint = new PointF();
		this.bitmapPoint = new PointF();
		this.scrollState = new ScrollState();
	}

	/**
	 * Computes minimum and maximum offsets for the Bitmap to draw, and the current offset given the scale.
	 */
	private void computeScrollBounds(Bitmap bitmap, ScrollState scrollState) {
		PointF reserved = new PointF(), computed = new PointF(), computedMin = new PointF(), computedMax = new PointF();

		// compute the pixel space left over in the Drawable bounds at the applied scale
		if (bitmap != null) {
			// Example: bounds 1000 wide and a 400 bitmap at scale 2 leave 200. A 600 bitmap at
			// scale 2 leaves -200.
			reserved.x = getBounds().width() - (bitmap.getWidth() * scale);
			reserved.y = getBounds().height() - (bitmap.getHeight() * scale);
		} else {
			reserved.set(0, 0);
		}

		// compute minimum and maximum offsets for the x axis
		if (reserved.x > 0) {
			// if there's reserved pixel space, allow offsets for centering
			computedMax.x = computedMin.x = (reserved.x / 2);
		} else {
			// if no pixels are reserved, no centering will be allowed
			computedMax.x = Math.max(0, reserved.x);
			// With -200 left over, x may run from -200 to 0. With 200 left over, min and max are
			// both 100, which centres the image.
			computedMin.x = Math.min(0, reserved.x);
		}

		// compute minimum and maximum offsets for the y axis
		if (reserved.y > 0) {
			// if there's reserved pixel space, allow offsets for centering
			computedMax.y = computedMin.y = (reserved.y / 2);
		} else {
			// if no pixels are reserved, no centering will be allowed
			computedMax.y = Math.max(0, reserved.y);
			computedMin.y = Math.min(0, reserved.y);
		}

		// compute the new offsets based on the current configuration
		computed.x = Math.max(computedMin.x, Math.min(computedMax.x, 0));
		computed.y = Math.max(computedMin.y, Math.min(computedMax.y, 0));

		// set the computed scroll bounds
		scrollState.offsetX = computed.x;
		scrollState.offsetY = computed.y;
		scrollState.minX = computedMin.x;
		scrollState.minY = computedMin.y;
		scrollState.maxX = computedMax.x;
		scrollState.maxY = computedMax.y;
	}

	public float getMaxX() {
		return scrollState.maxX;
	}

	public float getMaxY() {
		return scrollState.maxY;
	}

	public float getMinX() {
		return scrollState.minX;
	}

	public float getMinY() {
		return scrollState.minY;
	}

	public float getOffsetX() {
		return scrollState.offsetX;
	}

	public float getOffsetY() {
		return scrollState.offsetY;
	}

	@Override
	public synchronized void draw(Canvas canvas) {
		// only draw if we have a valid bitmap
		if (bitmap != null && !bitmap.isRecycled()) {
			// create a new transformation for drawing the bitmap
			Matrix transform = new Matrix();
			// Scale first, then translate, so offsets are in drawable pixels. At scale 2 with
			// offset 100, bitmap x 10 lands at 120.
			transform.preScale(scale, scale);
			transform.postTranslate(scrollState.offsetX, scrollState.offsetY);

			// save the current canvas configuration and draw the bitmap
			int saved = canvas.save();

			Paint p = paint;
			if(quickDraw){
				p = null;
			}
			canvas.drawBitmap(bitmap, transform, p);
			canvas.restoreToCount(saved);
		}
	}

	public float getScale() {
		return scale;
	}

	public void setOffset(float x, float y) {
		// set the current offsets accounting for invalid values
		x = Math.max(scrollState.minX, Math.min(scrollState.maxX, x));
		y = Math.max(scrollState.minY, Math.min(scrollState.maxY, y));

		// change the current offset values
		scrollState.offsetX = x;
		scrollState.offsetY = y;
	}

	@Override
	public void setAlpha(int alpha) {
		// not supported
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		// not supported
	}

	public void setQuickDraw(boolean flag){
		quickDraw = flag;
	}

	public void setScale(float scale) {
		// do nothing if we have no bitmap
		if (bitmap == null) {
			return;
		}

		// change and apply the appropriate scale
		this.scale = scale;
		// Recomputing resets the offset. The setOffset below then puts the touched bitmap point
		// back under the touch.
		computeScrollBounds(bitmap, scrollState);

		// change the current offset values
		setOffset((touchPoint.x - (bitmapPoint.x * this.scale)), touchPoint.y - (bitmapPoint.y * this.scale));
	}

	public void setTouchPosition(float x, float y) {
		// store the touch position
		this.touchPoint.set(x, y);

		// store the position within the bitmap that was touched
		bitmapPoint.set((touchPoint.x - (scrollState.offsetX)) / this.scale, (touchPoint.y - getOffsetY()) / this.scale);
	}

	@Override
	public void setBounds(int left, int top, int right, int bottom) {
		// pass to super class
		super.setBounds(left, top, right, bottom);

		// compute the scroll bounds if we have a bitmap
		if (bitmap != null) {
			// Any resize resets the offset, dropping the current scroll position.
			computeScrollBounds(bitmap, scrollState);
		}
	}

	@Override
	public int getOpacity() {
		// always reported as PixelFormat.UNKNOWN
		return 0;
	}

	@Override
	public int getIntrinsicHeight() {
		// return zero if we have no bitmap
		if (bitmap == null) {
			return 0;
		}
		// The cast truncates: a height of 101 at scale 0.5 reports 50.
		return (int) (bitmap.getHeight() * scale);
	}

	@Override
	public int getIntrinsicWidth() {
		// return zero if we have no bitmap
		if (bitmap == null) {
			return 0;
		}

		return (int) (bitmap.getWidth() * scale);
	}
}
