package app.calendar.bridge;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure resuming YearAdapter.createItemHolder; state holds adapter, parent, boxed
 * viewType, then the join point.
 */
public class ViewHolderFactoryInvoker extends AroundClosure {
    public ViewHolderFactoryInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return YearAdapter.createYearViewHolder((YearAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
