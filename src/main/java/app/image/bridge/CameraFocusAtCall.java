/*
 * Around closure that resumes CustomCameraView.focusAt on the view held in state slot 0.
 */
package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.CustomCameraView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CameraFocusAtCall extends AroundClosure{
    public CameraFocusAtCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj){
        // Slots 1 and 2 hold the two int arguments boxed, and Conversions.intValue unboxes them in
        // that order.
        Object[] instance = this.state;
        ((CustomCameraView) instance[0]).focusAt(Conversions.intValue(instance[1]), Conversions.intValue(instance[2]));
        // focusAt is void, so null is returned.
        return null;
    }
}
