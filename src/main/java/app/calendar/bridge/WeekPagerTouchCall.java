/*
 * Closure that calls WeekViewPager.handleTouch with the stored pager, MotionEvent and join point
 * and returns the boolean answer.
 */
package app.calendar.bridge;

import android.view.MotionEvent;

import com.fenvetia.bedrock.widget.calendar.WeekViewPager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WeekPagerTouchCall extends AroundClosure {
    public WeekPagerTouchCall(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] params) {
        // Conversions.booleanObject boxes the primitive result so it can pass through run's Object
        // return type.
        return Conversions.booleanObject(WeekViewPager.handleTouch((WeekViewPager) this.state[0], (MotionEvent) this.state[1], (JoinPoint) this.state[2]));
    }
}
