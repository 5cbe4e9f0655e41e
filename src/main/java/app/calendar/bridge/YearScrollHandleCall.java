package app.calendar.bridge;

import com.fenvetia.bedrock.widget.calendar.YearRecyclerView.YearScrollHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure for YearScrollHandler.scrollTo: handler, boxed int, slot 2 converted through
 * Conversions.longValue, then the join point; returns null.
 */
public class YearScrollHandleCall extends AroundClosure {

    public YearScrollHandleCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        YearScrollHandler.scrollTo((YearScrollHandler) state[0], Conversions.intValue(state[1]), Conversions.longValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
