package app.calendar.bridge;

import com.fenvetia.bedrock.widget.calendar.CalendarLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CalendarLayoutDownTouchCall extends AroundClosure {
    public CalendarLayoutDownTouchCall(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] params) {
        // state[1] is the single argument, converted with Conversions.floatValue rather than intValue; state[2]
        // holds the JoinPoint.
        CalendarLayout.applyDownTouch((CalendarLayout) this.state[0], Conversions.floatValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
