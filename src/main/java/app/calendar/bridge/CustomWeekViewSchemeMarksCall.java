/*
 * Around-closure for CustomWeekView.drawSchemeMarks. It passes the view, Canvas and Calendar from
 * slots 0 to 2 and the int unboxed from slot 3. No join point is forwarded, and run returns null.
 */
package app.calendar.bridge;

import android.graphics.Canvas;

import com.fenvetia.bedrock.widget.calendar.Calendar;
import com.fenvetia.bedrock.widget.calendar.CustomWeekView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CustomWeekViewSchemeMarksCall extends AroundClosure {

    public CustomWeekViewSchemeMarksCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomWeekView.drawSchemeMarks((CustomWeekView) state[0], (Canvas) state[1], (Calendar) state[2], Conversions.intValue(state[3]));
        return null;
    }
}
