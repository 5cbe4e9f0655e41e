/*
 * Downloads each URL at most once at a time into its cache file and fans the result out to every
 * observer registered for that URL. getCacheResource runs downloads on a three-thread pool and
 * reports on the main thread. getCacheResourceSync downloads on the caller's thread and reports
 * there. Both share mObservers, guarded by its own monitor: a key's presence marks a download in
 * flight, and deliver removes it and wakes waiting sync callers. Bytes go to a .tmp file that is
 * renamed into place only on success.
 */
package com.sybelio.download;

import android.os.Handler;
import android.os.Looper;

import com.sybelio.network.HttpManager;
import com.sybelio.statuscode.StatusMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL once into the cache (CacheManager.getCacheFile(url)) and tells every observer
 * waiting for it, on the main thread. A URL already in the cache completes at once.
 */
public class CacheResource {

    private static CacheResource sInstance;

    /**
     * Per-URL observers of the download in flight; a key may hold an empty list, which still marks
     * the URL as busy.
     */
    private final Map<String, List<GetResourcesObserver>> mObservers = new HashMap<>();
    /**
     * At most three background downloads run at once; later ones queue.
     */
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(3);
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private OkHttpClient mClient;

    public static synchronized CacheResource getInstance() {
        if (sInstance == null) {
            sInstance = new CacheResource();
        }
        return sInstance;
    }

    public File getCacheFile(String url) {
        return CacheManager.getInstance().getCacheFile(url);
    }

    public boolean isResourceHasDownload(String url) {
        File file = getCacheFile(url);
        return file.exists() && file.length() > 0;
    }

    /** Downloads url in the background; observer (may be null) hears progress and the end. */
    public void getCacheResource(GetResourcesObserver observer, final String url) {
        // A non-empty cache file counts as done: the observer hears completion on the main thread
        // with no progress calls.
        if (isResourceHasDownload(url)) {
            final File file = getCacheFile(url);
            if (observer != null) {
                final GetResourcesObserver o = observer;
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        o.onResourcesCompleted(url, new CompletedResource(file, null));
                    }
                });
            }
            return;
        }
        synchronized (mObservers) {
            List<GetResourcesObserver> list = mObservers.get(url);
            // Another download of this URL is already running, so the observer joins it instead of
            // starting a second one.
            if (list != null) {
                if (observer != null) {
                    list.add(observer);
                }
                return;
            }
            list = new ArrayList<>();
            if (observer != null) {
                list.add(observer);
            }
            // Registered even with no observer, so callers arriving before the download ends join
            // it rather than start another.
            mObservers.put(url, list);
        }
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                download(url, true);
            }
        });
    }

    /** Downloads url on the calling thread and tells observer there. */
    public void getCacheResourceSync(GetResourcesObserver observer, String url) {
        if (!isResourceHasDownload(url)) {
            synchronized (mObservers) {
                boolean interrupted = false;
                // Loops because notifyAll in deliver wakes waiters for every URL; only when this
                // URL's entry is gone may this thread claim it.
                while (mObservers.containsKey(url)) {
                    try {
                        mObservers.wait();
                    } catch (InterruptedException e) {
                        // The interrupt is remembered and restored after the loop, so the wait
                        // keeps going but the flag is not lost.
                        interrupted = true;
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                List<GetResourcesObserver> list = new ArrayList<>();
                if (observer != null) {
                    list.add(observer);
                }
                mObservers.put(url, list);
            }
            // With onMain false, progress and the result reach the observers on this thread before
            // the call returns.
            download(url, false);
            return;
        }
        if (observer != null) {
            observer.onResourcesCompleted(url, new CompletedResource(getCacheFile(url), null));
        }
    }

    /** Forgets observer: it hears nothing more of its downloads. */
    public void clearResourcesObserver(GetResourcesObserver observer) {
        synchronized (mObservers) {
            // Removes the observer from every URL's list; downloads keep running, and a list
            // emptied this way still marks its URL busy.
            for (List<GetResourcesObserver> list : mObservers.values()) {
                list.remove(observer);
            }
        }
    }

    private void download(final String url, boolean onMain) {
        File target = getCacheFile(url);
        // Bytes go to a sibling .tmp file, so the target never holds a partial download that
        // isResourceHasDownload would take as finished.
        File temp = new File(target.getPath() + ".tmp");
        try {
            Response response = client().newCall(new Request.Builder().url(url).build()).execute();
            try {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new java.io.IOException("HTTP " + response.code());
                }
                long total = body.contentLength();
                long done = 0;
                int lastPercent = -1;
                InputStream in = body.byteStream();
                OutputStream out = new FileOutputStream(temp);
                try {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        // contentLength is -1 when the server gives no length; then no progress is
                        // reported.
                        if (total > 0) {
                            // For example, 3000 of 12000 bytes gives 25; the long multiply avoids
                            // int overflow on large files.
                            final int percent = (int) (done * 100 / total);
                            // Only a change of whole percent is reported, so observers see at most
                            // 101 progress calls.
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                notifyProgress(url, percent, onMain);
                            }
                        }
                    }
                } finally {
                    out.close();
                }
            } finally {
                response.close();
            }
            // renameTo returns false instead of throwing, so a failed move is turned into an
            // exception to reach the error path.
            if (!temp.renameTo(target)) {
                throw new java.io.IOException("cannot move " + temp + " to " + target);
            }
            final CompletedResource resource = new CompletedResource(target, null);
            deliver(url, onMain, new Callback() {
                @Override
                public void call(GetResourcesObserver o) {
                    o.onResourcesCompleted(url, resource);
                }
            });
        } catch (final Exception e) {
            // Any failure, including a non-2xx status, removes the partial file and reports code
            // -1 with the exception text.
            temp.delete();
            final StatusMessage message = new StatusMessage(-1, e.toString(), e, null);
            deliver(url, onMain, new Callback() {
                @Override
                public void call(GetResourcesObserver o) {
                    o.onResourcesError(url, message);
                }
            });
        }
    }

    private interface Callback {
        void call(GetResourcesObserver o);
    }

    private void notifyProgress(final String url, final int percent, boolean onMain) {
        final List<GetResourcesObserver> list;
        synchronized (mObservers) {
            List<GetResourcesObserver> current = mObservers.get(url);
            // Copies the list under the lock, so callbacks run without holding it and later adds
            // or removes do not disturb the loop.
            list = current == null ? new ArrayList<GetResourcesObserver>() : new ArrayList<>(current);
        }
        run(onMain, new Runnable() {
            @Override
            public void run() {
                for (GetResourcesObserver o : list) {
                    o.onProgress(percent, url);
                }
            }
        });
    }

    private void deliver(String url, boolean onMain, final Callback callback) {
        final List<GetResourcesObserver> list;
        synchronized (mObservers) {
            // Removing the entry ends the download's claim on the URL; notifyAll wakes
            // getCacheResourceSync callers waiting for it.
            list = mObservers.remove(url);
            mObservers.notifyAll();
        }
        if (list == null) {
            return;
        }
        run(onMain, new Runnable() {
            @Override
            public void run() {
                for (GetResourcesObserver o : list) {
                    callback.call(o);
                }
            }
        });
    }

    /**
     * On the main-thread path, callbacks are posted to the main looper; otherwise they run at once
     * on the download thread.
     */
    private void run(boolean onMain, Runnable runnable) {
        if (onMain) {
            mMainHandler.post(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * Builds the OkHttp client on first use and reuses it; synchronized so concurrent downloads
     * share one instance.
     */
    private synchronized OkHttpClient client() {
        if (mClient == null) {
            mClient = HttpManager.initClient(null, false).build();
        }
        return mClient;
    }
}
