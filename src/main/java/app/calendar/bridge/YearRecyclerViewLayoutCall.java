package app.calendar.bridge;

import com.fenvetia.bedrock.widget.calendar.YearRecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-closure that calls YearRecyclerView.layoutItems with the view, two ints unboxed from
 * slots 1 and 2 by Conversions.intValue, and the join point in slot 3. run returns null.
 */
public class YearRecyclerViewLayoutCall extends AroundClosure {

    public YearRecyclerViewLayoutCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        YearRecyclerView.layoutItems((YearRecyclerView) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
