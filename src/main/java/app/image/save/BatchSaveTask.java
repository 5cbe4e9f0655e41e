/*
 * Copies one downloaded image of a batch into the pictures folder on a background thread, then
 * moves the batch on. doInBackground calls ImageSaver.saveImage. onPostExecute runs on the main
 * thread and builds a join point and an action holding the same arguments as handlePostExecute,
 * which starts the next item through saveImagesFrom.
 */
package app.image.save;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONArray;

import aop.aspect.advice.AdviceRunner;

/**
 * 保存列表中的图片task,保存后继续下一张
 */
public class BatchSaveTask extends AsyncTask<Void, Void, Boolean> {
    public final ImageSaver imageSaver;
    public final String imageUrl;
    public final File currentImageFile;
    public final Context context;
    public final int index;
    /**
     * Only its length is read here, to stop after the last item.
     */
    public final JSONArray jsonArray;

    private static JoinPoint.StaticPart postExecuteJoinPoint;

    static {
        Factory factory = new Factory("ParentCommonSaveImage.java", BatchSaveTask.class);
        postExecuteJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onPostExecute", "com.fenvetia.bedrock.widget.webkit.util.ParentCommonSaveImage$2", "java.lang.Boolean", "result", "", "void"), 153);
    }

    public BatchSaveTask(final ImageSaver view, final String imageUrl, final File currentImageFile, final Context context, final int index, final JSONArray jsonArray) {
        this.imageSaver = view;
        this.imageUrl = imageUrl;
        this.currentImageFile = currentImageFile;
        this.context = context;
        this.index = index;
        this.jsonArray = jsonArray;
    }

    public static final void handlePostExecute(final BatchSaveTask task, final Boolean result, JoinPoint joinPoint) {
        // The result is ignored, so a failed copy still advances the batch; with index 0 in a
        // two-item array, item 1 is saved next.
        int nextPosition = task.index + 1;
        if (nextPosition < task.jsonArray.length()) {
            task.imageSaver.saveImagesFrom(task.context, task.jsonArray, nextPosition);
        }
    }

    @Override
    public Boolean doInBackground(Void... params) {
        // Any Exception from the copy or the scan broadcast is logged and turned into false, so
        // onPostExecute still runs and the batch continues.
        try {
            //保存文件到相册
            return ImageSaver.saveImage(imageUrl, currentImageFile, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onPostExecute(Boolean result) {
        try {
            JoinPoint joinPoint = Factory.makeJP(postExecuteJoinPoint, this, this, result);
            AdviceRunner advice = AdviceRunner.aspectOf();
            Object[] args = {this, result, joinPoint};
            advice.aroundExecution(new BatchSaveTaskPostExecuteAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
