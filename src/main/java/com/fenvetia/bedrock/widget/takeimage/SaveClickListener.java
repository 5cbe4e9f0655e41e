/*
 * Save-button listener. It does nothing until a file to save exists, and warns when external
 * storage isn't writable. Otherwise it runs SaveImageTask behind a progress dialog.
 */
package com.fenvetia.bedrock.widget.takeimage;

import android.app.Dialog;
import android.view.View;

import com.fenvetia.bedrock.base.widget.toast.ToastHelper;
import com.sybelio.utils.StorageManager;

import common.dialog.ProgressDialogFactory;

public class SaveClickListener implements View.OnClickListener
{
    public final ImageActivity activity;

    public SaveClickListener(final ImageActivity activity)
    {
        super();
        this.activity =  activity;
    }

    @Override
    public void onClick(View v)
    {
        // completedFile stays null until a thumbnail or the full image has been shown.
        if(ImageActivity.getCompletedFile(activity) == null)
            return;

        if (!StorageManager.isSDCardWritable()) {
            ToastHelper.showToast("请插入SD卡");
            return;
        }

        // The progress dialog is shown before the task starts and dismissed once it has finished.
        final Dialog dialog = ProgressDialogFactory.create(activity, "");
        dialog.show();
        new SaveImageTask(activity) {
            @Override
            public void onPostExecute(Boolean result) {
                // The subclass closes the dialog on the main thread before the base onPostExecute
                // shows the result toast.
                dialog.dismiss();
                super.onPostExecute(result);
            }
        }.execute();
    }
}
