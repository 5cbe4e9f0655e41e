/*
 * Around-closure that calls onLongPress on the GifImageView.TapGestureListener in slot 0 with the
 * MotionEvent in slot 1; it returns null because that callback yields no value.
 */
package app.image.bridge;

import android.view.MotionEvent;

import com.fenvetia.bedrock.widget.takeimage.GifImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LongPressInvoker extends AroundClosure {

    public LongPressInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((GifImageView.TapGestureListener) state[0]).onLongPress((MotionEvent) state[1]);
        return null;
    }
}
