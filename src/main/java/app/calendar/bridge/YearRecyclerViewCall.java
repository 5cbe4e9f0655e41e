package app.calendar.bridge;

import com.fenvetia.bedrock.widget.calendar.YearRecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-closure that proceeds into YearRecyclerView.select with the view in slot 0, a
 * YearSelectListener in slot 1 and the join point in slot 2, then returns null.
 */
public class YearRecyclerViewCall extends AroundClosure {

    public YearRecyclerViewCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        YearRecyclerView.select((YearRecyclerView) state[0], (YearRecyclerView.YearSelectListener) state[1], (JoinPoint) state[2]);
        return null;
    }
}
