/*
 * Around-closure for CustomWeekView.drawSelectionBackground, taking the view, Canvas, Calendar, an
 * int from slot 3 and a boolean from slot 4, with no join point. The boolean result is boxed so
 * the advice can return it from proceed.
 */
package app.calendar.bridge;

import android.graphics.Canvas;

import com.fenvetia.bedrock.widget.calendar.Calendar;
import com.fenvetia.bedrock.widget.calendar.CustomWeekView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CustomWeekViewSelectionCall extends AroundClosure {

    public CustomWeekViewSelectionCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(CustomWeekView.drawSelectionBackground((CustomWeekView) state[0], (Canvas) state[1], (Calendar) state[2], Conversions.intValue(state[3]), Conversions.booleanValue(state[4])));
    }
}
