/*
 * Closure with four state slots, the MonthView, two boxed int arguments and the join point, which
 * run passes to MonthView.pairBody.
 */
package app.calendar.bridge;

import com.fenvetia.bedrock.widget.calendar.MonthView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MonthViewPairCall extends AroundClosure {
    public MonthViewPairCall(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] params) {
        // Conversions.intValue unboxes slots one and two, so those slots must hold numbers.
        MonthView.pairBody((MonthView) this.state[0], Conversions.intValue(this.state[1]), Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]);
        return null;
    }
}
