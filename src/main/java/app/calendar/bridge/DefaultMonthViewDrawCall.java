/*
 * Around-closure for DefaultMonthView.drawMonth. The view, Canvas and Calendar sit in slots 0 to
 * 2, boxed ints in slots 3 and 4, a boxed boolean in slot 5 and the join point in slot 6. The
 * boolean result is boxed for the advice.
 */
package app.calendar.bridge;

import android.graphics.Canvas;

import com.fenvetia.bedrock.widget.calendar.Calendar;
import com.fenvetia.bedrock.widget.calendar.DefaultMonthView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DefaultMonthViewDrawCall extends AroundClosure {

    public DefaultMonthViewDrawCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(DefaultMonthView.drawMonth((DefaultMonthView) state[0], (Canvas) state[1], (Calendar) state[2], Conversions.intValue(state[3]), Conversions.intValue(state[4]), Conversions.booleanValue(state[5]), (JoinPoint) state[6]));
    }
}
