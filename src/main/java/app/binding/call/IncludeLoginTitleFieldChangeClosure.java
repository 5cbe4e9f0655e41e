/*
 * Closure for around advice on the login title include's field-change call: it forwards the stored
 * state to IncludeLoginTitleBindingImpl.onFieldChangeAdvice and boxes its boolean result.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.IncludeLoginTitleBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IncludeLoginTitleFieldChangeClosure extends AroundClosure {
    public IncludeLoginTitleFieldChangeClosure(Object[] instance) { super(instance); }
    @Override
    public Object run(Object[] args) {
        // There are five slots: binding, boxed int, object, boxed int and join point. A wrong type
        // at any slot throws at its cast.
        Object[] state = this.state;
        return Conversions.booleanObject(
            IncludeLoginTitleBindingImpl.onFieldChangeAdvice(
                (IncludeLoginTitleBindingImpl) state[0],
                Conversions.intValue(state[1]),
                state[2],
                Conversions.intValue(state[3]),
                (JoinPoint) state[4]
            )
        );
    }
}
