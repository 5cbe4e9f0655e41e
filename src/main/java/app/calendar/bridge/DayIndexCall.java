/*
 * Around-closure that unboxes two ints from slots 0 and 1 and calls CalendarUtils.dayIndex with
 * them and the join point in slot 2. The int result is boxed for the advice.
 */
package app.calendar.bridge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DayIndexCall extends AroundClosure {

    public DayIndexCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(CalendarUtils.dayIndex(Conversions.intValue(state[0]), Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
