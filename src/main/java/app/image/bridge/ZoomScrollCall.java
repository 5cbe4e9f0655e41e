/*
 * Runs ScrollGestureListener.onScroll from the state array and boxes its boolean result; run's own
 * argument is never read.
 */
package app.image.bridge;

import android.view.MotionEvent;

import com.fenvetia.bedrock.widget.takeimage.ZoomImageView.ScrollGestureListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZoomScrollCall extends AroundClosure{
    public ZoomScrollCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj){
        Object[] instance = this.state;
        // Slots 1 and 2 are the two MotionEvents and slots 3 and 4 boxed floats unboxed by
        // Conversions.floatValue, in onScroll's order.
        return Conversions.booleanObject(((ScrollGestureListener) instance[0]).onScroll((MotionEvent) instance[1],
                (MotionEvent) instance[2], Conversions.floatValue(instance[3]), Conversions.floatValue(instance[4])));
    }
}
