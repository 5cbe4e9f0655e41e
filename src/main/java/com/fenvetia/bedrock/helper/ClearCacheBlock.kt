/*
 * Runs CacheCleaner's cache clearing for the activity with false as its second argument and
 * returns its Boolean result.
 */
package com.fenvetia.bedrock.helper

import android.app.Activity
import e.s.a.h.i.cache.CacheCleaner

/**
 * 进行清除缓存操作
 */
fun clearCacheBlock(activity: Activity): Boolean {
    return CacheCleaner.clearCache(activity, false)
}
