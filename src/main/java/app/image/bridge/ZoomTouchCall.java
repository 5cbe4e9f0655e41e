/*
 * Around-closure that invokes onTouch on the MulitPointTouchListener in slot 0 with the View and
 * MotionEvent from slots 1 and 2.
 */
package app.image.bridge;

import android.view.MotionEvent;
import android.view.View;

import com.fenvetia.bedrock.widget.takeimage.ZoomImageView.MulitPointTouchListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZoomTouchCall extends AroundClosure{
    public ZoomTouchCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj){
        Object[] instance = this.state;
        // The boolean result is boxed with Conversions.booleanObject so the advice can return it
        // as an Object.
        return Conversions.booleanObject(((MulitPointTouchListener) instance[0]).onTouch((View) instance[1], (MotionEvent) instance[2]));
    }
}
