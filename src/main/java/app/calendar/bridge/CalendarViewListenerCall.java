/*
 * Closure that forwards a stored CalendarView.ListenerTask and its join point to
 * ListenerTask.runBody; run always returns null, since the body gives no result.
 */
package app.calendar.bridge;

import com.fenvetia.bedrock.widget.calendar.CalendarView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarViewListenerCall extends AroundClosure {
    public CalendarViewListenerCall(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] params) {
        CalendarView.ListenerTask.runBody((CalendarView.ListenerTask) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
