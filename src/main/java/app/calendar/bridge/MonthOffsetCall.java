/*
 * Around-closure that unboxes four ints from slots 0 to 3 and passes them, with the join point in
 * slot 4, to CalendarUtils.monthOffset. The int result is boxed for the advice.
 */
package app.calendar.bridge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MonthOffsetCall extends AroundClosure {

    public MonthOffsetCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(CalendarUtils.monthOffset(Conversions.intValue(state[0]), Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
