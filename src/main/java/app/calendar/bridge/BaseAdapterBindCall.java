/*
 * AspectJ around-closure whose run ignores its args parameter and uses the state captured at
 * construction. Slot 0 is the adapter, slot 1 the view holder, slot 2 a boxed position and slot 3
 * the join point; they go to BaseRecyclerAdapter.bindItemToHolder, and run returns null.
 */
package app.calendar.bridge;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseAdapterBindCall extends AroundClosure {

    public BaseAdapterBindCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseRecyclerAdapter.bindItemToHolder((BaseRecyclerAdapter<?>) state[0], (RecyclerView.ViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
