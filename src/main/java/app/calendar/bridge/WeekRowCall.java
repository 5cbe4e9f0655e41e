package app.calendar.bridge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure for CalendarUtils.getWeekRow: four boxed ints in slots 0 to 3, join point in slot 4;
 * returns the int boxed.
 */
public class WeekRowCall extends AroundClosure {

    public WeekRowCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(CalendarUtils.getWeekRow(Conversions.intValue(state[0]), Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
