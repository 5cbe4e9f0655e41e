package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.TakePhotosActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TakePhotosResumeAdvice extends AroundClosure {
    public TakePhotosResumeAdvice(Object[] argBundle) {
        super(argBundle);
    }

    @Override
    public Object run(Object[] argBundle) {
        Object[] thisArg = this.state;
        // Runs TakePhotosActivity.onResume when the advice proceeds; state holds the activity,
        // then the join point.
        ((TakePhotosActivity) thisArg[0]).onResume();
        return null;
    }
}
