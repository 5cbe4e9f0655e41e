package app.binding.call;

import android.view.View;

import com.fenvetia.bedrock.databinding.LoginRegisterFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs OnClickListenerImpl3.onClick_aroundBody0, the body of the click
 * that calls onGetVerifyCodeClick on the view model.
 */
public class LoginRegisterFragmentGetVerifyCodeClickClosure extends AroundClosure
{
    public LoginRegisterFragmentGetVerifyCodeClickClosure(Object[] obj) {
        super(obj);
    }

    /**
     * obj is ignored. state[0] must be an OnClickListenerImpl3, state[1] the view and state[2] the
     * join point, or a cast fails.
     */
    @Override
    public Object run(Object[] obj) {
        LoginRegisterFragmentBindingImpl.OnClickListenerImpl3.onClick_aroundBody0((LoginRegisterFragmentBindingImpl.OnClickListenerImpl3) this.state[0],
            (View) this.state[1],
            (JoinPoint) this.state[2]);
        return null;
    }
}
