package app.calendar.bridge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure for CalendarUtils.getMonthDaysCount: two boxed ints, then the join point; returns the int boxed.
 */
public class MonthDaysCountCall extends AroundClosure {

    public MonthDaysCountCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(CalendarUtils.getMonthDaysCount(Conversions.intValue(state[0]), Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
