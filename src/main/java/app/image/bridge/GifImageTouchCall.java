/*
 * Closure that passes the stored MotionEvent to the GifImageView's own onTouchEvent and returns
 * the result boxed as a Boolean, since run must return an Object.
 */
package app.image.bridge;

import android.view.MotionEvent;

import com.fenvetia.bedrock.widget.takeimage.GifImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GifImageTouchCall extends AroundClosure {
    public GifImageTouchCall(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] params) {
        return Conversions.booleanObject(((GifImageView) this.state[0]).onTouchEvent((MotionEvent) this.state[1]));
    }
}
