/*
 * A Glide transformation that draws the source through a bitmap shader clipped to a rounded
 * rectangle, whose corners are rounded only where the matching flag is set.
 */
package com.sybelio.library.imageloader.transformation;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/** Rounds the chosen corners of an image (radius in pixels). */
public class RoundedCornersTransform extends BitmapTransformation {

    private final float mRadius;
    private final boolean mTopLeft;
    private final boolean mTopRight;
    private final boolean mBottomLeft;
    private final boolean mBottomRight;

    public RoundedCornersTransform(float radius, boolean topLeft, boolean topRight, boolean bottomLeft,
                                   boolean bottomRight) {
        mRadius = radius;
        mTopLeft = topLeft;
        mTopRight = topRight;
        mBottomLeft = bottomLeft;
        mBottomRight = bottomRight;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        // The result has the source's size, not outWidth by outHeight; Glide's pool.get returns a
        // cleared bitmap, so pixels outside the path stay transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = mRadius;
        // addRoundRect takes x and y radii per corner in the order top-left, top-right,
        // bottom-right, bottom-left; e.g. radius 8 with only the top flags set gives
        // {8,8,8,8,0,0,0,0}.
        float[] radii = {
                mTopLeft ? r : 0, mTopLeft ? r : 0, mTopRight ? r : 0, mTopRight ? r : 0,
                mBottomRight ? r : 0, mBottomRight ? r : 0, mBottomLeft ? r : 0, mBottomLeft ? r : 0};
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key holds the radius and all four flags, so transforms that differ in any of them
        // are cached separately.
        messageDigest.update(("RoundedCornersTransform" + mRadius + mTopLeft + mTopRight + mBottomLeft + mBottomRight)
                .getBytes());
    }
}
