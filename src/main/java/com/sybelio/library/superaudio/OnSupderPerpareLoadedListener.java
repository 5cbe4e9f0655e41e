package com.sybelio.library.superaudio;

import com.sybelio.download.GetResourcesObserver;

/** Supplies audio the app already holds locally instead of downloading it. */
public interface OnSupderPerpareLoadedListener extends OnAudioPlayListener {

    /** True when url can be served from a local source. */
    boolean perparedSuperLocalSource(String url);

    /** Copies the local source of url into the cache and tells observer as a download would. */
    void copySuperSourceToCache(GetResourcesObserver observer, String url);
}
