/*
 * Closure with a two-slot state array, the CalendarLayout then its join point, which run passes to
 * CalendarLayout.bindViews before returning null; run's own params are not read.
 */
package app.calendar.bridge;

import com.fenvetia.bedrock.widget.calendar.CalendarLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarLayoutBindViewsCall extends AroundClosure {
    public CalendarLayoutBindViewsCall(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] params) {
        CalendarLayout.bindViews((CalendarLayout) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
