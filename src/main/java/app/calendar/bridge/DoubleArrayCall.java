package app.calendar.bridge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure for MathUtils.fillArray: slot 0 converted through Conversions.doubleValue, slot 1 a double array,
 * join point last; returns null.
 */
public class DoubleArrayCall extends AroundClosure {

    public DoubleArrayCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MathUtils.fillArray(Conversions.doubleValue(state[0]), (double[]) state[1], (JoinPoint) state[2]);
        return null;
    }
}
