/*
 * Around-closure that proceeds into BaseRecyclerAdapter.createViewHolder with the adapter, the
 * parent ViewGroup, the view type unboxed from slot 2 and the join point. The created holder
 * becomes the proceed result.
 */
package app.calendar.bridge;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CreateViewHolderCall extends AroundClosure {

    public CreateViewHolderCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return BaseRecyclerAdapter.createViewHolder((BaseRecyclerAdapter<?>) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
