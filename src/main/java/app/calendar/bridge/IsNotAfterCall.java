package app.calendar.bridge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure for CalendarUtils.isNotAfter: six boxed ints in slots 0 to 5, join point in slot 6; the
 * boolean result is boxed.
 */
public class IsNotAfterCall extends AroundClosure {

    public IsNotAfterCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(CalendarUtils.isNotAfter(Conversions.intValue(state[0]), Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), Conversions.intValue(state[5]), (JoinPoint) state[6]));
    }
}
