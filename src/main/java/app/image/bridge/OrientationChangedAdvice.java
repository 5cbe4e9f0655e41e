/*
 * Lets an around advice resume the intercepted OrientationDetector.onOrientationChanged call from
 * the objects it captured, returning null since that call is void.
 */
package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.TakePhotosActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OrientationChangedAdvice extends AroundClosure {
    public OrientationChangedAdvice(Object[] argBundle) {
        super(argBundle);
    }

    @Override
    public Object run(Object[] argBundle) {
        // The argBundle passed to run is ignored; only the captured state feeds the call.
        Object[] thisArg = this.state;
        // Runs OrientationDetector.onOrientationChanged; slot 1 passes through Conversions.intValue, and the
        // order is detector, value, join point.
        ((TakePhotosActivity.OrientationDetector) thisArg[0]).onOrientationChanged(Conversions.intValue(thisArg[1]));
        return null;
    }
}
