/*
 * Closure that unboxes two ints from state slots one and two and calls MonthView.rangeBody with
 * them, the view from slot zero and the join point from slot three.
 */
package app.calendar.bridge;

import com.fenvetia.bedrock.widget.calendar.MonthView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MonthViewRangeCall extends AroundClosure {
    public MonthViewRangeCall(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] params) {
        // Null is returned because rangeBody gives no result.
        MonthView.rangeBody((MonthView) this.state[0], Conversions.intValue(this.state[1]), Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]);
        return null;
    }
}
