/*
 * Around-closure that calls YearSelectLayout.update with the layout, two ints unboxed from slots 1
 * and 2, and the join point from slot 3. It returns null to the advice.
 */
package app.calendar.bridge;

import com.fenvetia.bedrock.widget.calendar.YearSelectLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class YearSelectLayoutUpdateCall extends AroundClosure {

    public YearSelectLayoutUpdateCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        YearSelectLayout.update((YearSelectLayout) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
