package app.calendar.bridge;

import com.fenvetia.bedrock.widget.calendar.Calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure for CalendarUtils.getMonthGridDays: boxed ints in slots 0, 1 and 3, a Calendar in slot 2, join
 * point last; the result passes through unchanged.
 */
public class MonthGridDaysCall extends AroundClosure {

    public MonthGridDaysCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CalendarUtils.getMonthGridDays(Conversions.intValue(state[0]), Conversions.intValue(state[1]), (Calendar) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
    }
}
