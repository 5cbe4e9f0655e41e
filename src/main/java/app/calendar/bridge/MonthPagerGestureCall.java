/*
 * Around-closure that proceeds into MonthViewPager.handleGesture with the pager, the MotionEvent
 * and the join point from slots 0 to 2. The boolean result is boxed so the advice returns an
 * Object.
 */
package app.calendar.bridge;

import android.view.MotionEvent;

import com.fenvetia.bedrock.widget.calendar.MonthViewPager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MonthPagerGestureCall extends AroundClosure {

    public MonthPagerGestureCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(MonthViewPager.handleGesture((MonthViewPager) state[0], (MotionEvent) state[1], (JoinPoint) state[2]));
    }
}
