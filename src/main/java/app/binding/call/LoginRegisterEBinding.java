package app.binding.call;

import android.view.View;

import com.fenvetia.bedrock.databinding.LoginRegisterFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that forwards to OnClickListenerImpl3.dispatchClick.
 */
public class LoginRegisterEBinding extends AroundClosure
{
    public LoginRegisterEBinding(Object[] obj) {
        super(obj);
    }

    /**
     * obj is ignored. a_4[0] must be an OnClickListenerImpl3, a_4[1] the view and a_4[2] the join
     * point, or a cast fails.
     */
    @Override
    public Object run(Object[] obj) {
        LoginRegisterFragmentBindingImpl.OnClickListenerImpl3.onClick_aroundBody0((LoginRegisterFragmentBindingImpl.OnClickListenerImpl3) this.state[0],
            (View) this.state[1],
            (JoinPoint) this.state[2]);
        return null;
    }
}
