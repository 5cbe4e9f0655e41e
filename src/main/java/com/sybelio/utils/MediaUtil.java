/*
 * Adds a video to the media store's external video collection as video/mp4 under displayName, then
 * streams the file's bytes into the new entry.
 */
package com.sybelio.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Saves a video file into the shared Movies collection. */
public class MediaUtil {

    public static boolean saveVideo(Context context, File file, String displayName) {
        InputStream in = null;
        OutputStream out = null;
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.DISPLAY_NAME, displayName);
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            Uri uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            // When the media store returns no uri, the file is copied by path into the public
            // Movies folder, with displayName as its file name.
            if (uri == null) {
                File dst = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), displayName);
                FileUtils.copyFile(file, dst);
                return true;
            }
            in = new FileInputStream(file);
            out = context.getContentResolver().openOutputStream(uri);
            IOUtils.copy(in, out);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            IOUtils.closeStream(in);
            IOUtils.closeStream(out);
        }
    }
}
