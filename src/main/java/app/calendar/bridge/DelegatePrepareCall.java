/*
 * Around-closure that passes the captured CalendarDelegate and join point to
 * CalendarDelegate.prepare. It boxes the int result with Conversions.intObject so run can return
 * it.
 */
package app.calendar.bridge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DelegatePrepareCall extends AroundClosure {

    public DelegatePrepareCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(CalendarDelegate.prepare((CalendarDelegate) state[0], (JoinPoint) state[1]));
    }
}
