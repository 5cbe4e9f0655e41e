/*
 * Around-closure that proceeds into CalendarView.setScheme. Slot 0 is the view, slot 1 a
 * SchemeListener, slot 2 a boxed boolean unboxed by Conversions.booleanValue and slot 3 the join
 * point; run returns null.
 */
package app.calendar.bridge;

import com.fenvetia.bedrock.widget.calendar.CalendarView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CalendarViewSchemeCall extends AroundClosure {

    public CalendarViewSchemeCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CalendarView.setScheme((CalendarView) state[0], (CalendarView.SchemeListener) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
