/*
 * Closure for around advice on one of the login-register binding's click listeners: run passes the
 * stored OnClickListenerImpl1, View and join point to onClick_aroundBody0.
 */
package app.binding.call;

import android.view.View;

import com.fenvetia.bedrock.databinding.LoginRegisterFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginRegisterFragmentClearVerifyCodeClickClosure extends AroundClosure {
    public LoginRegisterFragmentClearVerifyCodeClickClosure(Object[] instance) { super(instance); }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LoginRegisterFragmentBindingImpl.OnClickListenerImpl1.onClick_aroundBody0(
            (LoginRegisterFragmentBindingImpl.OnClickListenerImpl1) state[0],
            (View) state[1],
            (JoinPoint) state[2]
        );
        // The target is void, so run returns null.
        return null;
    }
}
