package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.ImageActivity;
import com.sybelio.download.CompletedResource;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageActivityDownloadAdvice extends AroundClosure {
    public ImageActivityDownloadAdvice(Object[] argBundle) {
        super(argBundle);
    }

    @Override
    public Object run(Object[] argBundle) {
        Object[] thisArg = this.state;
        // Runs ImageActivity.onResourcesCompleted; state order is activity, String,
        // CompletedResource, join point, four slots in all.
        ((ImageActivity) thisArg[0]).onResourcesCompleted((String) thisArg[1], (CompletedResource) thisArg[2]);
        return null;
    }
}
