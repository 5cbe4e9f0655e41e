/*
 * Around-closure that calls CalendarView.reset with the captured CalendarView in slot 0 and the
 * JoinPoint in slot 1. The state array must hold them in that order, and run returns null.
 */
package app.calendar.bridge;

import com.fenvetia.bedrock.widget.calendar.CalendarView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarViewResetCall extends AroundClosure {

    public CalendarViewResetCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CalendarView.reset((CalendarView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
