/*
 * Checks for a newer app version, offers it, downloads it and installs it, all through one shared
 * instance. A check runs on a worker thread through UpdateVersionService. Its result goes to
 * onChecked on the main thread, which tells the result listener and then either the screen
 * listener or the user through a notification. The update dialog's positive button calls
 * startDownload. mDownloadObserver receives the download's progress, end and failure, keeps the
 * progress dialog and notification in step, and on success calls installApk. mUpdateInfo,
 * mDownloading, mProgress and the weak activity reference are shared by all these steps.
 */
package com.sybelio.download.update.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.fenvetia.bedrock.base.helper.BaseParamsInterceptor;
import com.sybelio.download.CacheResource;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.download.update.config.AppBaseLayoutConfig;
import com.sybelio.download.update.config.UpdateErrorDialog;
import com.sybelio.download.update.config.UpdateProgressDialog;
import com.sybelio.download.update.request.UpdateApiResponseData;
import com.sybelio.download.update.request.UpdateStateConfigureListener;
import com.sybelio.download.update.request.UpdateStateListener;
import com.sybelio.network.HttpManager;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.ContextProvider;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app update: asks the server (AppBaseLayoutConfig.getUpdateUrl()) for the latest version,
 * offers it in the update dialog, downloads the package with its progress in a dialog and in
 * notification 7896, shows the error dialog when that fails, and hands the package to the
 * platform installer.
 */
public class AppBaseUpdateManager {

    private static final String TAG = "AppBaseUpdateManager";

    /**
     * Result codes passed to UpdateStateListener. onChecked picks STATE_FAILED when no answer was
     * parsed, STATE_NO_UPDATE when the answer holds no newer version, and STATE_HAS_UPDATE
     * otherwise.
     */
    public static final int STATE_FAILED = -1;
    public static final int STATE_NO_UPDATE = 0;
    public static final int STATE_HAS_UPDATE = 1;

    /**
     * A single notification slot serves the new-version, progress and failure notices, so each one
     * replaces the one before, and cancelNotification clears whichever is showing.
     */
    private static final int NOTIFICATION_ID = 7896;
    private static final String CHANNEL_ID = "app_update";

    /** Extras of the intents the notifications send to the main activity. */
    private static final String EXTRA_OPEN_ACTIVITY = "is_update_download_open_activity";
    private static final String EXTRA_DOWNLOAD_FAIL = "is_update_download_fail";
    private static final String EXTRA_OPEN_NOTIFICATION = "is_update_download_open_notification";

    /**
     * Created lazily by getInstance and kept for the life of the process, so the state below
     * outlives any activity.
     */
    private static AppBaseUpdateManager sInstance;

    /**
     * Bound to the main looper so checkVersion can hand its result from the worker thread to
     * onChecked, where listeners and dialogs are touched.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private UpdateDialogBuilderInterface mDialogBuilder;
    private UpdateStateListener mReturnStateListener;
    private UpdateStateConfigureListener mConfigureListener;
    private UpdateApiResponseData.UpdateInfo mUpdateInfo;
    private Dialog mUpdateDialog;
    private UpdateProgressDialog mProgressDialog;
    /**
     * Held weakly so the process-wide instance does not keep a closed activity alive. It is set
     * only by ShowProgressDialog and read when the download ends or fails.
     */
    private WeakReference<Activity> mActivity = new WeakReference<>(null);
    /**
     * True from startDownload until the observer's end or error callback, or until cancelDownload.
     * It blocks a second download and makes the observer ignore late callbacks.
     */
    private boolean mDownloading;
    /**
     * The last percent reported, reset to 0 for each download. A reopened progress dialog and
     * every notification start from this value.
     */
    private int mProgress;
    /**
     * The versionCode for which the user pressed the negative button; -1 until then. It is kept in
     * memory only, so the prompt comes back after the process restarts.
     */
    private int mRefusedVersionCode = -1;

    private final GetResourcesObserver mDownloadObserver = new GetResourcesObserver() {
        @Override
        public void onProgress(int progress, String url) {
            // Callbacks that arrive after cancelDownload, or after the download has ended, are
            // dropped here.
            if (!mDownloading) {
                return;
            }
            mProgress = progress;
            if (mProgressDialog != null) {
                mProgressDialog.onProgress(progress, url);
            }
            // Rebuilds the same notification on every percent.
            notifyDownload(ContextProvider.getApplicationContext(), false);
        }

        @Override
        public void onResourcesCompleted(String url, CompletedResource completedResource) {
            if (!mDownloading) {
                return;
            }
            // Cleared before installing so that a new download can be started later.
            mDownloading = false;
            Context context = ContextProvider.getApplicationContext();
            cancelNotification(context);
            if (mProgressDialog != null) {
                mProgressDialog.onResourcesCompleted(url, completedResource);
                // Dropped so that the next ShowProgressDialog builds a fresh dialog.
                mProgressDialog = null;
            }
            Activity activity = mActivity.get();
            // Falls back to the application context, which works because installApk adds
            // FLAG_ACTIVITY_NEW_TASK.
            installApk(activity != null ? activity : context, completedResource.getCompleteFile());
        }

        @Override
        public void onResourcesError(String url, StatusMessage statusMessage) {
            if (!mDownloading) {
                return;
            }
            mDownloading = false;
            // The progress notice is replaced by a failure notice without a bar rather than
            // cancelled.
            notifyDownload(ContextProvider.getApplicationContext(), true);
            if (mProgressDialog != null) {
                mProgressDialog.onResourcesError(url, statusMessage);
                mProgressDialog = null;
            }
            Log.w(TAG, "update download failed: " + (statusMessage == null ? url : statusMessage.getStatusMessage()));
            // Nothing is shown when no activity was stored, when it is finishing, or when no
            // dialog builder is set.
            showErrorDialog(mActivity.get(), "新版本下载失败，请检查网络后重试");
        }
    };

    /**
     * synchronized stops two threads from each creating an instance, since both the service thread
     * and the main thread call this.
     */
    public static synchronized AppBaseUpdateManager getInstance() {
        if (sInstance == null) {
            sInstance = new AppBaseUpdateManager();
        }
        return sInstance;
    }

    public void setUpdateDialogBuilderInterface(UpdateDialogBuilderInterface builder) {
        mDialogBuilder = builder;
    }

    /** The screen listening for check results (null: none); it shows the update dialog. */
    public void setConfigureListener(UpdateStateConfigureListener listener) {
        mConfigureListener = listener;
    }

    /** Registers listener for the results and starts a check (a manual one, see AppUpdateHelper). */
    public void setUpdateReturnStateListener(UpdateStateListener listener) {
        // A null listener only clears the old one and starts no check.
        mReturnStateListener = listener;
        if (listener != null) {
            Context context = ContextProvider.getApplicationContext();
            // Queued as a job, the check runs on the job's worker thread, where the blocking
            // network call in checkVersion is allowed.
            UpdateVersionJobService.enqueueWork(context, new Intent(context, UpdateVersionService.class)
                    .putExtra(UpdateVersionService.EXTRA_TYPE, UpdateVersionService.TYPE_CHECK));
        }
    }

    /** The latest version the last check found, or null. */
    public UpdateApiResponseData.UpdateInfo getUpdateInfo() {
        return mUpdateInfo;
    }

    /** Logs an update action (for example update_notify_click). */
    public void getUpdateLogState(String action) {
        Log.i(TAG, "update action: " + action);
    }

    /**
     * Asks the server for the latest version; blocks, so it runs on the services' worker thread.
     * The result reaches the listeners on the main thread.
     */
    void checkVersion(Context context) {
        String url = AppBaseLayoutConfig.getUpdateUrl();
        UpdateApiResponseData data = null;
        String error = null;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // User params go in first so that the fixed keys below replace any user param with the
            // same name.
            Map<String, String> params = new HashMap<>();
            Map<String, String> userParams = AppBaseLayoutConfig.getUserInfoParams();
            if (userParams != null) {
                params.putAll(userParams);
            }
            params.put("app_product_id", AppBaseLayoutConfig.getProductId());
            params.put("app_key", AppBaseLayoutConfig.getAppKey());
            params.put("versionCode", String.valueOf(packageInfo.versionCode));
            // String.valueOf turns a null versionName into the text null instead of failing.
            params.put("versionName", String.valueOf(packageInfo.versionName));
            Request request = new Request.Builder().url(url).build();
            // try-with-resources closes the response on every path, including the throw for a
            // failed status.
            try (Response response = HttpManager.initClient(Collections.singleton(new BaseParamsInterceptor(params)), true)
                    .build().newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new java.io.IOException("HTTP " + response.code());
                }
                data = UpdateApiResponseData.parse(body.string());
            }
            // A parsed but unsuccessful answer becomes a failure that carries the server's info
            // text.
            if (!data.isSuccess()) {
                error = data.getInfo();
                data = null;
            } else if (data.getUpdateInfo() != null && data.getUpdateInfo().getVersionCode() <= packageInfo.versionCode) {
                data = new UpdateApiResponseData();
            }
        } catch (Exception e) {
            Log.w(TAG, "update check failed", e);
            // Any exception, whether from the network, the HTTP status, the JSON or the package
            // lookup, ends as STATE_FAILED with its message; String.valueOf gives the text null
            // when there is no message.
            error = String.valueOf(e.getMessage());
        }
        final UpdateApiResponseData result = data;
        final String errorInfo = error;
        // Listeners and dialogs are reached only on the main thread.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                onChecked(result, errorInfo);
            }
        });
    }

    private void onChecked(UpdateApiResponseData data, String error) {
        int state;
        String info;
        if (data == null) {
            state = STATE_FAILED;
            info = error == null ? "" : error;
        } else {
            // mUpdateInfo changes only on an answered check, so a failed check keeps the version
            // found before.
            mUpdateInfo = data.getUpdateInfo();
            state = mUpdateInfo == null ? STATE_NO_UPDATE : STATE_HAS_UPDATE;
            info = mUpdateInfo == null ? "" : mUpdateInfo.getDescription();
        }
        UpdateStateListener returnListener = mReturnStateListener;
        if (returnListener != null) {
            returnListener.onUpdateStateListener(state, info);
        }
        // After a failure only the result listener hears of it; the screen listener and the
        // notification are skipped.
        if (data == null) {
            return;
        }
        UpdateStateConfigureListener listener = mConfigureListener;
        if (listener != null) {
            listener.onDataReceived(state, mUpdateInfo);
        } else if (isOffered(mUpdateInfo)) {
            // No screen is listening: the notification opens the main activity with the dialog.
            notifyNewVersion(ContextProvider.getApplicationContext());
        }
    }

    /**
     * Only the prompt and force types are offered. Other values are not, including the -1 the
     * parser gives when upgradeType is missing.
     */
    private static boolean isOffered(UpdateApiResponseData.UpdateInfo info) {
        return info != null && (info.getUpgradeType() == UpdateApiResponseData.UPGRADE_TYPE_PROMPT
                || info.getUpgradeType() == UpdateApiResponseData.UPGRADE_TYPE_FORCE);
    }

    public void showUpdateDialog(Activity activity) {
        showUpdateDialog(activity, false);
    }

    /**
     * Offers the latest version found, when its upgrade type asks for it (any type when
     * anyUpgradeType) and the user has not put this version off. A forced update has no "later".
     */
    public void showUpdateDialog(final Activity activity, boolean anyUpgradeType) {
        final UpdateApiResponseData.UpdateInfo info = mUpdateInfo;
        if (activity == null || activity.isFinishing() || info == null) {
            return;
        }
        // Without anyUpgradeType, the dialog is skipped for types that are not offered and for the
        // version the user already put off.
        if (!anyUpgradeType && (!isOffered(info) || info.getVersionCode() == mRefusedVersionCode)) {
            return;
        }
        final boolean force = info.getUpgradeType() == UpdateApiResponseData.UPGRADE_TYPE_FORCE;
        // While a download runs, its progress is shown instead of a second prompt.
        if (mDownloading) {
            ShowProgressDialog(activity, force);
            return;
        }
        // Stops repeated calls from stacking prompts on top of each other.
        if (mUpdateDialog != null && mUpdateDialog.isShowing()) {
            return;
        }
        // The app's builder supplies the look; without one, a plain AlertDialog is used.
        AlertDialog.Builder builder = mDialogBuilder != null
                ? mDialogBuilder.buildUpdateDialog(activity) : new AlertDialog.Builder(activity);
        builder.setTitle("发现新版本 " + info.getVersionName());
        builder.setMessage(info.getDescription() == null ? "" : info.getDescription());
        builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startDownload(activity);
            }
        });
        if (!force) {
            builder.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Remembers this version so that later calls without anyUpgradeType skip it.
                    mRefusedVersionCode = info.getVersionCode();
                }
            });
        }
        // A forced update cannot be dismissed with back or with a tap outside the dialog.
        builder.setCancelable(!force);
        mUpdateDialog = builder.create();
        mUpdateDialog.show();
    }

    /** Shows the progress of the running download (nothing without the app's dialog builder). */
    public void ShowProgressDialog(Activity activity, boolean isForce) {
        // Without the app's builder no progress dialog appears, but the download still proceeds.
        if (activity == null || activity.isFinishing() || mDialogBuilder == null) {
            return;
        }
        // Stored even when a dialog is already showing, so the end or failure reaches the most
        // recent activity.
        mActivity = new WeakReference<>(activity);
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            return;
        }
        mProgressDialog = mDialogBuilder.buildProgressDialog(activity);
        mProgressDialog.show();
        mProgressDialog.setNormalOrForce(isForce);
        // Starts from the current percent, for example 40 when the dialog is reopened
        // mid-download.
        mProgressDialog.setProgress(mProgress);
    }

    /** Downloads the latest version again (after a failure): UpdateVersionService does it. */
    public void startUpdateService(Context context) {
        // A plain started service whose handleIntent posts startDownload to the main thread with
        // the application context, so no progress dialog opens.
        context.startService(new Intent(context, UpdateVersionService.class)
                .setPackage(context.getPackageName())
                .putExtra(UpdateVersionService.EXTRA_TYPE, UpdateVersionService.TYPE_DOWNLOAD));
    }

    /**
     * Downloads the latest version through CacheResource; from an activity with the progress
     * dialog. The end installs it, a failure shows the error dialog.
     */
    void startDownload(Context context) {
        UpdateApiResponseData.UpdateInfo info = mUpdateInfo;
        // If no version is known or a download is already running, nothing happens.
        if (info == null || mDownloading) {
            return;
        }
        mDownloading = true;
        mProgress = 0;
        if (context instanceof Activity) {
            ShowProgressDialog((Activity) context, info.getUpgradeType() == UpdateApiResponseData.UPGRADE_TYPE_FORCE);
        }
        // The notification shows 0% before any progress arrives.
        notifyDownload(context.getApplicationContext(), false);
        // The same observer object serves every download, and mDownloading decides whether its
        // callbacks count.
        CacheResource.getInstance().getCacheResource(mDownloadObserver, info.getApkUrl());
    }

    /** Stops following the download (the progress dialog's cancel button). */
    public void cancelDownload(Context context) {
        // Only the observer is detached; setting mDownloading to false also makes any callback
        // still delivered return early.
        mDownloading = false;
        mProgressDialog = null;
        CacheResource.getInstance().clearResourcesObserver(mDownloadObserver);
        cancelNotification(context);
    }

    private void showErrorDialog(final Activity activity, String info) {
        if (activity == null || activity.isFinishing() || mDialogBuilder == null) {
            return;
        }
        UpdateErrorDialog dialog = mDialogBuilder.buildUpdateErrorDialog(activity);
        dialog.show();
        dialog.setErrorInfo(info);
        dialog.setBtnDialogCallBack(new UpdateErrorDialog.OnClickBtnDialogListener() {
            @Override
            public void onClickBtnListener(int which) {
                // Button 0 retries: the failure notice is removed and a new download starts from
                // this activity, with its progress dialog.
                if (which == 0) {
                    cancelNotification(activity);
                    startDownload(activity);
                }
            }
        });
    }

    /** Opens the platform installer on the package (a content Uri from API 24 on). */
    void installApk(Context context, File apk) {
        Uri uri;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From API 24, a file Uri handed to another app throws, so a FileProvider content Uri with
        // read permission is used. Its authority is the package name plus .fileprovider and must
        // match a provider the app declares.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Required when context is the application context, which can start activities only in a
        // new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void notifyNewVersion(Context context) {
        // A progress of -1 gives a plain notice without a bar. mUpdateInfo is set here because
        // onChecked calls this only after isOffered.
        notify(context, mainActivityIntent(context).putExtra(EXTRA_OPEN_NOTIFICATION, true),
                "发现新版本 " + mUpdateInfo.getVersionName(), mUpdateInfo.getDescription(), -1);
    }

    /** The download's progress, or its failure (a tap retries it). */
    private void notifyDownload(Context context, boolean failed) {
        // On failure the text changes and the bar is removed (progress -1). Otherwise, with
        // mProgress 40, for example, the text shows 40% and the bar sits at 40 of 100.
        notify(context, mainActivityIntent(context).putExtra(EXTRA_DOWNLOAD_FAIL, failed),
                AppBaseLayoutConfig.getAppName(), failed ? "更新下载失败，点击重试" : "正在下载新版本 " + mProgress + "%",
                failed ? -1 : mProgress);
    }

    private Intent mainActivityIntent(Context context) {
        Intent intent = new Intent();
        // A configured main activity is targeted directly; otherwise the intent is only limited to
        // this package.
        if (AppBaseLayoutConfig.getMainActivity() != null) {
            intent.setClass(context, AppBaseLayoutConfig.getMainActivity());
        } else {
            intent.setPackage(context.getPackageName());
        }
        // SINGLE_TOP with CLEAR_TOP brings an existing main activity forward with the new intent
        // instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent.putExtra(EXTRA_OPEN_ACTIVITY, true);
    }

    private void notify(Context context, Intent intent, String title, String text, int progress) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A channel is needed to post from API 26 on; creating an existing channel again does
            // not add a second one.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "应用更新", NotificationManager.IMPORTANCE_LOW));
        }
        // The icon falls back from the configured one to the app icon, then to a stock download
        // icon, whenever the previous one is 0.
        int icon = AppBaseLayoutConfig.getLoadIconResId() != 0
                ? AppBaseLayoutConfig.getLoadIconResId() : context.getApplicationInfo().icon;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_sys_download)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, NOTIFICATION_ID, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // A negative progress means no bar. setOnlyAlertOnce stops repeated progress updates from
        // alerting again.
        if (progress >= 0) {
            builder.setOnlyAlertOnce(true).setProgress(100, progress, false);
        }
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    private void cancelNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(NOTIFICATION_ID);
        }
    }
}
