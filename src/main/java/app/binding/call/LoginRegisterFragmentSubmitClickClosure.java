package app.binding.call;

import android.view.View;

import com.fenvetia.bedrock.databinding.LoginRegisterFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that forwards to OnClickListenerImpl4.onClick_aroundBody0.
 */
public class LoginRegisterFragmentSubmitClickClosure extends AroundClosure
{
    public LoginRegisterFragmentSubmitClickClosure(Object[] obj) {
        super(obj);
    }

    /**
     * state holds an OnClickListenerImpl4, the clicked view and the join point. obj is not read, and
     * null is always returned.
     */
    @Override
    public Object run(Object[] obj) {
        LoginRegisterFragmentBindingImpl.OnClickListenerImpl4.onClick_aroundBody0((LoginRegisterFragmentBindingImpl.OnClickListenerImpl4) this.state[0],
            (View) this.state[1],
            (JoinPoint) this.state[2]);
        return null;
    }
}
