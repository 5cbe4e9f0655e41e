package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.ImageActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageActivityDestroyAdvice extends AroundClosure {
    public ImageActivityDestroyAdvice(Object[] argBundle) {
        super(argBundle);
    }

    @Override
    public Object run(Object[] argBundle) {
        Object[] thisArg = this.state;
        // Runs ImageActivity.onDestroy when the advice proceeds; state holds the activity,
        // then the join point.
        ((ImageActivity) thisArg[0]).onDestroy();
        return null;
    }
}
