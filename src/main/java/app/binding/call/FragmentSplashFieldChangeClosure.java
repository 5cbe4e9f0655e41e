/*
 * Replays a captured field-change call for around advice, passing the stored state to
 * FragmentSplashBindingImpl.fieldChangeHook and returning its boolean as a Boolean object.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.FragmentSplashBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FragmentSplashFieldChangeClosure extends AroundClosure {
    public FragmentSplashFieldChangeClosure(Object[] instance) { super(instance); }
    @Override
    public Object run(Object[] args) {
        // Slots 1 and 3 hold boxed ints, which Conversions.intValue unboxes; slot 2 passes through
        // untyped.
        Object[] state = this.state;
        return Conversions.booleanObject(
            FragmentSplashBindingImpl.fieldChangeHook(
                (FragmentSplashBindingImpl) state[0],
                Conversions.intValue(state[1]),
                state[2],
                Conversions.intValue(state[3]),
                (JoinPoint) state[4]
            )
        );
    }
}
