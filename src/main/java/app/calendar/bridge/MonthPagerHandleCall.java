/*
 * Around-closure that calls MonthPagerHandler.handle with the handler in slot 0, an int unboxed
 * from slot 1 and the join point in slot 2. run returns null to the advice.
 */
package app.calendar.bridge;

import com.fenvetia.bedrock.widget.calendar.MonthViewPager.MonthPagerHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MonthPagerHandleCall extends AroundClosure {

    public MonthPagerHandleCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MonthPagerHandler.handle((MonthPagerHandler) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
