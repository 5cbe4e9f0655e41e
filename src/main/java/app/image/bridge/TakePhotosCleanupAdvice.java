package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.TakePhotosActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TakePhotosCleanupAdvice extends AroundClosure {
    public TakePhotosCleanupAdvice(Object[] argBundle) {
        super(argBundle);
    }

    @Override
    public Object run(Object[] argBundle) {
        Object[] thisArg = this.state;
        // Runs TakePhotosActivity.onDestroyBody when the advice proceeds; state is the activity,
        // then the join point.
        TakePhotosActivity.onDestroyBody((TakePhotosActivity) thisArg[0], (JoinPoint) thisArg[1]);
        return null;
    }
}
