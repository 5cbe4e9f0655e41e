/*
 * Holds the listener, animator and join point for a start callback. When the advice proceeds, run
 * passes them in that order to AnimatorSetListener.dispatchStart and returns null.
 */
package common.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AnimationStartClosure extends AroundClosure {

    public AnimationStartClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args) {

        AnimatorSetListener.dispatchStart((common.dialog.AnimatorSetListener)this.state[0], (android.animation.Animator)this.state[1], (JoinPoint)this.state[2]);

        return null;
    }
}
