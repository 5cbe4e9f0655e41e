/*
 * Around-closure that proceeds into MonthViewPager.layout with the pager, two ints unboxed from
 * slots 1 and 2, and the join point in slot 3. It then returns null to the advice.
 */
package app.calendar.bridge;

import com.fenvetia.bedrock.widget.calendar.MonthViewPager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MonthPagerLayoutCall extends AroundClosure {

    public MonthPagerLayoutCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MonthViewPager.layout((MonthViewPager) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
