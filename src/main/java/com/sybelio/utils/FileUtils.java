/*
 * Static helpers for cache folders, copying, recursive deletion and size, extension parsing, GIF
 * detection, reading text and saving bitmaps. forceDelete, deleteDirectory and cleanDirectory call
 * one another to empty a tree from the bottom up, and sizeOf recurses the same way. Streams are
 * closed in finally blocks through IOUtils.closeStream.
 */
package com.sybelio.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

/** File helpers: cache folders, copy, delete, sizes. */
public class FileUtils {

    public static File getExternalCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable, so the internal
        // cache is used instead.
        return dir != null ? dir : context.getCacheDir();
    }

    public static File getExternalCacheFile(Context context, String fileName) {
        return new File(getExternalCacheDir(context), fileName);
    }

    public static File getInternalCacheDir(Context context) {
        return context.getCacheDir();
    }

    public static File getInternalCacheFile(Context context, String fileName) {
        return new File(getInternalCacheDir(context), fileName);
    }

    /**
     * Creates missing parent folders and overwrites dst. Both streams are closed even when the
     * copy throws, and the IOException still reaches the caller.
     */
    public static void copyFile(File src, File dst) throws IOException {
        File parent = dst.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(src);
            out = new FileOutputStream(dst);
            IOUtils.copy(in, out);
        } finally {
            IOUtils.closeStream(in);
            IOUtils.closeStream(out);
        }
    }

    public static boolean delFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        // Returns false when the file is missing or the delete fails.
        return file.exists() && file.delete();
    }

    /** Deletes the folder's content, keeping the folder. */
    public static void cleanDirectory(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        // File.delete fails on a non-empty folder, so each child folder is emptied through
        // forceDelete before it is removed.
        for (File f : files) {
            forceDelete(f);
        }
    }

    public static void deleteDirectory(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        cleanDirectory(dir);
        // The result is ignored; if a child could not be deleted, the folder stays in place.
        dir.delete();
    }

    public static void forceDelete(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            deleteDirectory(file);
        } else {
            file.delete();
        }
    }

    public static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        // A folder's size is the sum of its files' lengths. A folder whose listFiles returns null
        // adds 0.
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += sizeOf(f);
            }
        }
        return size;
    }

    /** Size of the file or folder at path, in MB. */
    public static double getFileSizes(String path) {
        // For example, 3,145,728 bytes gives 3.0.
        return sizeOf(new File(path)) / (1024.0 * 1024.0);
    }

    /** The extension of a file name or URL, with its dot (".jpg"), or "" when it has none. */
    public static String stripFileExtension(String name) {
        if (name == null) {
            return "";
        }
        int end = name.length();
        int q = name.indexOf('?');
        if (q >= 0) {
            end = q;
        }
        String path = name.substring(0, end);
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        if (dot < 0 || dot < slash) {
            return "";
        }
        return path.substring(dot);
    }

    public static boolean isGif(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] head = new byte[3];
            // A GIF starts with the bytes "GIF", so a file shorter than three bytes gives false.
            return in.read(head) == 3 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F';
        } catch (IOException e) {
            return false;
        } finally {
            IOUtils.closeStream(in);
        }
    }

    public static String read(String path) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(path), "UTF-8"));
            StringBuilder sb = new StringBuilder();
            String line;
            // Lines are joined with '\n', so "\r\n" endings become '\n' and a trailing newline is
            // dropped. An empty file gives "", and a read error gives null.
            while ((line = reader.readLine()) != null) {
                if (sb.length() > 0) {
                    sb.append('\n');
                }
                sb.append(line);
            }
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            IOUtils.closeStream(reader);
        }
    }

    public static boolean saveFile(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) {
            return false;
        }
        OutputStream out = null;
        try {
            File file = new File(path);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            out = new FileOutputStream(file);
            // Written as PNG whatever the path's extension. PNG is lossless, so the quality of 100
            // has no effect. The method returns compress's own result.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            IOUtils.closeStream(out);
        }
    }
}
