/*
 * Around-closure that calls onDown on the GifImageView.TapGestureListener in slot 0 with the
 * MotionEvent in slot 1, boxing the boolean result with Conversions.booleanObject for the advice.
 */
package app.image.bridge;

import android.view.MotionEvent;

import com.fenvetia.bedrock.widget.takeimage.GifImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TapDownInvoker extends AroundClosure {

    public TapDownInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(((GifImageView.TapGestureListener) state[0]).onDown((MotionEvent) state[1]));
    }
}
