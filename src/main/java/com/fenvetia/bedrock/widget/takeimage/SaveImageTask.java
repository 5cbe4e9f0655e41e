/*
 * Copies the current image file into the pictures directory on a background thread and reports the
 * outcome with a toast. The new name is Utils.now() plus a suffix. A media-scan broadcast
 * afterwards lets the system gallery index the copy. Any exception during the copy makes the task
 * return false instead of propagating.
 */
package com.fenvetia.bedrock.widget.takeimage;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.fenvetia.bedrock.base.widget.toast.ToastHelper;
import com.sybelio.utils.FileUtils;
import com.sybelio.utils.StorageManager;
import com.sybelio.utils.Utils;

import java.io.File;

public class SaveImageTask extends AsyncTask<Void, Void, Boolean>
{
    public final ImageActivity activity;

    public SaveImageTask(final ImageActivity activity)
    {
        super();
        this.activity =  activity;
    }

    @Override
    public Boolean doInBackground(Void... params)
    {
        String sdDir = StorageManager.DIRECTORY_PICTURES;
        File dir = new File(sdDir);
        if(!dir.exists())
        {
            // mkdir creates only the last level of the directory path.
            dir.mkdir();
        }

        // The current page's mBigUrl is used only to derive the suffix; the bytes copied come from
        // completedFile.
        String fileName = ImageActivity.getPagerItems(activity).get(ImageActivity.getCurrentPosition(activity)).mBigUrl;
        if(TextUtils.isEmpty(fileName))
            return false;

        // Whatever FileUtils.stripFileExtension returns is used as the suffix. If it is empty, a
        // GIF check on completedFile picks ".gif", and anything else gets ".jpg".
        String suffix = FileUtils.stripFileExtension(fileName);
        if(Utils.isStringEmpty(suffix))
        {
            if(FileUtils.isGif(ImageActivity.getCompletedFile(activity)))
            {
                suffix = ".gif";
            }
            else
            {
                suffix = ".jpg";
            }
        }

        // The path is built by plain concatenation of sdDir, Utils.now() and the suffix.
        File dstFile = new File(sdDir + Utils.now() + suffix);

        try {
            FileUtils.copyFile(ImageActivity.getCompletedFile(activity), dstFile);
            // The broadcast asks the media scanner to index the new file so it shows up in the
            // gallery.
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                    .parse("file://" + dstFile.getAbsolutePath())));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onPostExecute(Boolean result)
    {
        // Runs on the main thread; SaveClickListener's override dismisses its dialog before
        // calling this.
        if(result)
        {
            ToastHelper.showToast("图片已保存至相册");
        }
        else
        {
            ToastHelper.showToast("图片保存失败");
        }
    }
}
