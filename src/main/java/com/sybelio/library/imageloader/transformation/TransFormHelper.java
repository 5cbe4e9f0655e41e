/*
 * Draws image effects for the image loader: a blur that picks its implementation by platform
 * level, and two routines that paint a source bitmap into a caller-supplied target through a
 * rounded-rectangle shape, one of them with a colored border. The drawing routines write into the
 * second bitmap through a Canvas, so that bitmap must be mutable, and they leave the source
 * unchanged.
 */
package com.sybelio.library.imageloader.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.renderscript.RSRuntimeException;

public class TransFormHelper {

	/**
	 * 添加模糊
	 * 
	 * @param image
	 */
	public static void addBlurVague(Context context, Bitmap image,
			int blurRadius) {
		// Below API 18 only FastBlur runs; from API 18 up the RenderScript blur is tried first,
		// and FastBlur is the fallback when it throws RSRuntimeException.
		if (Build.VERSION.SDK_INT < 18) {
			FastBlur.blur(image, blurRadius, true);
		} else {
			try {
				RSBlur.blur(context, image, blurRadius);
			} catch (RSRuntimeException e) {
				FastBlur.blur(image, blurRadius, true);
			}
		}
	}

	/**
	 * 加边框的圆角矩形
	 * 
	 * @param bitmap
	 * @param roundomBitmap
	 * @param roundPixels
	 * @param strokeWidth
	 * @param colorBorder
	 */
	public static void setRectRoundBorder(Bitmap bitmap, Bitmap roundomBitmap,
			float roundPixels, int strokeWidth, int colorBorder) {
		Canvas canvas = new Canvas(roundomBitmap);
		Paint paint = new Paint();
		paint.setDither(true);
		paint.setAntiAlias(true);
		paint.setColor(colorBorder);
		paint.setAntiAlias(true);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
		canvas.drawARGB(0, 0, 0, 0);
		// The border shape covers the bitmap plus strokeWidth in each direction, e.g. a 100x100
		// bitmap with strokeWidth 4 gives an outer rect from 0 to 104, and any part beyond the
		// target's size is clipped.
		RectF rectF = new RectF(0, 0, bitmap.getWidth() + strokeWidth,
				bitmap.getHeight() + strokeWidth);
		canvas.drawRoundRect(rectF, roundPixels, roundPixels, paint);

		Paint maskPaint = new Paint();
		maskPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP,
				Shader.TileMode.CLAMP));
		maskPaint.setAntiAlias(true);
		// The shader is not translated, so in that example this inset rect shows the bitmap's own
		// pixels from (4,4) to (100,100) with corner radius roundPixels minus strokeWidth (10 - 4
		// = 6), leaving a 4px ring of border color on every side.
		RectF borderRectF = new RectF(strokeWidth, strokeWidth,
				bitmap.getWidth(), bitmap.getHeight());
		canvas.drawRoundRect(borderRectF, roundPixels - strokeWidth,
				roundPixels - strokeWidth, maskPaint);
	}

	/**
	 * 圆角矩形
	 * 
	 * @param bitmap
	 * @param roundomBitmap
	 * @param roundPixels
	 */
	public static void setRectRoundCorner(Bitmap bitmap, Bitmap roundomBitmap,
			float roundPixels) {
		Canvas canvas = new Canvas(roundomBitmap);
		Paint paint = new Paint();
		paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP,
				Shader.TileMode.CLAMP));
		paint.setAntiAlias(true);
		// Target pixels outside the rounded corners are not drawn, so they keep whatever the
		// target held before.
		canvas.drawRoundRect(new RectF(0, 0, bitmap.getWidth(),
				bitmap.getHeight()), roundPixels, roundPixels, paint);
	}

}
