/*
 * Closure for the intercept path: run calls CustomCalendarLayout.handleInterceptTouch with the
 * layout, MotionEvent and join point from state and returns the boolean result.
 */
package app.calendar.bridge;

import android.view.MotionEvent;

import com.fenvetia.bedrock.widget.calendar.CustomCalendarLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CustomCalendarTouchResultCall extends AroundClosure {
    public CustomCalendarTouchResultCall(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] params) {
        // Boxing through Conversions.booleanObject is needed because run's return type is Object,
        // so true or false leaves as a Boolean.
        return Conversions.booleanObject(CustomCalendarLayout.handleInterceptTouch((CustomCalendarLayout) this.state[0], (MotionEvent) this.state[1], (JoinPoint) this.state[2]));
    }
}
