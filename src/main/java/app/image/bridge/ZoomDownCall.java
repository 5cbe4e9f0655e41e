/*
 * Runs ScrollGestureListener.onDown with the listener in state slot 0 and the MotionEvent in slot
 * 1, boxing the boolean through Conversions.booleanObject because run must return an Object.
 */
package app.image.bridge;

import android.view.MotionEvent;

import com.fenvetia.bedrock.widget.takeimage.ZoomImageView.ScrollGestureListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZoomDownCall extends AroundClosure{
    public ZoomDownCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj){
        Object[] instance = this.state;
        return Conversions.booleanObject(((ScrollGestureListener) instance[0]).onDown((MotionEvent) instance[1]));
    }
}
