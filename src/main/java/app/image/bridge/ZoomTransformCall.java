/*
 * Around-closure that replays applyTransformation on the ScaleAnimation2 in state slot 0 and
 * returns null because the call is void.
 */
package app.image.bridge;

import android.view.animation.Transformation;

import com.fenvetia.bedrock.widget.takeimage.ZoomImageView.ScaleAnimation2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZoomTransformCall extends AroundClosure{
    public ZoomTransformCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj){
        // The float in slot 1 is stored boxed, so Conversions.floatValue unboxes it before the
        // call; slot 2 holds the Transformation argument.
        Object[] instance = this.state;
        ((ScaleAnimation2) instance[0]).applyTransformation(Conversions.floatValue(instance[1]),
                (Transformation) instance[2]);
        return null;
    }
}
