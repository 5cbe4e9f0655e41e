/*
 * Around-closure for CustomWeekView.drawDayText. Slot 0 is the view, slot 1 the Canvas, slot 2 the
 * Calendar day, slot 3 a boxed int, and slots 4 and 5 boxed booleans. Unlike most closures here,
 * no JoinPoint is forwarded, and run returns null.
 */
package app.calendar.bridge;

import android.graphics.Canvas;

import com.fenvetia.bedrock.widget.calendar.Calendar;
import com.fenvetia.bedrock.widget.calendar.CustomWeekView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CustomWeekViewDayTextCall extends AroundClosure {

    public CustomWeekViewDayTextCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomWeekView.drawDayText((CustomWeekView) state[0], (Canvas) state[1], (Calendar) state[2], Conversions.intValue(state[3]), Conversions.booleanValue(state[4]), Conversions.booleanValue(state[5]));
        return null;
    }
}
