/*
 * Around-closure whose run calls onDetachedFromWindow on the GifImageView in state slot 0,
 * ignoring run's arguments and returning null.
 */
package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.GifImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GifImageViewInvoker extends AroundClosure {

    public GifImageViewInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((GifImageView) state[0]).onDetachedFromWindow();
        return null;
    }
}
