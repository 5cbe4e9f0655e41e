package app.image.bridge;

import android.view.animation.Animation;

import com.fenvetia.bedrock.widget.takeimage.ZoomAnimationListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * State holds the listener, the animation and the join point, in the order the caller packed them.
 */
public class ZoomAnimationStartInvoker extends AroundClosure {

    public ZoomAnimationStartInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZoomAnimationListener.onAnimationStartImpl((ZoomAnimationListener) state[0], (Animation) state[1], (JoinPoint) state[2]);
        return null;
    }
}
