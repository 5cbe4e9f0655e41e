/*
 * Closure for a MonthView click: run passes the view, the clicked View and the join point from its
 * state array to MonthView.clickBody and returns null.
 */
package app.calendar.bridge;

import android.view.View;

import com.fenvetia.bedrock.widget.calendar.MonthView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonthViewClickCall extends AroundClosure {
    public MonthViewClickCall(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] params) {
        MonthView.clickBody((MonthView) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
