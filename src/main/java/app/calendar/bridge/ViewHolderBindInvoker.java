package app.calendar.bridge;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvetia.bedrock.widget.calendar.Month;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure resuming YearAdapter.bindItem; state holds adapter, holder, item, boxed position,
 * then the join point.
 */
public class ViewHolderBindInvoker extends AroundClosure {
    public ViewHolderBindInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        YearAdapter.bindYearItem((YearAdapter) state[0], (RecyclerView.ViewHolder) state[1], (Month) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
