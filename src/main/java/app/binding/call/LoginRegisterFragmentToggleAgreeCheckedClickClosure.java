/*
 * Closure for around advice on a login-register click listener: run forwards the stored
 * OnClickListenerImpl, View and join point to its onClick_aroundBody0.
 */
package app.binding.call;

import android.view.View;

import com.fenvetia.bedrock.databinding.LoginRegisterFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginRegisterFragmentToggleAgreeCheckedClickClosure extends AroundClosure {
    public LoginRegisterFragmentToggleAgreeCheckedClickClosure(Object[] instance) { super(instance); }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LoginRegisterFragmentBindingImpl.OnClickListenerImpl.onClick_aroundBody0(
            (LoginRegisterFragmentBindingImpl.OnClickListenerImpl) state[0],
            (View) state[1],
            (JoinPoint) state[2]
        );
        // No value comes back from the target, so null is returned.
        return null;
    }
}
