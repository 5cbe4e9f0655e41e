package com.sybelio.download.update.manager;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

/** Queues the update work of UpdateVersionService (a check, or a download) as a job. */
public class UpdateVersionJobService extends JobIntentService {

    private static final int JOB_ID = 7896;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, UpdateVersionJobService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        UpdateVersionService.handleIntent(this, intent);
    }
}
