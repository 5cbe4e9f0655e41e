package com.sybelio.download;

import android.content.Context;

import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.NativeUtil;
import com.sybelio.utils.SpaceNotEnoughException;

import java.io.File;

/** The app's download cache folder; a cached URL is stored under the md5 of its key. */
public class CacheManager {

    private static final String CACHE_FOLDER = "yr_cache";

    private static CacheManager sInstance;

    public static synchronized CacheManager getInstance() {
        if (sInstance == null) {
            sInstance = new CacheManager();
        }
        return sInstance;
    }

    public File getCacheDirectory() {
        Context context = ContextProvider.getApplicationContext();
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        File dir = new File(base, CACHE_FOLDER);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** The cache file for key (a URL or a name); it may not exist yet. */
    public File getCacheFile(String key) {
        return new File(getCacheDirectory(), NativeUtil.md5(key == null ? "" : key));
    }

    /** The cache directory, if it has room for needSize more bytes. */
    public static File getCacheDirectory(Context context, long needSize) throws SpaceNotEnoughException {
        File dir = getInstance().getCacheDirectory();
        if (dir.getUsableSpace() < needSize) {
            throw new SpaceNotEnoughException();
        }
        return dir;
    }
}
