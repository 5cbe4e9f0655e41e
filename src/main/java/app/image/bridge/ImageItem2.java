/*
 * Declares what an image item offers callers. Identity comes from title, path, uri, owner and mime
 * type. Pixels come as full, scaled, thumbnail or mini-thumbnail bitmaps, or as a raw input
 * stream. Metadata covers width, height, orientation, date taken and flags. The constants are
 * implicitly static and final, so every implementer shares the same sizes, pixel counts and
 * boolean values.
 */
package app.image.bridge;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.InputStream;

public interface ImageItem2 {

    public static final int THUMB_SIZE = 320;
    public static final int MINI_THUMB_SIZE = 96;
    public static final int MAX_PIXELS = 196608;
    public static final int MINI_PIXELS = 16384;
    public static final int UNKNOWN_VALUE = -1;
    public static final boolean IS_SUPPORTED = true;
    public static final boolean IS_LOCAL = false;
    public static final boolean IS_CACHEABLE = true;
    public static final boolean IS_PANORAMA = false;

    public String getTitle();

    public String getPath();

    public Uri getUri();

    public Bitmap getBitmap(boolean h);

    public Bitmap getMiniThumbnail();

    public PhotoStore getOwner();

    public boolean isMutable();

    public Bitmap getScaledBitmap(int targetWidth, int minSideLength, boolean h, boolean mutable);

    public Bitmap getThumbnail(int maxSideLength, int options);

    public boolean isLoaded();

    public InputStream openInputStream();

    public long getDateTaken();

    public int getWidth();

    public int getHeight();

    public int getOrientation();

    public boolean hasFlag(int i);

    public String getMimeType();

}
