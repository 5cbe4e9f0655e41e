/*
 * Around-closure whose run calls onDetachedFromWindow on the ZoomImageView in state slot 0,
 * ignoring run's arguments and returning null.
 */
package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.ZoomImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZoomDetachInvoker extends AroundClosure {

    public ZoomDetachInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((ZoomImageView) state[0]).onDetachedFromWindow();
        return null;
    }
}
