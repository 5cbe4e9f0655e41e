package app.image.bridge;

import android.view.MotionEvent;

import com.fenvetia.bedrock.widget.takeimage.ZoomImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs the original onFling body with the stored arguments and boxes its result.
 */
public class ZoomFlingGestureCall extends AroundClosure {
    public ZoomFlingGestureCall(Object[] inst) {
        super(inst);
    }

    /**
     * The args parameter is not read; every value comes from the constructor array, whose slots
     * must follow onFling's parameter order.
     */
    @Override
    public Object run(Object[] args) {
        return Conversions.booleanObject(((ZoomImageView.ScrollGestureListener) state[0]).onFling((MotionEvent) state[1],
                (MotionEvent) state[2],
                Conversions.floatValue(state[3]),
                Conversions.floatValue(state[4])));
    }
}
