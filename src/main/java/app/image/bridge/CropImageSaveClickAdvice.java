package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.CropImageActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CropImageSaveClickAdvice extends AroundClosure {
    public CropImageSaveClickAdvice(Object[] argBundle) {
        super(argBundle);
    }

    @Override
    public Object run(Object[] argBundle) {
        Object[] thisArg = this.state;
        // Runs CropImageActivity.onSaveClicked when the advice proceeds; state holds the
        // activity, then the join point.
        ((CropImageActivity) thisArg[0]).onSaveClicked();
        return null;
    }
}
