/*
 * Base class for the per-platform share objects: it keeps the app id and key passed to the
 * constructor and supplies the image and file helpers they share. Thumbnails come from the icon
 * URL or resource id held by the YQShareManager singleton, so YQShareManager.init must have run
 * first. An icon URL not yet in CacheManager only starts a CacheResource download, and the bundled
 * icon is used in the meantime. calculateRate bounds large bitmaps to MAX_WIDTH by MAX_HEIGHT for
 * resizeBitmap and both decode helpers, while thumbnail bytes go through
 * compressBitmapAndGetByteArray to fit a byte budget.
 */
package com.sybelio.library.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.util.Patterns;
import android.webkit.URLUtil;

import androidx.core.content.FileProvider;

import com.sybelio.download.CacheManager;
import com.sybelio.download.CacheResource;
import com.sybelio.utils.Base64;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.FileUtils;
import com.sybelio.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

public abstract class AbsShareObject implements IShareObject {

    public String appId = "";

    public String appKey = "";


    /*
     *  分享icon最大尺寸
     */
    public static final int THUMB_SIZE = 150;
    /**
     * Mutable statics shared by every instance; resizeBitmap and both decode helpers read them on
     * each call, so changing them affects every platform.
     */
    public static int MAX_WIDTH = 1024;
    public static int MAX_HEIGHT = 1024;
    /**
     * Byte-count threshold of 15 MiB (15,728,640 bytes); resizeBitmap returns smaller bitmaps
     * untouched.
     */
    public static int IMAGE_SIZE = 15 * 1024 * 1024;

    /**
     * Default JPEG byte budget for getThumbBitmap(), also used when a caller passes a size of zero
     * or less.
     */
    private static final int BITMAP_MAX_SIZE = 32000;
    /**
     * Thumbnails wider than this are scaled down to this width, keeping aspect ratio, before JPEG
     * compression.
     */
    private static final int BITMAP_MAX_WIDTH = 500;

    public AbsShareObject(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * @return 唯一识别码
     */
    public String buildTransaction(final String prefix) {
        // For example prefix "img" gives "img" followed by the current epoch milliseconds; two
        // calls in the same millisecond return the same value.
        return (prefix == null) ? String.valueOf(System.currentTimeMillis()) : (prefix + System.currentTimeMillis());
    }

    public String createFileDir(Context context, String fileType, String imagePath) {
        String imageShareCachePath = "";
        try {
            // getExternalFilesDir can return null when external storage is unavailable; the
            // resulting exception is caught below and an empty path is returned.
            String cachePath = context.getExternalFilesDir(fileType).getAbsolutePath() + "/share/";

            File cachePathFile = new File(cachePath);
            if (!cachePathFile.exists()) {
                cachePathFile.mkdirs();
            } else {
                // An existing share folder is emptied on every call, so only the file most
                // recently prepared through this method survives.
                FileUtils.cleanDirectory(cachePathFile);
            }
            imageShareCachePath = cachePath + imagePath;
        } catch (Throwable t) {
            t.printStackTrace();
        }

        return imageShareCachePath;
    }

    public String getLocalThumePath() {
        // The cache key joins the icon resource id with the QQ key and id, so changing any of them
        // creates a new entry and regenerates the thumbnail.
        String imageNameKey = String.valueOf(YQShareManager.getInstance().getShareIconId()) + YQShareConstant.QQ_APPKEY + YQShareConstant.QQ_APPID;
        File imageCacheFile = CacheManager.getInstance().getCacheFile(imageNameKey);
        // Also regenerates a zero-length file, such as one left by an earlier save that wrote
        // nothing.
        if (!imageCacheFile.exists() || 0 == imageCacheFile.length()) {
            Bitmap bmpShareIcon = BitmapFactory.decodeResource(ContextProvider.getApplicationContext().getResources(),
                    YQShareManager.getInstance().getShareIconId());

            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmpShareIcon, THUMB_SIZE, THUMB_SIZE, true);
            FileUtils.saveFile(thumbBmp, imageCacheFile.getAbsolutePath());
        }
        return imageCacheFile.getAbsolutePath();
    }

    public String getFileUri(Context context, File fileNameString, String tencentPackage) {
        if (fileNameString != null && fileNameString.exists()) {
            // The authority must match a FileProvider declared as the package name plus
            // .fileprovider, otherwise getUriForFile throws IllegalArgumentException.
            Uri data = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", fileNameString);
            // Grants the target package read access so it can open the content URI without storage
            // permission.
            context.grantUriPermission(tencentPackage, data, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            String uriString = data.toString();
            if (Utils.isStringEmpty(uriString)) {
                uriString = fileNameString.getAbsolutePath();
            }
            return uriString;
        }
        // Null means the file was null or missing; callers must check before building a share
        // intent.
        return null;
    }

    public boolean checkAndroidNotBelowN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public Bitmap resizeBitmap(Bitmap input) {
        // Only bitmaps of at least IMAGE_SIZE bytes go on: 4000x3000 ARGB_8888 is 48,000,000 bytes
        // and is scaled, while 1920x1080 (8,294,400 bytes) is returned as is.
        if (input.getByteCount() < IMAGE_SIZE) {
            return input;
        }
        int originalWidth = input.getWidth();
        int originalHeight = input.getHeight();

        // For 4000x3000 the rate is max(4000/1024, 3000/1024) = 3.906, so the scale is 0.256 and
        // the result is 1024x768.
        float rate = calculateRate(originalWidth, originalHeight, MAX_WIDTH, MAX_HEIGHT);
        if (rate < 0) {
            // A negative rate means the bitmap already fits MAX_WIDTH by MAX_HEIGHT despite its
            // byte size.
            return input;
        }
        float rateRevert = 1 / rate;
        Matrix matrix = new Matrix();
        matrix.postScale(rateRevert, rateRevert);
        return Bitmap.createBitmap(input, 0, 0, originalWidth, originalHeight, matrix, false);
    }


    /**
     * Returns the larger of the width and height overshoot ratios, or -1 when both sides fit;
     * callers test for that sentinel.
     */
    private float calculateRate(float originalWidth, float originalHeight, float maxWidth, float maxHeight) {
        if (originalWidth <= maxWidth && originalHeight <= maxHeight) {
            return -1.0f;
        } else {
            float wRate = originalWidth / maxWidth;
            float hRate = originalHeight / maxHeight;
            return wRate > hRate ? wRate : hRate;
        }
    }

    /**
     * bmp --> byte[]
     */
    public byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument is ignored and the output size is not bounded
        // here.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // With needRecycle true the caller must not use bmp afterwards.
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public Bitmap getBitmapFromByte(byte[] data) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            // The bounds-only decode fills outWidth and outHeight without allocating pixels. The
            // rate is truncated to int: 2048x1024 gives 2 and halves each side, 1500x800 gives 1
            // with no reduction, and a fitting image gives -1, which is skipped.
            int sampleSize = (int) calculateRate(options.outWidth, options.outHeight, MAX_WIDTH, MAX_HEIGHT);
            if (sampleSize > 0) {
                options.inSampleSize = sampleSize;
            }
            // Must be reset, or the second decode would again return only bounds and no bitmap.
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public Bitmap getBitmapFromPath(String path) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int sampleSize = (int) calculateRate(options.outWidth, options.outHeight, MAX_WIDTH, MAX_HEIGHT);
            if (sampleSize > 0) {
                options.inSampleSize = sampleSize;
            }
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(path, options);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Null or already-recycled bitmaps are ignored, so a second call on the same bitmap does
     * nothing.
     */
    public void reclyBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    public Bitmap getThumbImg() {
        String imageUrl = YQShareManager.getInstance().getShareIconUrl();
        Bitmap bmpShareIcon = null;
        if (!Utils.isStringEmpty(imageUrl)) {
            File imageCacheFile = CacheManager.getInstance().getCacheFile(imageUrl);
            // A cache miss only starts a fetch without waiting for it, so this call uses the
            // resource icon and a later call can use the downloaded file.
            if (imageCacheFile == null || !imageCacheFile.exists()) {
                CacheResource.getInstance().getCacheResource(null, imageUrl);
            } else { // 直接拿下载好的
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.outHeight = THUMB_SIZE;
                options.outWidth = THUMB_SIZE;
                bmpShareIcon = BitmapFactory.decodeFile(imageCacheFile.getAbsolutePath(), options);
            }
        }

        // The fallback also covers a cached file that fails to decode.
        if (bmpShareIcon == null)
            bmpShareIcon = BitmapFactory.decodeResource(ContextProvider.getApplicationContext().getResources(),
                    YQShareManager.getInstance().getShareIconId());

        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmpShareIcon, THUMB_SIZE, THUMB_SIZE, true);
        // The source is recycled after scaling; callers receive only the 150x150 copy.
        bmpShareIcon.recycle();

        return thumbBmp;
    }

    private void closeIO(InputStream is) {
        if (is != null) {
            try {
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public byte[] getThumbBitmap() {
        return getThumbBitmap(BITMAP_MAX_SIZE);
    }

    public byte[] getThumbBitmap(int bitmap_max_size) {
        Bitmap sourceBmp = null;
        String imageUrl = YQShareManager.getInstance().getShareIconUrl();
        if (!Utils.isStringEmpty(imageUrl)) {
            // Any string not recognised as a web URL is treated as Base64 image data.
            boolean isUrl = Patterns.WEB_URL.matcher(imageUrl).matches()
                    || URLUtil.isValidUrl(imageUrl);
            if (isUrl) {
                File imageCacheFile = CacheManager.getInstance().getCacheFile(imageUrl);
                if (imageCacheFile == null || !imageCacheFile.exists()) {
                    CacheResource.getInstance().getCacheResource(null, imageUrl);
                } else {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.outHeight = THUMB_SIZE;
                    options.outWidth = THUMB_SIZE;
                    sourceBmp = BitmapFactory.decodeFile(imageCacheFile.getAbsolutePath(), options);
                }
            } else {
                try {
                    String[] baseUrls = imageUrl.split(",");
                    // With commas, as in "header,payload", the second comma-separated segment is
                    // decoded; without commas the whole string is.
                    String baseCode = baseUrls.length > 1 ? baseUrls[1] : baseUrls[0];
                    byte[] imageByte = Base64.decode(baseCode, 0);
                    sourceBmp = BitmapFactory.decodeByteArray(imageByte, 0, imageByte.length);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        if (sourceBmp == null)
            sourceBmp = BitmapFactory.decodeResource(ContextProvider.getApplicationContext().getResources(),
                    YQShareManager.getInstance().getShareIconId());

        return compressBitmapAndGetByteArray(sourceBmp, bitmap_max_size);
    }

    private static byte[] compressBitmapAndGetByteArray(Bitmap bitmap, int maxSize) {
        if (bitmap == null) {
            return null;
        }

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        float widthRate = bitmapWidth * 1.0f / BITMAP_MAX_WIDTH;
        if (widthRate > 1) {
            // Example: 1000x600 gives widthRate 2.0 and an output of 500x300; a 400-pixel-wide
            // bitmap is not scaled.
            int outputWidth = (int) Math.floor(bitmapWidth / widthRate);
            int outputHeight = (int) Math.floor(bitmapHeight / widthRate);
            bitmap = Bitmap.createScaledBitmap(bitmap, outputWidth, outputHeight, true);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);

        if (maxSize <= 0) {
            maxSize = BITMAP_MAX_SIZE;
        }

        // Lowers JPEG quality by 2 per pass, re-encoding from scratch each time, until the output
        // fits maxSize or quality reaches zero.
        while (baos.toByteArray().length > maxSize && quality > 0) {
            // reset drops the previous pass's output, so each size check measures only the latest
            // encoding.
            baos.reset();
            quality -= 2;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        // After at most 50 re-encodes, output still above maxSize at quality 0 is returned as it
        // is.
        byte[] result = baos.toByteArray();
        try {
            baos.close();
            // Recycles the bitmap being compressed, which is the caller's own bitmap when no
            // scaling happened, so the caller must not use it afterwards.
            bitmap.recycle();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

}
