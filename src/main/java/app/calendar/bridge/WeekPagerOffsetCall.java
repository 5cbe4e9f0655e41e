/*
 * Closure that calls PageChangeHandler.offsetBody with the stored handler, an int unboxed by
 * Conversions.intValue from slot one and the join point from slot two, then returns null.
 */
package app.calendar.bridge;

import com.fenvetia.bedrock.widget.calendar.WeekViewPager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WeekPagerOffsetCall extends AroundClosure {
    public WeekPagerOffsetCall(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] params) {
        WeekViewPager.PageChangeHandler.offsetBody((WeekViewPager.PageChangeHandler) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
