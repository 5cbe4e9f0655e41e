/*
 * Around-closure that runs onDoubleTap on the ScrollGestureListener in state slot 0 with the
 * MotionEvent from slot 1, boxing the boolean result because run returns Object.
 */
package app.image.bridge;

import android.view.MotionEvent;

import com.fenvetia.bedrock.widget.takeimage.ZoomImageView.ScrollGestureListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZoomTapCall extends AroundClosure{
    public ZoomTapCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj){
        Object[] instance = this.state;
        return Conversions.booleanObject(((ScrollGestureListener) instance[0]).onDoubleTap((MotionEvent) instance[1]));
    }
}
