/*
 * Replays a captured field-change call for around advice: run feeds the stored state to
 * FragmentSelectGradeBindingImpl.fieldChangeHook and boxes its boolean result.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.FragmentSelectGradeBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FragmentSelectGradeFieldChangeClosure extends AroundClosure {
    public FragmentSelectGradeFieldChangeClosure(Object[] instance) { super(instance); }
    @Override
    public Object run(Object[] args) {
        // Expected slots are binding, boxed int, object, boxed int and join point, in that order;
        // any other layout fails on a cast.
        Object[] state = this.state;
        return Conversions.booleanObject(
            FragmentSelectGradeBindingImpl.fieldChangeHook(
                (FragmentSelectGradeBindingImpl) state[0],
                Conversions.intValue(state[1]),
                state[2],
                Conversions.intValue(state[3]),
                (JoinPoint) state[4]
            )
        );
    }
}
