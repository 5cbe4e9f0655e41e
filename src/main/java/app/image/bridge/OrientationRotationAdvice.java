package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.TakePhotosActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OrientationRotationAdvice extends AroundClosure {
    public OrientationRotationAdvice(Object[] argBundle) {
        super(argBundle);
    }

    @Override
    public Object run(Object[] argBundle) {
        Object[] thisArg = this.state;
        // Runs OrientationDetector.getRotation; state is detector then join point, and the int
        // goes through Conversions.intObject.
        return Conversions.intObject(((TakePhotosActivity.OrientationDetector) thisArg[0]).getRotation());
    }
}
