/*
 * Closure that calls ImageEventHandler.eventBody with the handler from slot zero, an int unboxed
 * from slot one by Conversions.intValue and the join point from slot two.
 */
package app.image.bridge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ImageEventCall extends AroundClosure {
    public ImageEventCall(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] params) {
        ImageEventHandler.eventBody((ImageEventHandler) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
