/*
 * Closure that replays a shrink animation update: run hands the ShrinkUpdateListener, the
 * ValueAnimator and the join point stored in its state array to ShrinkUpdateListener.updateHeight.
 */
package app.calendar.bridge;

import android.animation.ValueAnimator;

import com.fenvetia.bedrock.widget.calendar.ShrinkUpdateListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarLayoutAnimatorCall extends AroundClosure {
    public CalendarLayoutAnimatorCall(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] params) {
        // The params passed to run are ignored; the casts need the slots in the order listener,
        // animator, join point, or a ClassCastException follows.
        ShrinkUpdateListener.updateHeight((ShrinkUpdateListener) this.state[0], (ValueAnimator) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
