/*
 * Around-closure that forwards a scroll to GifImageView.TapGestureListener.onScroll and boxes its
 * boolean result with Conversions.booleanObject for the advice.
 */
package app.image.bridge;

import android.view.MotionEvent;

import com.fenvetia.bedrock.widget.takeimage.GifImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScrollInvoker extends AroundClosure {

    public ScrollInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 is the listener, slots 1 and 2 the two MotionEvents, slots 3 and 4 boxed floats
        // unboxed by Conversions.floatValue.
        Object[] state = this.state;
        return Conversions.booleanObject(((GifImageView.TapGestureListener) state[0]).onScroll((MotionEvent) state[1], (MotionEvent) state[2], Conversions.floatValue(state[3]), Conversions.floatValue(state[4])));
    }
}
