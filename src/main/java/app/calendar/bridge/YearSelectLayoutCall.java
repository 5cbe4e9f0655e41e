/*
 * Around-closure that proceeds into YearSelectLayout.bindListener, passing the layout in slot 0, a
 * YearRecyclerView.YearSelectListener in slot 1 and the join point in slot 2. run then returns
 * null.
 */
package app.calendar.bridge;

import com.fenvetia.bedrock.widget.calendar.YearRecyclerView;
import com.fenvetia.bedrock.widget.calendar.YearSelectLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class YearSelectLayoutCall extends AroundClosure {

    public YearSelectLayoutCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        YearSelectLayout.bindListener((YearSelectLayout) state[0], (YearRecyclerView.YearSelectListener) state[1], (JoinPoint) state[2]);
        return null;
    }
}
