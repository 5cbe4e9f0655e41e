/*
 * Closure for around advice on the login-register binding's LiveData change callback for the
 * verify-code text: run passes the stored binding, MutableLiveData and int to the target and boxes
 * its boolean.
 */
package app.binding.call;

import androidx.lifecycle.MutableLiveData;

import com.fenvetia.bedrock.databinding.LoginRegisterFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LoginRegisterFragmentGetVerifyCodeTextChangeClosure extends AroundClosure {
    public LoginRegisterFragmentGetVerifyCodeTextChangeClosure(Object[] instance) { super(instance); }
    @Override
    public Object run(Object[] args) {
        // There are four slots: binding, LiveData, boxed int and join point. The LiveData is cast
        // to the raw type, with no type argument.
        Object[] state = this.state;
        return Conversions.booleanObject(
            LoginRegisterFragmentBindingImpl.onChangeLoginRegisterFragmentViewModelMGetVerifyCodeText_aroundBody(
                (LoginRegisterFragmentBindingImpl) state[0],
                (MutableLiveData) state[1],
                Conversions.intValue(state[2]),
                (JoinPoint) state[3]
            )
        );
    }
}
