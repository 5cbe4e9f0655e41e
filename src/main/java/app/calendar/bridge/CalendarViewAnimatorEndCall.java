/*
 * Closure that runs CalendarView.AnimatorEndListener.animatorBody with the listener, the Animator
 * and the join point taken from state slots zero to two.
 */
package app.calendar.bridge;

import android.animation.Animator;

import com.fenvetia.bedrock.widget.calendar.CalendarView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarViewAnimatorEndCall extends AroundClosure {
    public CalendarViewAnimatorEndCall(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] params) {
        // Null stands for the void result, and run's own params array is never read.
        CalendarView.AnimatorEndListener.animatorBody((CalendarView.AnimatorEndListener) this.state[0], (Animator) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
