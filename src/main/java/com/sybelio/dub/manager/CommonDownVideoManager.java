package com.sybelio.dub.manager;

import android.content.Context;
import android.net.Uri;

import com.sybelio.download.CacheResource;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Downloads a video (or audio) into the cache, trying the same path on the next CDN host of the
 * list each time a host fails. The callback gets the URL whose cache file holds the download.
 */
public class CommonDownVideoManager {

    /** Which kind of CDN hosts the list holds. */
    public enum CdnType {
        IMG_DOMAN,
        VIDEO_DOMAN
    }

    /** Progress, a failed host (the next is tried), and the end. */
    public interface DownVideoCallback {
        void downProgress(int progress, String url);

        void downMidError(String url, String desc);

        void downCallBack(boolean isSuccess, String url, String desc);
    }

    private Context mContext;
    private final List<String> mCdnList = new ArrayList<String>();
    private CdnType mCdnType = CdnType.VIDEO_DOMAN;
    private DownVideoCallback mCallback;
    private int mCdnIndex;

    public void initCyclyDownVideo(Context context, List<String> cdnList, DownVideoCallback callback) {
        mContext = context;
        mCallback = callback;
        setCdnList(cdnList, mCdnType);
    }

    public void setCdnList(List<String> cdnList, CdnType cdnType) {
        mCdnType = cdnType;
        mCdnList.clear();
        if (cdnList != null) {
            mCdnList.addAll(cdnList);
        }
    }

    public void beginCyclyDownVideo(String url) {
        mCdnIndex = 0;
        down(url);
    }

    private void down(final String url) {
        if (Utils.isStringEmpty(url)) {
            if (mCallback != null) {
                mCallback.downCallBack(false, url, "url is empty");
            }
            return;
        }
        CacheResource.getInstance().getCacheResource(new GetResourcesObserver() {
            @Override
            public void onProgress(int progress, String u) {
                if (mCallback != null) {
                    mCallback.downProgress(progress, u);
                }
            }

            @Override
            public void onResourcesCompleted(String u, CompletedResource completedResource) {
                if (mCallback != null) {
                    mCallback.downCallBack(true, u, "");
                }
            }

            @Override
            public void onResourcesError(String u, StatusMessage statusMessage) {
                String desc = statusMessage == null ? "" : statusMessage.getStatusMessage();
                String next = nextCdnUrl(u);
                if (next != null) {
                    if (mCallback != null) {
                        mCallback.downMidError(u, desc);
                    }
                    down(next);
                } else if (mCallback != null) {
                    mCallback.downCallBack(false, u, desc);
                }
            }
        }, url);
    }

    /** url on the next CDN host of the list, or null when every host was tried. */
    private String nextCdnUrl(String url) {
        while (mCdnIndex < mCdnList.size()) {
            String host = mCdnList.get(mCdnIndex++);
            if (Utils.isStringEmpty(host)) {
                continue;
            }
            Uri hostUri = Uri.parse(host.contains("://") ? host : "https://" + host);
            Uri uri = Uri.parse(url);
            String next = uri.buildUpon().scheme(hostUri.getScheme()).encodedAuthority(hostUri.getEncodedAuthority()).build().toString();
            if (!next.equals(url)) {
                return next;
            }
        }
        return null;
    }
}
