/*
 * Resumes the change handler for the view model's MIsPasswordLogin LiveData: run rebuilds the four
 * arguments from state and returns the handler's boolean boxed via Conversions.booleanObject.
 */
package app.binding.call;

import androidx.lifecycle.MutableLiveData;

import com.fenvetia.bedrock.databinding.LoginRegisterFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LoginRegisterFragmentIsPasswordLoginChangeClosure extends AroundClosure {
    /**
     * The constructor only hands the array to AroundClosure, which keeps it as state; all four
     * slots must be filled before run is invoked.
     */
    public LoginRegisterFragmentIsPasswordLoginChangeClosure(Object[] instance) { super(instance); }
    @Override
    public Object run(Object[] args) {
        // onChangeLoginRegisterFragmentViewModelMIsPasswordLogin_aroundBody takes the LiveData at slot 1 and an int at slot 2; keep this
        // order in step with the captured array.
        Object[] state = this.state;
        return Conversions.booleanObject(
            LoginRegisterFragmentBindingImpl.onChangeLoginRegisterFragmentViewModelMIsPasswordLogin_aroundBody(
                (LoginRegisterFragmentBindingImpl) state[0],
                (MutableLiveData) state[1],
                Conversions.intValue(state[2]),
                (JoinPoint) state[3]
            )
        );
    }
}
