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
        // Runs TakePhotosActivity.onDestroy when the advice proceeds; state is the activity,
        // then the join point.
        ((TakePhotosActivity) thisArg[0]).onDestroy();
        return null;
    }
}
