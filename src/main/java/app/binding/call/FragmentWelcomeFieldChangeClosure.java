/*
 * Lets around advice proceed into FragmentWelcomeBindingImpl.fieldChangeHook by rebuilding that
 * call from the state array given to the constructor, then boxing the boolean it returns.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.FragmentWelcomeBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FragmentWelcomeFieldChangeClosure extends AroundClosure {
    public FragmentWelcomeFieldChangeClosure(Object[] instance) { super(instance); }
    @Override
    public Object run(Object[] args) {
        // Every value for the call comes from this stored state, not from run's own arguments.
        Object[] state = this.state;
        return Conversions.booleanObject(
            FragmentWelcomeBindingImpl.fieldChangeHook(
                (FragmentWelcomeBindingImpl) state[0],
                Conversions.intValue(state[1]),
                state[2],
                Conversions.intValue(state[3]),
                (JoinPoint) state[4]
            )
        );
    }
}
