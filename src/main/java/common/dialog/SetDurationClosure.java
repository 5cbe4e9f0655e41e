/*
 * Run target for the around advice on BaseAnimatorSet.setDuration. It reads the set, boxed
 * duration and join point in the order setDuration stored them. It unboxes the long and returns
 * the result of applyDuration, which is the same set.
 */
package common.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetDurationClosure extends AroundClosure {

    public SetDurationClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args) {

        Object baseAnimatorSet = this.state[0];
        Object durationArg = this.state[1];
        JoinPoint joinPoint = (JoinPoint)this.state[2];

        return BaseAnimatorSet.applyDuration((BaseAnimatorSet)baseAnimatorSet, Conversions.longValue(durationArg), joinPoint);

    }
}
