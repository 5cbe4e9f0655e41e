/*
 * Around-closure that passes the ImageEventHandler in slot 0 and its JoinPoint in slot 1 to the
 * static checkBody, boxing the boolean result for the advice.
 */
package app.image.bridge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ImageEventHandlerCheckInvoker extends AroundClosure {

    public ImageEventHandlerCheckInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(ImageEventHandler.checkBody((ImageEventHandler) state[0], (JoinPoint) state[1]));
    }
}
