package com.sybelio.download.update.manager;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs the update work off the main thread: extra open_servie_type 2 checks the version on the
 * server, 1 downloads the latest version found (AppBaseUpdateManager.startUpdateService).
 * UpdateVersionJobService runs the same work from enqueueWork.
 */
public class UpdateVersionService extends IntentService {

    public static final String EXTRA_TYPE = "open_servie_type";
    public static final int TYPE_DOWNLOAD = 1;
    public static final int TYPE_CHECK = 2;

    public UpdateVersionService() {
        super("UpdateVersionService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        handleIntent(this, intent);
    }

    static void handleIntent(Context context, Intent intent) {
        final Context appContext = context.getApplicationContext();
        int type = intent == null ? TYPE_CHECK : intent.getIntExtra(EXTRA_TYPE, TYPE_CHECK);
        if (type == TYPE_DOWNLOAD) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    AppBaseUpdateManager.getInstance().startDownload(appContext);
                }
            });
        } else {
            AppBaseUpdateManager.getInstance().checkVersion(appContext);
        }
    }
}
