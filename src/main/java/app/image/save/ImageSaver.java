/*
 * Saves images and videos to the device gallery. Three entry points start downloads through
 * CacheResource, each registering its own observer: downloadAndSaveImage for one image,
 * saveImagesFrom for a JSON array walked one item at a time, and downloadAndSaveVideo behind a
 * progress dialog. The static saveImage and saveVideo do the file work and are run by AsyncTask
 * subclasses off the main thread. An instance carries the optional SaveCallback and the
 * cacheWriteFailed flag, which saveBitmapToCache sets and saveImagesFrom reads right after.
 * insertImage and insertVideo build MediaStore rows on top of the shared values made by
 * buildMediaValues.
 */
package app.image.save;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.sybelio.download.CacheManager;
import com.sybelio.download.CacheResource;
import com.sybelio.utils.FileUtils;
import com.sybelio.utils.MediaUtil;
import com.sybelio.utils.StorageManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONArray;
import org.json.JSONObject;

import aop.aspect.advice.AdviceRunner;

/**
 * 保存图片,视频
 */
public class ImageSaver {


    public static final String GIF_SUFFIX = ".gif";

    public static final String JPG_SUFFIX = ".jpg";

    public static final String MP4_SUFFIX = ".mp4";

    private static JoinPoint.StaticPart contentValuesJoinPoint;

    static {
        Factory factory = new Factory("ParentCommonSaveImage.java", ImageSaver.class);
        contentValuesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("a", "initCommonContentValues", "com.fenvetia.bedrock.widget.webkit.util.ParentCommonSaveImage", "java.lang.String:long", "filePath:time", "", "android.content.ContentValues"), 368);
    }

    public static Boolean saveImage(String url, File file, Context context) {
        return saveImageFile(url, file, context);
    }

    public static Boolean saveVideo(String url, File file, Context context) {
        return saveVideoFile(url, file, context);
    }


    private static boolean fileExists(final String filePath) {
        return new File(filePath).exists();
    }

    /**
     * Computes a simple image MIME type from a file path's extension.
     *
     * @param path image path
     * @return a MIME type string for an image
     */
    private static String getImageMimeType(final String path) {
        // Suffixes are matched without the dot after lowercasing. "A.PNG" gives image/png, while
        // "a.webp" or a path with no extension falls through to image/jpeg.
        final String lowerPath = path.toLowerCase();
        if (lowerPath.endsWith("jpg") || lowerPath.endsWith("jpeg")) {
            return "image/jpeg";
        }
        if (lowerPath.endsWith("png")) {
            return "image/png";
        }
        if (lowerPath.endsWith("gif")) {
            return "image/gif";
        }
        return "image/jpeg";
    }

    /**
     * 初始化时间,如果值小于等于0,则默认当前时间
     */
    private static long resolveTime(final long time) {
        return (time > 0L) ? time : System.currentTimeMillis();
    }


    /**
     * 初始化图片视频参数
     */
    private static ContentValues createContentValues(final String filePath, final long time) {
        // Packs the arguments in buildMediaValues' order, with no this or target because the
        // method is static, and casts whatever the advice returns to ContentValues.
        try {
            JoinPoint joinPoint = Factory.makeJP(contentValuesJoinPoint, null, null, filePath, Conversions.longObject(time));
            AdviceRunner advice = AdviceRunner.aspectOf();
            Object[] args = {filePath, Conversions.longObject(time), joinPoint};
            return (ContentValues) advice.aroundExecution(new MediaValuesAction(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds the columns that images and videos share. The two date columns take seconds, so a
     * time of 5000 ms is stored as 5, and a time of 0 or less becomes the current time first. SIZE
     * comes from file.length(), which is 0 for a missing file.
     */
    public static final ContentValues buildMediaValues(final String filePath, final long time, JoinPoint joinPoint) {
        final ContentValues values = new ContentValues();
        File file = new File(filePath);
        long completeTime = resolveTime(time);
        values.put(MediaStore.MediaColumns.TITLE, file.getName());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, completeTime / 1000L);
        values.put(MediaStore.MediaColumns.DATE_ADDED, completeTime / 1000L);
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        return values;
    }

    /**
     * 图片插入到媒体库
     */
    public static void insertImage(final Context context,
                                   final String filePath, final long time, final int imageWidth, final int imageHeight) {
        if (!fileExists(filePath)) {
            return;
        }
        // The resolved time is passed on, so the date columns and DATE_TAKEN record the same
        // instant, with DATE_TAKEN kept in milliseconds.
        final long completeTime = resolveTime(time);
        final ContentValues values = createContentValues(filePath, completeTime);
        values.put(MediaStore.Images.Media.DATE_TAKEN, completeTime);
        values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
        values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
        // Width and height are written only when they are positive, so callers can pass 0 when the
        // size is unknown.
        if (Build.VERSION.SDK_INT > 16) {
            if (imageWidth > 0) {
                values.put(MediaStore.Images.ImageColumns.WIDTH, imageWidth);
            }
            if (imageHeight > 0) {
                values.put(MediaStore.Images.ImageColumns.HEIGHT, imageHeight);
            }
        }
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, getImageMimeType(filePath));
        context.getApplicationContext().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * 视频插入到媒体库
     */
    private static void insertVideo(final Context context,
                                    final String filePath, final long time, final long duration) {
        if (!fileExists(filePath)) {
            return;
        }
        final long completeTime = resolveTime(time);
        final ContentValues values = createContentValues(filePath, completeTime);
        values.put(MediaStore.Video.Media.DATE_TAKEN, completeTime);
        // A duration of 0 or less leaves the column unset.
        if (duration > 0) {
            values.put(MediaStore.Video.VideoColumns.DURATION, duration);
        }
        values.put(MediaStore.Video.VideoColumns.MIME_TYPE, "video/mp4");
        context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    private static Boolean saveVideoFile(String url, File file, Context context) {
        try {
            //保存网络视频
            String suffix = FileUtils.stripFileExtension(url);
            if (Utils.isStringEmpty(suffix)) {
                suffix = MP4_SUFFIX;
            }
            Boolean saveSuccess = MediaUtil.saveVideo(context, file, System.currentTimeMillis() + suffix);
            return saveSuccess;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    @NonNull
    private static Boolean saveImageFile(String url, File file, Context context) {
        String path = StorageManager.DIRECTORY_PICTURES;
        File imageFolder = new File(path);
        if (!imageFolder.exists()) {
            imageFolder.mkdir();
        }
        String fileSuffix;
        //从url获取文件后缀
        fileSuffix = FileUtils.stripFileExtension(url);
        // When the URL gives no suffix, the file's content decides between .gif and .jpg.
        if (Utils.isStringEmpty(fileSuffix)) {
            //设置文件后缀
            if (FileUtils.isGif(file)) {
                //判断是否为gif图片
                fileSuffix = GIF_SUFFIX;
            } else {
                fileSuffix = JPG_SUFFIX;
            }
        }
        // The directory string, the current time in milliseconds and the suffix are joined with no
        // separator added, so the file lands inside the folder only if the directory string ends
        // with one.
        File targetFile = new File(path + System.currentTimeMillis() + fileSuffix);
        try {
            FileUtils.copyFile(file, targetFile);
            //发广播通知系统扫描新保存的照片
            if (context != null && !(context instanceof Activity && ((Activity) context).isFinishing())) {
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + targetFile.getAbsolutePath())));
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 异步保存图片
     */
    public static void saveImageAsync(final Context context, final String url, final File file) {
        // Creates a new task on every call, since an AsyncTask instance can execute only once.
        new SaveImageTask(url, file, context).execute();
    }

    /**
     * 异步保存视频
     */
    public static void saveVideoAsync(final Context context, final String url, final File file) {
        new SaveVideoTask(url, file, context).execute();
    }

    /**
     * 下载到缓存中,然后保存到相册
     */
    public static synchronized void downloadAndSaveImage(final Context context, String url) {
        // As a static synchronized method it locks ImageSaver.class, so concurrent calls start
        // their downloads one at a time.
        if (Utils.isStringEmpty(url)) {
            YQZYToast.getCustomToast("图片的下载地址为空").show();
            return;
        }

        CacheResource.getInstance().getCacheResource(
                new SingleImageObserver(context), url);
    }

    public interface SaveCallback {
        //保存结果回调接口
        void callbackListener(boolean success, String url, String message);
    }

    /**
     * Optional listener; when it is null, results are not reported. saveImagesFrom,
     * saveBitmapToCache and BatchImageObserver report through it with the item's URL.
     */
    public SaveCallback callback;

    /**
     * Set when the last saveBitmapToCache call failed with an I/O error.
     */
    private boolean cacheWriteFailed;


    /**
     * 保存 bitmap 图片
     */
    public void saveBitmapToCache(Context context, String origin1, Bitmap bitmap) {
        File noticeCacheForder = CacheManager.getInstance().getCacheDirectory();
        // Cleared on every call, so saveImagesFrom, which reads it right after this call returns,
        // sees only this call's outcome.
        cacheWriteFailed = false;
        try {
            // The bitmap is drawn over white on a new ARGB_8888 canvas, so transparent pixels come
            // out white. It is drawn from an ARGB_4444 copy, which keeps 4 bits per channel.
            Bitmap newbit = bitmap.copy(Bitmap.Config.ARGB_4444, true);
            Bitmap b4 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas1 = new Canvas(b4);
            canvas1.drawColor(Color.WHITE);
            canvas1.drawBitmap(newbit, 0, 0, null);
            File file = new File(noticeCacheForder, System.currentTimeMillis() + ".PNG");
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            b4.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            saveImageAsync(context, file.getAbsolutePath(), file);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            cacheWriteFailed = true;
            // The failure is reported here with origin1, and saveImagesFrom then sees
            // cacheWriteFailed and sends no success.
            if (callback != null) {
                callback.callbackListener(false, origin1, "");
            }
        }
    }


    /**
     * 保存图片到手机
     *
     * @param context            上下文
     * @param url                图片地址
     * @param file               本地图片地址
     * @param jsonArray          图片集合
     * @param imageIndexPosition 当前图片
     */
    public void saveImageFromList(final Context context, final String url, final File file, final JSONArray jsonArray, final int imageIndexPosition) {
        new BatchSaveTask(this, url, file, context, imageIndexPosition, jsonArray).execute();
    }

    /**
     * 保存图片
     */
    public void saveImagesFrom(final Context context, final JSONArray jsonArray, final int index) {
        // A null array stops silently. An index outside the array leaves url empty, which shows
        // the toast and ends the batch there.
        if (jsonArray == null) {
            return;
        }
        String url = "";
        if (index >= 0 && index < jsonArray.length()) {
            url = jsonArray.opt(index).toString();
        }
        if (Utils.isStringEmpty(url)) {
            YQZYToast.getCustomToast("图片的下载地址为空").show();
            return;
        }
        // Data URLs are decoded in place instead of downloaded. The text after "base64," is
        // decoded, and a URL without that marker throws on [1] and is reported as a failure.
        if (url.toLowerCase().startsWith("data:image")) {
            JSONObject jsonObject = new JSONObject();
            try {
                String base64String = url.split("base64,")[1];
                byte[] data = Base64.decode(base64String, Base64.DEFAULT);
                // If the bytes are not an image, decodeByteArray returns null and
                // saveBitmapToCache fails with a runtime exception, which the catch below reports.
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                saveBitmapToCache(context, url, bitmap);
                // Success is reported only when saveBitmapToCache has not already reported an I/O
                // failure.
                if (callback != null && !cacheWriteFailed) {
                    callback.callbackListener(true, url, "");
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (callback != null) {
                    callback.callbackListener(false, url, "");
                }
            }
            // The next item follows whatever happened above, by direct recursion, so consecutive
            // data URLs nest one call per item on the calling thread.
            int nextPosition2 = index + 1;
            if (nextPosition2 < jsonArray.length()) {
                saveImagesFrom(context, jsonArray, nextPosition2);
            }
            return;
        }

        // Other URLs are downloaded, and the observer carries index so the batch can resume from
        // it.
        CacheResource.getInstance().getCacheResource(
                new BatchImageObserver(this, context, jsonArray, index), url);
    }

    public void downloadAndSaveVideo(final Context context, String url) {
        if (Utils.isStringEmpty(url)) {
            return;
        }
        //加载动画
        final DownloadProgressDialog downloadProgressDialog = new DownloadProgressDialog(context);
        downloadProgressDialog.show();

        CacheResource.getInstance().getCacheResource(
                new VideoDownloadObserver(this, context, downloadProgressDialog), url);
    }

    public void setCallback(SaveCallback listener) {
        callback = listener;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
