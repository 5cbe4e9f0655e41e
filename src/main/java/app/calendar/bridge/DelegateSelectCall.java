/*
 * Around-closure that calls CalendarDelegate.select with the delegate in slot 0 and the join point
 * in slot 1. The int result is returned boxed through Conversions.intObject.
 */
package app.calendar.bridge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DelegateSelectCall extends AroundClosure {

    public DelegateSelectCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(CalendarDelegate.select((CalendarDelegate) state[0], (JoinPoint) state[1]));
    }
}
