/*
 * Closure for around advice on VerifyCodeFragmentBindingImpl's field-change call: run hands the
 * stored values to onFieldChangeBody and boxes the boolean it returns for the caller.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.VerifyCodeFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VerifyCodeFragmentFieldChangeClosure extends AroundClosure {
    public VerifyCodeFragmentFieldChangeClosure(Object[] instance) { super(instance); }
    @Override
    public Object run(Object[] args) {
        // There are five slots, in order: binding, boxed int, object, boxed int and join point.
        Object[] state = this.state;
        return Conversions.booleanObject(
            VerifyCodeFragmentBindingImpl.onFieldChangeBody(
                (VerifyCodeFragmentBindingImpl) state[0],
                Conversions.intValue(state[1]),
                state[2],
                Conversions.intValue(state[3]),
                (JoinPoint) state[4]
            )
        );
    }
}
