package app.image.bridge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * State holds the handler at 0 and its join point at 1. The body's result goes back through
 * Conversions.intObject.
 */
public class ImageEventHandlerValueInvoker extends AroundClosure {

    public ImageEventHandlerValueInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(ImageEventHandler.valueBody((ImageEventHandler) state[0], (JoinPoint) state[1]));
    }
}
