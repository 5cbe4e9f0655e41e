/*
 * Closure that calls WeekViewPager.rangeBody with the pager, two ints unboxed from slots one and
 * two, and the join point from slot three.
 */
package app.calendar.bridge;

import com.fenvetia.bedrock.widget.calendar.WeekViewPager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WeekPagerRangeCall extends AroundClosure {
    public WeekPagerRangeCall(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] params) {
        // Slot order matters: swapping the two int slots would swap the arguments without any
        // error being raised.
        WeekViewPager.rangeBody((WeekViewPager) this.state[0], Conversions.intValue(this.state[1]), Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]);
        return null;
    }
}
