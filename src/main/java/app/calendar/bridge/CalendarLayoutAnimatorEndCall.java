/*
 * Closure whose run forwards the stored ShrinkEndListener, Animator and join point to
 * ShrinkEndListener.onAnimationEndBody and returns null, as that body yields no value.
 */
package app.calendar.bridge;

import android.animation.Animator;

import com.fenvetia.bedrock.widget.calendar.ShrinkEndListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarLayoutAnimatorEndCall extends AroundClosure {
    public CalendarLayoutAnimatorEndCall(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] params) {
        // Slots are read by fixed position, and the params array passed to run is never used.
        ShrinkEndListener.onAnimationEndBody((ShrinkEndListener) this.state[0], (Animator) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
