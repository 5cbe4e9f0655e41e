/*
 * Resumes the change handler for the view model's MPhoneNumText LiveData, passing the binding,
 * LiveData, int and join point held in state and boxing the boolean it returns.
 */
package app.binding.call;

import androidx.lifecycle.MutableLiveData;

import com.fenvetia.bedrock.databinding.LoginRegisterFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LoginRegisterFragmentPhoneNumTextChangeClosure extends AroundClosure {
    public LoginRegisterFragmentPhoneNumTextChangeClosure(Object[] instance) { super(instance); }
    @Override
    public Object run(Object[] args) {
        // Slot 1 is cast to raw MutableLiveData, so its element type goes unchecked here; slot 2
        // is the int passed to onChangeLoginRegisterFragmentViewModelMPhoneNumText_aroundBody.
        Object[] state = this.state;
        // args is ignored; state alone supplies the call, so each run with unchanged state repeats
        // the same handler call.
        return Conversions.booleanObject(
            LoginRegisterFragmentBindingImpl.onChangeLoginRegisterFragmentViewModelMPhoneNumText_aroundBody(
                (LoginRegisterFragmentBindingImpl) state[0],
                (MutableLiveData) state[1],
                Conversions.intValue(state[2]),
                (JoinPoint) state[3]
            )
        );
    }
}
