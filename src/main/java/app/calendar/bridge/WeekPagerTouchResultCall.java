/*
 * Closure for the intercept path of WeekViewPager: run calls handleInterceptTouch with the pager,
 * the MotionEvent and the join point from state and returns the boolean boxed as an Object.
 */
package app.calendar.bridge;

import android.view.MotionEvent;

import com.fenvetia.bedrock.widget.calendar.WeekViewPager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WeekPagerTouchResultCall extends AroundClosure {
    public WeekPagerTouchResultCall(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] params) {
        return Conversions.booleanObject(WeekViewPager.handleInterceptTouch((WeekViewPager) this.state[0], (MotionEvent) this.state[1], (JoinPoint) this.state[2]));
    }
}
