package app.binding.call;

import androidx.lifecycle.MutableLiveData;

import com.fenvetia.bedrock.databinding.LoginRegisterFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LoginRegisterFragmentVerifyCodeText1ChangeClosure extends AroundClosure {
    public LoginRegisterFragmentVerifyCodeText1ChangeClosure(Object[] instance) { super(instance); }
    @Override
    public Object run(Object[] args) {
        // Targets onChangeLoginRegisterFragmentViewModelMVerifyCodeText1_aroundBody with the four-slot LiveData layout; a mismatch between
        // the captured types and these casts surfaces only at run time.
        Object[] state = this.state;
        return Conversions.booleanObject(
            LoginRegisterFragmentBindingImpl.onChangeLoginRegisterFragmentViewModelMVerifyCodeText1_aroundBody(
                (LoginRegisterFragmentBindingImpl) state[0],
                (MutableLiveData) state[1],
                Conversions.intValue(state[2]),
                (JoinPoint) state[3]
            )
        );
    }
}
