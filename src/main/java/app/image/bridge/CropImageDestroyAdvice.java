package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.CropImageActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CropImageDestroyAdvice extends AroundClosure {
    public CropImageDestroyAdvice(Object[] argBundle) {
        super(argBundle);
    }

    @Override
    public Object run(Object[] argBundle) {
        Object[] thisArg = this.state;
        // Runs CropImageActivity.onDestroy when the advice proceeds; state holds the
        // activity, then the join point.
        ((CropImageActivity) thisArg[0]).onDestroy();
        return null;
    }
}
