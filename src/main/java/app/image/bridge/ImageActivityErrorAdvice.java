/*
 * Defers ImageActivity.onResourcesError so that around advice decides whether it runs. The array
 * passed to run is ignored; the call uses only the array given to the constructor.
 */
package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.ImageActivity;
import com.sybelio.statuscode.StatusMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageActivityErrorAdvice extends AroundClosure {
    public ImageActivityErrorAdvice(Object[] argBundle) {
        super(argBundle);
    }

    @Override
    public Object run(Object[] argBundle) {
        Object[] thisArg = this.state;
        // Runs ImageActivity.onResourcesError; state order is activity, String, StatusMessage,
        // join point; always returns null.
        ((ImageActivity) thisArg[0]).onResourcesError((String) thisArg[1], (StatusMessage) thisArg[2]);
        return null;
    }
}
