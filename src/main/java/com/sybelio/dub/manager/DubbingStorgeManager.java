/*
 * Reports whether free space is low. It reads the available size of external storage when that
 * storage is mounted, otherwise the system storage size, and compares the value with a fixed 200
 * MB threshold.
 */
package com.sybelio.dub.manager;

import android.os.Environment;

import com.sybelio.logger.YrLogger;
import com.sybelio.utils.Utils;

public class DubbingStorgeManager {

    /**
     * 200 * 1024 * 1024 = 209715200. This is computed in int arithmetic and stays below
     * Integer.MAX_VALUE before it is widened to long.
     */
    private static final long MIN_AVAILABLE_SIZE_200 = 200 * 1024 * 1024;

    public static boolean IsNeedAppStorgeClear(){
        long cacheSize = 0;
        if (externalMemoryAvailable()) {
            cacheSize = Utils.getSDCARDAvailableSize();//存sd卡，则获取sd卡的可用大小
            YrLogger.e("DubbingStorgeManager","sd:"+cacheSize);
        } else {
            cacheSize = Utils.getSystemAvailableSize();
            YrLogger.e("DubbingStorgeManager","cache:"+cacheSize);
        }
        // Returns true at or below the threshold, so exactly 209715200 still counts as low.
        return   cacheSize <= MIN_AVAILABLE_SIZE_200 ? true : false;
    }

    public static boolean externalMemoryAvailable() {
        try {
            return Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED);
        } catch (Exception e) {
            // Any failure while reading the state is treated as unmounted, which switches the
            // check to system storage.
            return false;
        }
    }
}
