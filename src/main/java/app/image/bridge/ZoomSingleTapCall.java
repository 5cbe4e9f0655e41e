/*
 * Runs ScrollGestureListener.onSingleTapConfirmed with the MotionEvent in state slot 1, returning
 * the boolean boxed by Conversions.booleanObject so it fits run's Object result; run's argument is
 * unused.
 */
package app.image.bridge;

import android.view.MotionEvent;

import com.fenvetia.bedrock.widget.takeimage.ZoomImageView.ScrollGestureListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZoomSingleTapCall extends AroundClosure{
    public ZoomSingleTapCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj){
        Object[] instance = this.state;
        return Conversions.booleanObject(((ScrollGestureListener) instance[0]).onSingleTapConfirmed((MotionEvent) instance[1]));
    }
}
