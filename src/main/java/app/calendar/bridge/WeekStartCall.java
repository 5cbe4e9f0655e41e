package app.calendar.bridge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure for CalendarUtils.getWeekStart: boxed int, CalendarDelegate, join point; the result passes
 * through unchanged.
 */
public class WeekStartCall extends AroundClosure {

    public WeekStartCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CalendarUtils.getWeekStart(Conversions.intValue(state[0]), (CalendarDelegate) state[1], (JoinPoint) state[2]);
    }
}
