package com.sybelio.download;

import com.sybelio.statuscode.StatusMessage;

/** Hears how one download or upload goes: progress (0-100), the finished resource, or the error. */
public interface GetResourcesObserver {

    void onProgress(int progress, String url);

    void onResourcesCompleted(String url, CompletedResource completedResource);

    void onResourcesError(String url, StatusMessage statusMessage);
}
