/*
 * Around-closure that calls onSingleTapConfirmed on the GifImageView.TapGestureListener in slot 0
 * with the MotionEvent in slot 1, boxing the boolean result with Conversions.booleanObject.
 */
package app.image.bridge;

import android.view.MotionEvent;

import com.fenvetia.bedrock.widget.takeimage.GifImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SingleTapInvoker extends AroundClosure {

    public SingleTapInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(((GifImageView.TapGestureListener) state[0]).onSingleTapConfirmed((MotionEvent) state[1]));
    }
}
