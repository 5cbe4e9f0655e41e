/*
 * Around-closure that calls Calendar.setLeapMonth_aroundBody10 with the Calendar in slot 0, an int
 * unboxed from slot 1 and the join point in slot 2, then returns null.
 */
package app.calendar.bridge;

import com.fenvetia.bedrock.widget.calendar.Calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetLeapMonthCall extends AroundClosure {

    public SetLeapMonthCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Calendar.setLeapMonth_aroundBody10((Calendar) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
