/*
 * Around-closure that calls Calendar.getTraditionFestival_aroundBody12 with the Calendar in slot 0
 * and the join point in slot 1, and returns its result unchanged.
 */
package app.calendar.bridge;

import com.fenvetia.bedrock.widget.calendar.Calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TraditionFestivalCall extends AroundClosure {

    public TraditionFestivalCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Calendar.getTraditionFestival_aroundBody12((Calendar) state[0], (JoinPoint) state[1]);
    }
}
