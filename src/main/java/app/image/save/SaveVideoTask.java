/*
 * Copies a downloaded video into the gallery on a background thread through ImageSaver.saveVideo,
 * then tells the user the outcome with a toast. onPostExecute builds a join point and runs an
 * action holding handlePostExecute's arguments through AdviceRunner.
 */
package app.image.save;

import android.content.Context;
import android.os.AsyncTask;

import com.sybelio.view.toast.YQZYToast;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import aop.aspect.advice.AdviceRunner;

/**
 * 单个视频保存task
 */
public final class SaveVideoTask extends AsyncTask<Void, Void, Boolean> {
    /**
     * Source URL of the video, used by saveVideoFile only to pick the ending of the saved file's
     * name.
     */
    public final String imageUrl;
    public final File currentImageFile;
    public final Context context;

    private static JoinPoint.StaticPart postExecuteJoinPoint;

    static {
        Factory factory = new Factory("ParentCommonSaveImage.java", SaveVideoTask.class);
        postExecuteJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onPostExecute", "com.fenvetia.bedrock.widget.webkit.util.ParentCommonSaveImage$6", "java.lang.Boolean", "result", "", "void"), 288);
    }

    public SaveVideoTask(final String imageUrl, final File currentImageFile, final Context context) {
        this.imageUrl = imageUrl;
        this.currentImageFile = currentImageFile;
        this.context = context;
    }

    public static final void handlePostExecute(final SaveVideoTask task, final Boolean result, JoinPoint joinPoint) {
        // A true result shows the success toast that points the user to the album; false shows the
        // failure toast.
        if (result) {
            YQZYToast.getCustomToast("保存成功，请到本地相册查看！").show();
        } else {
            YQZYToast.getCustomToast("视频保存失败").show();
        }
    }

    /**
     * saveVideo catches every Throwable, so failures arrive here as false rather than as
     * exceptions.
     */
    @Override
    public Boolean doInBackground(Void... params) {
        //保存文件到相册
        return ImageSaver.saveVideo(imageUrl, currentImageFile, context);
    }

    @Override
    public void onPostExecute(Boolean result) {
        try {
            JoinPoint joinPoint = Factory.makeJP(postExecuteJoinPoint, this, this, result);
            AdviceRunner advice = AdviceRunner.aspectOf();
            Object[] args = {this, result, joinPoint};
            advice.aroundExecution(new SaveVideoTaskPostExecuteAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
