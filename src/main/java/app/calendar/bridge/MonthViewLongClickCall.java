/*
 * Closure that calls MonthView.longClickBody with the stored MonthView, the clicked View and the
 * join point.
 */
package app.calendar.bridge;

import android.view.View;

import com.fenvetia.bedrock.widget.calendar.MonthView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MonthViewLongClickCall extends AroundClosure {
    public MonthViewLongClickCall(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] params) {
        // The boolean result is boxed with Conversions.booleanObject so it can leave run as an
        // Object.
        return Conversions.booleanObject(MonthView.longClickBody((MonthView) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]));
    }
}
