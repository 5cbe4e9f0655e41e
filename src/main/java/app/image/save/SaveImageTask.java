/*
 * Copies one file to the pictures folder on a background thread through ImageSaver.saveImage; it
 * is used for single downloads and for bitmaps cached by saveBitmapToCache. onPostExecute runs an
 * action holding the same arguments as handlePostExecute through AdviceRunner. That handler does
 * nothing with the result beyond unboxing it.
 */
package app.image.save;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import aop.aspect.advice.AdviceRunner;

/**
 * 单个图片保存task
 */
public final class SaveImageTask extends AsyncTask<Void, Void, Boolean> {

    public final String imageUrl;
    public final File currentImageFile;
    public final Context context;

    private static JoinPoint.StaticPart postExecuteJoinPoint;

    static {
        Factory factory = new Factory("ParentCommonSaveImage.java", SaveImageTask.class);
        postExecuteJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onPostExecute", "com.fenvetia.bedrock.widget.webkit.util.ParentCommonSaveImage$5", "java.lang.Boolean", "result", "", "void"), 269);
    }

    public SaveImageTask(final String imageUrl, final File currentImageFile, final Context context) {
        this.imageUrl = imageUrl;
        this.currentImageFile = currentImageFile;
        this.context = context;
    }

    public static final void handlePostExecute(final SaveImageTask task, final Boolean result, JoinPoint joinPoint) {
        result.booleanValue();
    }

    /**
     * There is no catch here. An IOException is already mapped to false inside saveImageFile, but
     * runtime exceptions from the copy or the broadcast reach AsyncTask.
     */
    @Override
    public Boolean doInBackground(Void... params) {
        //保存文件到相册
        return ImageSaver.saveImage(imageUrl, currentImageFile, context);
    }

    @Override
    public void onPostExecute(Boolean result) {
        try {
            JoinPoint joinPoint = Factory.makeJP(postExecuteJoinPoint, this, this, result);
            AdviceRunner advice = AdviceRunner.aspectOf();
            Object[] args = {this, result, joinPoint};
            advice.aroundExecution(new SaveImageTaskPostExecuteAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
