/*
 * Small static file helpers: an empty-string test, deleting by path, and opening or writing files,
 * where both writing paths create missing parent folders first. The writers differ on failure:
 * createFileByPath catches everything and answers with an empty string, while the stream getters
 * pass FileNotFoundException to the caller, who then owns the returned stream and must close it.
 */
package com.sybelio.mix.library.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/** File helpers of the mix library. */
public class CommonFileUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean deleteFile(String path) {
        if (isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        // exists() is checked first, so a missing file reports false without a delete attempt.
        return file.exists() && file.delete();
    }

    /** Writes the bytes of output to path (folders made); returns path, or "" on failure. */
    public static String createFileByPath(String path, ByteArrayOutputStream output) {
        try {
            File file = new File(path);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            FileOutputStream out = new FileOutputStream(file);
            try {
                output.writeTo(out);
            } finally {
                // Closing in finally releases the file handle even when writeTo throws; that
                // exception still reaches the outer catch and yields the empty result.
                out.close();
            }
            return path;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static FileInputStream getFileInputStreamFromFile(String path) throws FileNotFoundException {
        return new FileInputStream(new File(path));
    }

    public static FileOutputStream getFileOutputStreamFromFile(String path) throws FileNotFoundException {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return new FileOutputStream(file);
    }
}
