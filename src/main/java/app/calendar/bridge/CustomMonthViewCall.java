/*
 * Closure that calls CustomMonthView.initDimensions on the view in state slot zero; no other slot
 * and none of run's params are read, and the result is null.
 */
package app.calendar.bridge;

import com.fenvetia.bedrock.widget.calendar.CustomMonthView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomMonthViewCall extends AroundClosure {
    public CustomMonthViewCall(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] params) {
        CustomMonthView.initDimensions((CustomMonthView) this.state[0]);
        return null;
    }
}
