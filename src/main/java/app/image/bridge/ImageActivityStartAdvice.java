package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.ImageActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageActivityStartAdvice extends AroundClosure {
    public ImageActivityStartAdvice(Object[] argBundle) {
        super(argBundle);
    }

    @Override
    public Object run(Object[] argBundle) {
        Object[] thisArg = this.state;
        // Runs ImageActivity.onDestroyBody when the advice proceeds; state holds the activity,
        // then the join point.
        ImageActivity.onDestroyBody((ImageActivity) thisArg[0], (JoinPoint) thisArg[1]);
        return null;
    }
}
