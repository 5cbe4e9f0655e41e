/*
 * Closure with two state slots, a CalendarView.HandlerTask and its join point, which run forwards
 * to HandlerTask.runBody, ignoring params and returning null.
 */
package app.calendar.bridge;

import com.fenvetia.bedrock.widget.calendar.CalendarView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarViewHandlerCall extends AroundClosure {
    public CalendarViewHandlerCall(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] params) {
        CalendarView.HandlerTask.runBody((CalendarView.HandlerTask) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
