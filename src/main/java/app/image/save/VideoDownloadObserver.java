/*
 * Download callback for ImageSaver.downloadAndSaveVideo that ties the download to its progress
 * dialog. Progress updates the dialog while it is showing. Completion starts a SaveVideoTask
 * through saveVideoAsync and dismisses the dialog, while an error only dismisses it. Completion
 * and error act only when the context is a non-finishing Activity. Each interface method builds an
 * AspectJ join point, packs its arguments in the order of the matching static handle method, and
 * runs that action through AdviceRunner.aroundExecution.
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
 * 视频下载回调
 */
public class VideoDownloadObserver implements GetResourcesObserver {
    public final ImageSaver imageSaver;
    /**
     * Cast to Activity by the completion and error handlers, so a non-null context must be an
     * Activity.
     */
    public final Context context;
    /**
     * Shown by downloadAndSaveVideo before the download starts, and dismissed here on completion
     * or error.
     */
    public final DownloadProgressDialog dialog;

    private static JoinPoint.StaticPart progressJoinPoint;
    private static JoinPoint.StaticPart completedJoinPoint;
    private static JoinPoint.StaticPart errorJoinPoint;

    static {
        Factory factory = new Factory("ParentCommonSaveImage.java", VideoDownloadObserver.class);
        completedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResourcesCompleted", "com.fenvetia.bedrock.widget.webkit.util.ParentCommonSaveImage$4", "java.lang.String:com.sybelio.download.CompletedResource", "url:completedResource", "", "void"), 235);
        errorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResourcesError", "com.fenvetia.bedrock.widget.webkit.util.ParentCommonSaveImage$4", "java.lang.String:com.sybelio.statuscode.StatusMessage", "s:statusMessage", "", "void"), 244);
        progressJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onProgress", "com.fenvetia.bedrock.widget.webkit.util.ParentCommonSaveImage$4", "int:java.lang.String", "i:s", "", "void"), 252);
    }

    public VideoDownloadObserver(final ImageSaver view, final Context context, final DownloadProgressDialog downloadProgressDialog) {
        this.imageSaver = view;
        this.context = context;
        this.dialog = downloadProgressDialog;
    }

    public static final void handleProgress(final VideoDownloadObserver observer, final int progress, final String url, JoinPoint joinPoint) {
        // Progress is applied only while the dialog is showing, so updates after dismissal are
        // dropped. progress goes straight to setProgress.
        if (observer.dialog.isShowing()) {
            observer.dialog.setProgress(progress);
        }
    }

    @Override
    public void onProgress(int i, String s) {
        try {
            JoinPoint joinPoint = Factory.makeJP(progressJoinPoint, this, this, Conversions.intObject(i), s);
            AdviceRunner advice = AdviceRunner.aspectOf();
            Object[] args = {this, Conversions.intObject(i), s, joinPoint};
            advice.aroundExecution(new VideoDownloadProgressAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void handleCompleted(final VideoDownloadObserver observer, final String url, final CompletedResource completedResource, JoinPoint joinPoint) {
        //所有资源加载完毕,保存视频
        //本地文件
        File file = completedResource.getCompleteFile();
        // The dialog closes right after the task starts, not when the copy ends; the task's toast
        // reports the outcome later. With a null or finishing Activity, neither the save nor the
        // dismissal happens.
        if (observer.context != null && !((Activity) observer.context).isFinishing()) {
            ImageSaver.saveVideoAsync(observer.context, url, file);
            //取消动画
            observer.dialog.dismiss();
        }
    }

    @Override
    public void onResourcesCompleted(String url, CompletedResource completedResource) {
        try {
            JoinPoint joinPoint = Factory.makeJP(completedJoinPoint, this, this, url, completedResource);
            AdviceRunner advice = AdviceRunner.aspectOf();
            Object[] args = {this, url, completedResource, joinPoint};
            advice.aroundExecution(new VideoDownloadCompleteAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void handleError(final VideoDownloadObserver observer, final String url, final StatusMessage statusMessage, JoinPoint joinPoint) {
        // A failed download shows no message and only closes the dialog; with a finishing Activity
        // the dialog is left as it is.
        if (observer.context != null && !((Activity) observer.context).isFinishing()) {
            observer.dialog.dismiss();
        }
    }

    @Override
    public void onResourcesError(String url, StatusMessage statusMessage) {
        try {
            JoinPoint joinPoint = Factory.makeJP(errorJoinPoint, this, this, url, statusMessage);
            AdviceRunner advice = AdviceRunner.aspectOf();
            Object[] args = {this, url, statusMessage, joinPoint};
            advice.aroundExecution(new VideoDownloadErrorAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable unchanged, checked or not, without the callers needing a throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
