package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.CropImageActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CropImageFaceDetectionAdvice extends AroundClosure {
    public CropImageFaceDetectionAdvice(Object[] argBundle) {
        super(argBundle);
    }

    @Override
    public Object run(Object[] argBundle) {
        Object[] thisArg = this.state;
        // Runs CropImageActivity.startFaceDetection when the advice proceeds; state is
        // activity, then join point.
        ((CropImageActivity) thisArg[0]).startFaceDetection();
        return null;
    }
}
