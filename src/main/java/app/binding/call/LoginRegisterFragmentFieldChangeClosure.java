/*
 * Closure for around advice on the login-register binding's field-change call: run forwards the
 * five stored values to fieldChange_aroundBody0 and boxes its boolean result for the advice.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.LoginRegisterFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LoginRegisterFragmentFieldChangeClosure extends AroundClosure {
    public LoginRegisterFragmentFieldChangeClosure(Object[] instance) { super(instance); }
    @Override
    public Object run(Object[] args) {
        // Slot layout is binding, boxed int, object, boxed int and join point, and the order
        // matters for the casts.
        Object[] state = this.state;
        return Conversions.booleanObject(
            LoginRegisterFragmentBindingImpl.fieldChange_aroundBody0(
                (LoginRegisterFragmentBindingImpl) state[0],
                Conversions.intValue(state[1]),
                state[2],
                Conversions.intValue(state[3]),
                (JoinPoint) state[4]
            )
        );
    }
}
