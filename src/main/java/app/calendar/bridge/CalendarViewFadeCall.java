/*
 * Closure for CalendarView.FadeListener: run casts the state slots to the listener, the Animator
 * and the join point and calls FadeListener.animatorBody with them.
 */
package app.calendar.bridge;

import android.animation.Animator;

import com.fenvetia.bedrock.widget.calendar.CalendarView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarViewFadeCall extends AroundClosure {
    public CalendarViewFadeCall(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] params) {
        // Null is returned because the body gives no result.
        CalendarView.FadeListener.animatorBody((CalendarView.FadeListener) this.state[0], (Animator) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
