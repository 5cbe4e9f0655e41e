/*
 * Around-closure that forwards the captured CalendarView, its SchemeListener and the JoinPoint, in
 * slots 0 to 2, to CalendarView.setup. The casts fail if the slot order differs, and run returns
 * null.
 */
package app.calendar.bridge;

import com.fenvetia.bedrock.widget.calendar.CalendarView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarViewSetupCall extends AroundClosure {

    public CalendarViewSetupCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CalendarView.setup((CalendarView) state[0], (CalendarView.SchemeListener) state[1], (JoinPoint) state[2]);
        return null;
    }
}
