/*
 * Reads the rotation in a photo's EXIF orientation tag and turns a bitmap by an angle so it can be
 * shown upright. getBitmapDegree and rotaingImageView are aliases, the latter with its arguments
 * swapped.
 */
package com.sybelio.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

/** Bitmap rotation from EXIF orientation. */
public class BitmapUtils {

    public static int readPictureDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotations map to degrees. Mirrored orientations, a missing tag
            // or an unreadable file give 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static int getBitmapDegree(String path) {
        return readPictureDegree(path);
    }

    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
        // A multiple of 360, such as 0 or -360, returns the same bitmap untouched.
        if (bitmap == null || degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The source is recycled when a new bitmap comes back, so callers must keep only the
        // returned one. For example, a 4000x3000 bitmap turned by 90 comes back as 3000x4000.
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    public static Bitmap rotaingImageView(int degree, Bitmap bitmap) {
        return rotateBitmapByDegree(bitmap, degree);
    }
}
