/*
 * Around-closure that calls CalendarDelegate.getState with the delegate in slot 0 and the join
 * point in slot 1. Its int result is returned boxed for the advice.
 */
package app.calendar.bridge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DelegateStateCall extends AroundClosure {

    public DelegateStateCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(CalendarDelegate.getState((CalendarDelegate) state[0], (JoinPoint) state[1]));
    }
}
