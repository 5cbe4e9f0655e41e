/*
 * Runs ScrollGestureListener.onLongPress on the MotionEvent in state slot 1; unlike the onDown,
 * onScroll and onSingleTapConfirmed closures it has no result, so null is returned.
 */
package app.image.bridge;

import android.view.MotionEvent;

import com.fenvetia.bedrock.widget.takeimage.ZoomImageView.ScrollGestureListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZoomLongPressCall extends AroundClosure{
    public ZoomLongPressCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj){
        Object[] instance = this.state;
         ((ScrollGestureListener) instance[0]).onLongPress((MotionEvent) instance[1]);
         return null;
    }
}
