package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.ImageActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageActivityBackPressAdvice extends AroundClosure {
    public ImageActivityBackPressAdvice(Object[] argBundle) {
        super(argBundle);
    }

    @Override
    public Object run(Object[] argBundle) {
        Object[] thisArg = this.state;
        // Runs ImageActivity.onBackPressed when the advice proceeds; state holds the activity,
        // then the join point.
        ((ImageActivity) thisArg[0]).onBackPressed();
        return null;
    }
}
