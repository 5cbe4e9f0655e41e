/*
 * Download callback for ImageSaver.downloadAndSaveImage, covering one image with no batch and no
 * SaveCallback. When the download completes and the Activity is still alive, the cached file goes
 * to saveImageAsync, which copies it to the gallery on a SaveImageTask. Progress and errors are
 * received but not acted on. Each interface method builds an AspectJ join point, packs its
 * arguments in the order of the matching static handle method, and runs that action through
 * AdviceRunner.aroundExecution.
 */
package app.image.save;

import android.app.Activity;
import android.content.Context;

import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.statuscode.StatusMessage;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import aop.aspect.advice.AdviceRunner;

/**
 * 单个图片下载回调
 */
public final class SingleImageObserver implements GetResourcesObserver {
    /**
     * Must be an Activity or null, because the completion handler casts it to Activity.
     */
    public final Context context;

    /**
     * Descriptors created once in the static block and shared by every instance.
     */
    private static JoinPoint.StaticPart progressJoinPoint;
    private static JoinPoint.StaticPart completedJoinPoint;
    private static JoinPoint.StaticPart errorJoinPoint;

    static {
        Factory factory = new Factory("ParentCommonSaveImage.java", SingleImageObserver.class);
        completedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResourcesCompleted", "com.fenvetia.bedrock.widget.webkit.util.ParentCommonSaveImage$3", "java.lang.String:com.sybelio.download.CompletedResource", "url:completedResource", "", "void"), 207);
        errorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResourcesError", "com.fenvetia.bedrock.widget.webkit.util.ParentCommonSaveImage$3", "java.lang.String:com.sybelio.statuscode.StatusMessage", "s:statusMessage", "", "void"), 216);
        progressJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onProgress", "com.fenvetia.bedrock.widget.webkit.util.ParentCommonSaveImage$3", "int:java.lang.String", "i:s", "", "void"), 221);
    }

    public SingleImageObserver(final Context context) {
        this.context = context;
    }

    public static final void handleProgress(final SingleImageObserver observer, final int progress, final String url, JoinPoint joinPoint) {
    }

    @Override
    public void onProgress(int i, String s) {
        try {
            JoinPoint joinPoint = Factory.makeJP(progressJoinPoint, this, this, Conversions.intObject(i), s);
            AdviceRunner advice = AdviceRunner.aspectOf();
            Object[] args = {this, Conversions.intObject(i), s, joinPoint};
            advice.aroundExecution(new SingleImageProgressAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void handleCompleted(final SingleImageObserver observer, final String url, final CompletedResource completedResource, JoinPoint joinPoint) {
        //所有资源加载完毕,保存图片
        File file = completedResource.getCompleteFile();
        // With a null or finishing Activity the file is dropped silently: nothing is saved and
        // nothing is reported.
        if (observer.context != null && !((Activity) observer.context).isFinishing()) {
            ImageSaver.saveImageAsync(observer.context, url, file);
        }
    }

    @Override
    public void onResourcesCompleted(String url, CompletedResource completedResource) {
        try {
            // The join point records this observer as both this and target, together with the
            // callback's arguments.
            JoinPoint joinPoint = Factory.makeJP(completedJoinPoint, this, this, url, completedResource);
            AdviceRunner advice = AdviceRunner.aspectOf();
            Object[] args = {this, url, completedResource, joinPoint};
            advice.aroundExecution(new SingleImageCompleteAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void handleError(final SingleImageObserver observer, final String url, final StatusMessage statusMessage, JoinPoint joinPoint) {
    }

    @Override
    public void onResourcesError(String url, StatusMessage statusMessage) {
        try {
            JoinPoint joinPoint = Factory.makeJP(errorJoinPoint, this, this, url, statusMessage);
            AdviceRunner advice = AdviceRunner.aspectOf();
            Object[] args = {this, url, statusMessage, joinPoint};
            advice.aroundExecution(new SingleImageErrorAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows the caught Throwable unchanged; the RuntimeException return type only lets the call
     * site be written as a throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
