/*
 * Closure that runs CustomCalendarLayout.handleTouch on the stored layout, MotionEvent and join
 * point and returns the body's boolean answer.
 */
package app.calendar.bridge;

import android.view.MotionEvent;

import com.fenvetia.bedrock.widget.calendar.CustomCalendarLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CustomCalendarTouchCall extends AroundClosure {
    public CustomCalendarTouchCall(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] params) {
        // Conversions.booleanObject boxes the primitive, since run must return an Object; params
        // are not used.
        return Conversions.booleanObject(CustomCalendarLayout.handleTouch((CustomCalendarLayout) this.state[0], (MotionEvent) this.state[1], (JoinPoint) this.state[2]));
    }
}
