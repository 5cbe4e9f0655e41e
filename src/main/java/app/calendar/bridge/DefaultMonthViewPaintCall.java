/*
 * Around-closure for DefaultMonthView.paintMonth. The view, Canvas and Calendar sit in slots 0 to
 * 2, boxed ints in slots 3 and 4 and the join point in slot 5. The state array must follow this
 * order, and run returns null.
 */
package app.calendar.bridge;

import android.graphics.Canvas;

import com.fenvetia.bedrock.widget.calendar.Calendar;
import com.fenvetia.bedrock.widget.calendar.DefaultMonthView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DefaultMonthViewPaintCall extends AroundClosure {

    public DefaultMonthViewPaintCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DefaultMonthView.paintMonth((DefaultMonthView) state[0], (Canvas) state[1], (Calendar) state[2], Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
