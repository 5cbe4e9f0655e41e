package app.binding.call;

import android.view.View;

import com.fenvetia.bedrock.databinding.LoginRegisterFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs OnClickListenerImpl2.onClick_aroundBody0, the body of the click
 * that calls togglePasswordLogin on the view model.
 */
public class LoginRegisterFragmentTogglePasswordLoginClickClosure extends AroundClosure
{
    /**
     * The obj parameter of run is unused; this.state must hold listener, view and join point at indexes
     * 0, 1 and 2.
     */
    public LoginRegisterFragmentTogglePasswordLoginClickClosure(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] obj) {
        LoginRegisterFragmentBindingImpl.OnClickListenerImpl2.onClick_aroundBody0((LoginRegisterFragmentBindingImpl.OnClickListenerImpl2) this.state[0],
            (View) this.state[1],
            (JoinPoint) this.state[2]);
        return null;
    }
}
