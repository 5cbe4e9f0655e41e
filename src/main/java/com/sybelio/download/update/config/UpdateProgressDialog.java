package com.sybelio.download.update.config;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.download.update.manager.AppBaseUpdateManager;
import com.sybelio.statuscode.StatusMessage;

/**
 * Download progress of the new version. The app's subclass sets its layout in initView and assigns
 * mProgressBar (0-100), mOkBtn ("download in the background": the dialog closes, the notification
 * keeps the progress) and mCancelBtn (stops following the download). The update manager passes it
 * the download's progress, end and error.
 */
public abstract class UpdateProgressDialog extends Dialog implements GetResourcesObserver {

    protected ProgressBar mProgressBar;
    protected TextView mCancelBtn;
    protected TextView mOkBtn;

    public UpdateProgressDialog(Context context) {
        super(context);
    }

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        if (mProgressBar != null) {
            mProgressBar.setMax(100);
        }
        if (mOkBtn != null) {
            mOkBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        if (mCancelBtn != null) {
            mCancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppBaseUpdateManager.getInstance().cancelDownload(getContext());
                    dismiss();
                }
            });
        }
    }

    /** A forced update may not be sent to the background; subclasses hide their buttons for it. */
    public void setNormalOrForce(boolean isForce) {
    }

    public void setProgress(int progress) {
        if (mProgressBar != null) {
            mProgressBar.setProgress(progress);
        }
    }

    @Override
    public void onProgress(int progress, String url) {
        setProgress(progress);
    }

    @Override
    public void onResourcesCompleted(String url, CompletedResource completedResource) {
        setProgress(100);
        dismiss();
    }

    @Override
    public void onResourcesError(String url, StatusMessage statusMessage) {
        dismiss();
    }
}
