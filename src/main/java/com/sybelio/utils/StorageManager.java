package com.sybelio.utils;

import android.os.Environment;

import java.io.File;

/** External storage locations. */
public class StorageManager {

    public static final String DIRECTORY_PICTURES =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator;

    public static boolean isSDCardWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
