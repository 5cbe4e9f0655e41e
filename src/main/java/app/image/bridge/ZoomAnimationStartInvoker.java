/*
 * Around-closure that calls onAnimationStart on the ZoomAnimationListener in state slot 0, passing
 * the Animation from slot 1; run's own arguments are unused and it returns null.
 */
package app.image.bridge;

import android.view.animation.Animation;

import com.fenvetia.bedrock.widget.takeimage.ZoomImageView.ZoomAnimationListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZoomAnimationStartInvoker extends AroundClosure {

    public ZoomAnimationStartInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((ZoomAnimationListener) state[0]).onAnimationStart((Animation) state[1]);
        return null;
    }
}
