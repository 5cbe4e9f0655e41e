package app.image.bridge;

import android.os.Bundle;

import com.fenvetia.bedrock.widget.takeimage.TakePhotosActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs TakePhotosActivity.onCreate when the advice proceeds; state slots are activity, Bundle,
 * join point.
 */
public class TakePhotosCreateAdvice extends AroundClosure {
    public TakePhotosCreateAdvice(Object[] argBundle) {
        super(argBundle);
    }

    @Override
    public Object run(Object[] argBundle) {
        Object[] thisArg = this.state;
        ((TakePhotosActivity) thisArg[0]).onCreate((Bundle) thisArg[1]);
        return null;
    }
}
