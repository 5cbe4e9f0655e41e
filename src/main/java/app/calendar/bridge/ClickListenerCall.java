/*
 * Around-closure that proceeds into ItemViewClickListener.dispatchClick. It passes the captured
 * listener, the clicked View and the join point from slots 0 to 2, then returns null.
 */
package app.calendar.bridge;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickListenerCall extends AroundClosure {

    public ClickListenerCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseRecyclerAdapter.ItemViewClickListener.dispatchClick((BaseRecyclerAdapter.ItemViewClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
