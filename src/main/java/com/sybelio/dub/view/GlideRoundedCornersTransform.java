/*
 * Rounds chosen corners of a bitmap for Glide. transform draws the source onto a new bitmap of the
 * same size by filling a rounded-rectangle path with a shader of the source, so nothing is painted
 * outside the corner arcs. The radius and the set of corners are fixed at construction.
 * drawRoundRect turns the CornerType into the eight-value radii array that Path.addRoundRect
 * expects, and drawPath fills that shape. The requested output width and height are ignored, so a
 * non-null result has the source's dimensions.
 */
package com.sybelio.dub.view;

import android.content.Context;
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

/**
 * Glide 图片加载框架圆角效果，根据具体需求绘制四个角的圆角或者四个角
 */
public class GlideRoundedCornersTransform extends
        BitmapTransformation {

    /**
     * Used as both the x and the y radius of each rounded corner, so the arcs are circular and
     * measured in the source bitmap's pixels.
     */
    private float mRadius;
    /**
     * Selects which corners get mRadius; the other corners stay square with radius 0. It must not
     * be null, because switching on a null enum throws NullPointerException before any case runs.
     */
    private CornerType mCornerType;


    /**
     * The int radius widens to float here, so a radius of 12 becomes 12.0f.
     */
    public GlideRoundedCornersTransform(Context context,int radius, CornerType cornerType) {
        this.mRadius = radius;
        this.mCornerType = cornerType;
    }


    /**
     * Glide calls this with the decoded bitmap. roundCrop sizes the output from toTransform
     * itself, not from outWidth and outHeight.
     */
    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform,
                               int outWidth, int outHeight) {
        return roundCrop(pool, toTransform);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        // A null source gives a null result instead of an exception.
        if (source == null) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();


        // Takes a bitmap of the same size from Glide's pool when one is available. ARGB_8888 keeps
        // an alpha channel, which the unpainted corners need.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(),
                Bitmap.Config.ARGB_8888);
        // Allocates a new bitmap when the pool returns null.
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
                    Bitmap.Config.ARGB_8888);
        }
        //获得画布
        Canvas canvas = new Canvas(result);
        // The shader is anchored at the bitmap's origin, and the rectangle drawn later spans
        // exactly width by height. So each source pixel lands at the same position in the result,
        // and CLAMP never takes effect inside that rectangle.
        Paint paint = new Paint();
        //获得bitmap着色器
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP);
        //设置Paint画笔
        paint.setShader(shader);
        //该抗锯齿可使得所有的边都做抗锯齿
        paint.setAntiAlias(true);

        // A fresh Path is made on each call because drawPath adds a contour to it; a reused Path
        // would keep adding shapes.
        Path path = new Path();

        //核心代码，根据不同的类型绘制圆角
        drawRoundRect(canvas, paint, path, width, height);

        // Only the area inside the path was painted. Pixels outside the rounded corners keep
        // whatever the result bitmap already held, which is transparent for a newly created
        // bitmap.
        return result;
    }

    /**
     * The radii are x and y pairs in clockwise order from the top left: indices 0 and 1 are
     * top-left, 2 and 3 top-right, 4 and 5 bottom-right, and 6 and 7 bottom-left.
     */
    private void drawRoundRect(Canvas canvas, Paint paint, Path path, int width, int height) {
        //这里需要分别指定四个角圆角的半径  float[8] 指定四个圆角的半径，可以不相同
        switch (mCornerType) {

            case ALL:
                float[] radius1 = new float[8];
                radius1[0] = mRadius;
                radius1[1] = mRadius;
                radius1[2] = mRadius;
                radius1[3] = mRadius;
                radius1[4] = mRadius;
                radius1[5] = mRadius;
                radius1[6] = mRadius;
                radius1[7] = mRadius;
                drawPath(radius1, canvas, paint, path, width, height);
                break;
            // Only the first pair is set. With mRadius 20 on a 200 by 100 bitmap, the top-left
            // corner becomes a 20-pixel arc and the other three corners stay square.
            case TOP_LEFT:
                float[] radius2 = new float[8];
                radius2[0] = mRadius;
                radius2[1] = mRadius;
                radius2[2] = 0;
                radius2[3] = 0;
                radius2[4] = 0;
                radius2[5] = 0;
                radius2[6] = 0;
                radius2[7] = 0;
                drawPath(radius2, canvas, paint, path, width, height);
                break;
            case TOP_RIGHT:
                float[] radius3 = new float[8];
                radius3[0] = 0;
                radius3[1] = 0;
                radius3[2] = mRadius;
                radius3[3] = mRadius;
                radius3[4] = 0;
                radius3[5] = 0;
                radius3[6] = 0;
                radius3[7] = 0;
                drawPath(radius3, canvas, paint, path, width, height);
                break;
            case BOTTOM_RIGHT:
                float[] radius4 = new float[8];
                radius4[0] = 0;
                radius4[1] = 0;
                radius4[2] = 0;
                radius4[3] = 0;
                radius4[4] = mRadius;
                radius4[5] = mRadius;
                radius4[6] = 0;
                radius4[7] = 0;
                drawPath(radius4, canvas, paint, path, width, height);
                break;
            case BOTTOM_LEFT:
                float[] radius5 = new float[8];
                radius5[0] = 0;
                radius5[1] = 0;
                radius5[2] = 0;
                radius5[3] = 0;
                radius5[4] = 0;
                radius5[5] = 0;
                radius5[6] = mRadius;
                radius5[7] = mRadius;
                drawPath(radius5, canvas, paint, path, width, height);
                break;
            // Fills both upper pairs, indices 0 to 3, so the bottom edge stays square.
            case TOP:
                float[] radius6 = new float[8];
                radius6[0] = mRadius;
                radius6[1] = mRadius;
                radius6[2] = mRadius;
                radius6[3] = mRadius;
                radius6[4] = 0;
                radius6[5] = 0;
                radius6[6] = 0;
                radius6[7] = 0;
                drawPath(radius6, canvas, paint, path, width, height);
                break;
            case BOTTOM:
                float[] radius7 = new float[8];
                radius7[0] = 0;
                radius7[1] = 0;
                radius7[2] = 0;
                radius7[3] = 0;
                radius7[4] = mRadius;
                radius7[5] = mRadius;
                radius7[6] = mRadius;
                radius7[7] = mRadius;
                drawPath(radius7, canvas, paint, path, width, height);
                break;
            case LEFT:
                float[] radius8 = new float[8];
                radius8[0] = mRadius;
                radius8[1] = mRadius;
                radius8[2] = 0;
                radius8[3] = 0;
                radius8[4] = 0;
                radius8[5] = 0;
                radius8[6] = mRadius;
                radius8[7] = mRadius;
                drawPath(radius8, canvas, paint, path, width, height);
                break;
            case RIGHT:
                float[] radius9 = new float[8];
                radius9[0] = 0;
                radius9[1] = 0;
                radius9[2] = mRadius;
                radius9[3] = mRadius;
                radius9[4] = mRadius;
                radius9[5] = mRadius;
                radius9[6] = 0;
                radius9[7] = 0;
                drawPath(radius9, canvas, paint, path, width, height);
                break;
            // Diagonal variants set opposite pairs: here top-left (0, 1) and bottom-right (4, 5).
            case TOP_LEFT_BOTTOM_RIGHT:
                float[] radius10 = new float[8];
                radius10[0] = mRadius;
                radius10[1] = mRadius;
                radius10[2] = 0;
                radius10[3] = 0;
                radius10[4] = mRadius;
                radius10[5] = mRadius;
                radius10[6] = 0;
                radius10[7] = 0;
                drawPath(radius10, canvas, paint, path, width, height);
                break;
            case TOP_RIGHT_BOTTOM_LEFT:
                float[] radius11 = new float[8];
                radius11[0] = 0;
                radius11[1] = 0;
                radius11[2] = mRadius;
                radius11[3] = mRadius;
                radius11[4] = 0;
                radius11[5] = 0;
                radius11[6] = mRadius;
                radius11[7] = mRadius;
                drawPath(radius11, canvas, paint, path, width, height);
                break;
            // Three-corner variants leave exactly one pair at zero; here bottom-left (6, 7) stays
            // square.
            case TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT:
                float[] radius12 = new float[8];
                radius12[0] = mRadius;
                radius12[1] = mRadius;
                radius12[2] = mRadius;
                radius12[3] = mRadius;
                radius12[4] = mRadius;
                radius12[5] = mRadius;
                radius12[6] = 0;
                radius12[7] = 0;
                drawPath(radius12, canvas, paint, path, width, height);
                break;
            case TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT:
                float[] radius13 = new float[8];
                radius13[0] = 0;
                radius13[1] = 0;
                radius13[2] = mRadius;
                radius13[3] = mRadius;
                radius13[4] = mRadius;
                radius13[5] = mRadius;
                radius13[6] = mRadius;
                radius13[7] = mRadius;
                drawPath(radius13, canvas, paint, path, width, height);
                break;
            // No current CornerType constant reaches this, since all thirteen have a case. It
            // fires only for a constant added to the enum without a matching case.
            default:
                throw new RuntimeException("RoundedCorners type not belong to CornerType");
        }
    }

    /**
     * Adds a clockwise rounded rectangle covering the whole output and fills it with the shader
     * paint in one draw.
     */
    private void drawPath(float[] wadius, Canvas canvas, Paint paint, Path path, int width, int height) {
        path.addRoundRect(new RectF(0, 0, width, height),
                wadius, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }


    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }


    /**
     * Thirteen corner combinations, each mapped in drawRoundRect to a fixed pattern of mRadius and
     * zero.
     */
    public enum CornerType {
        ALL, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, TOP, BOTTOM, LEFT, RIGHT,
        TOP_LEFT_BOTTOM_RIGHT, TOP_RIGHT_BOTTOM_LEFT,TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT,TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT
    }

}
