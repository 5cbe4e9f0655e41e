/*
 * Closure for WeekViewPager.PageChangeHandler.indexBody: run takes the handler from slot zero, an
 * int unboxed from slot one and the join point from slot two.
 */
package app.calendar.bridge;

import com.fenvetia.bedrock.widget.calendar.WeekViewPager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WeekPagerIndexCall extends AroundClosure {
    public WeekPagerIndexCall(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] params) {
        // The params array passed to run is ignored; only the captured state is used, and null is
        // returned.
        WeekViewPager.PageChangeHandler.indexBody((WeekViewPager.PageChangeHandler) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
