/*
 * Receives download callbacks for one entry of a JSON array of image URLs and keeps a batch save
 * moving. When the download finishes and the context Activity is still alive, the file goes to
 * ImageSaver.saveImageFromList, whose BatchSaveTask copies it and then asks for the next index.
 * When the download fails, handleError skips straight to index + 1 through saveImagesFrom. Both
 * outcomes are reported to the ImageSaver's callback if one is set. Each interface method builds
 * an AspectJ join point, packs its arguments in the order of the matching static handle method,
 * and runs that action through AdviceRunner.aroundExecution.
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
import org.json.JSONArray;

import aop.aspect.advice.AdviceRunner;

public class BatchImageObserver implements GetResourcesObserver {
    public final ImageSaver imageSaver;
    public final Context context;
    /**
     * The full list being saved, passed on to every later step so each one can work out the next
     * position.
     */
    public final JSONArray jsonArray;
    /**
     * Position in jsonArray of the URL this observer was registered for; both handlers continue
     * from index + 1.
     */
    public final int index;

    /**
     * Static descriptors built once per class and reused for every join point this observer
     * creates.
     */
    private static JoinPoint.StaticPart progressJoinPoint;
    private static JoinPoint.StaticPart completedJoinPoint;
    private static JoinPoint.StaticPart errorJoinPoint;

    static {
        Factory factory = new Factory("ParentCommonSaveImage.java", BatchImageObserver.class);
        completedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResourcesCompleted", "com.fenvetia.bedrock.widget.webkit.util.ParentCommonSaveImage$1", "java.lang.String:com.sybelio.download.CompletedResource", "url:completedResource", "", "void"), 99);
        errorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResourcesError", "com.fenvetia.bedrock.widget.webkit.util.ParentCommonSaveImage$1", "java.lang.String:com.sybelio.statuscode.StatusMessage", "s:statusMessage", "", "void"), 111);
        progressJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onProgress", "com.fenvetia.bedrock.widget.webkit.util.ParentCommonSaveImage$1", "int:java.lang.String", "i:s", "", "void"), 124);
    }

    public BatchImageObserver(final ImageSaver view, final Context context, final JSONArray jsonArray, final int index) {
        this.imageSaver = view;
        this.context = context;
        this.jsonArray = jsonArray;
        this.index = index;
    }

    public static final void handleProgress(final BatchImageObserver observer, final int progress, final String url, JoinPoint joinPoint) {
    }

    @Override
    public void onProgress(int i, String s) {
        try {
            JoinPoint joinPoint = Factory.makeJP(progressJoinPoint, this, this, Conversions.intObject(i), s);
            AdviceRunner advice = AdviceRunner.aspectOf();
            Object[] args = {this, Conversions.intObject(i), s, joinPoint};
            advice.aroundExecution(new BatchImageProgressAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void handleCompleted(final BatchImageObserver observer, final String url, final CompletedResource completedResource, JoinPoint joinPoint) {
        //所有资源加载完毕,保存图片
        final File file = completedResource.getCompleteFile();
        // The context is cast to Activity, so a non-null context must be an Activity. If it is
        // null or finishing, no BatchSaveTask starts and the batch stops at this item.
        if (observer.context != null && !((Activity) observer.context).isFinishing()) {
            observer.imageSaver.saveImageFromList(observer.context, url, file, observer.jsonArray, observer.index);
        }
        // Success is reported as soon as the download completes, whatever then happens to the
        // gallery copy.
        if (observer.imageSaver.callback != null) {
            observer.imageSaver.callback.callbackListener(true, url, "");
        }
    }

    @Override
    public void onResourcesCompleted(String url, CompletedResource completedResource) {
        try {
            JoinPoint joinPoint = Factory.makeJP(completedJoinPoint, this, this, url, completedResource);
            AdviceRunner advice = AdviceRunner.aspectOf();
            Object[] args = {this, url, completedResource, joinPoint};
            advice.aroundExecution(new BatchImageCompleteAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void handleError(final BatchImageObserver observer, final String url, final StatusMessage statusMessage, JoinPoint joinPoint) {
        int nextPosition = observer.index + 1;
        // Example: index 2 in an array of length 3 gives nextPosition 3, which is not less than 3,
        // so the batch ends after the error is reported.
        if (nextPosition < observer.jsonArray.length()) {
            observer.imageSaver.saveImagesFrom(observer.context, observer.jsonArray, nextPosition);
        }
        if (observer.imageSaver.callback != null) {
            // statusMessage is dereferenced here, so it must be non-null whenever a callback is
            // set.
            observer.imageSaver.callback.callbackListener(false, url, statusMessage.getStatusMessage());
        }
    }

    @Override
    public void onResourcesError(String url, StatusMessage statusMessage) {
        try {
            JoinPoint joinPoint = Factory.makeJP(errorJoinPoint, this, this, url, statusMessage);
            AdviceRunner advice = AdviceRunner.aspectOf();
            Object[] args = {this, url, statusMessage, joinPoint};
            advice.aroundExecution(new BatchImageErrorAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable without wrapping it. The unchecked cast to T lets a checked exception
     * pass without a throws clause, and the RuntimeException return type lets callers write throw
     * sneakyThrow(...) as a terminating statement.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
