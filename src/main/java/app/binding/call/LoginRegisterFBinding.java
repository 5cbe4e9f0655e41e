package app.binding.call;

import android.view.View;

import com.fenvetia.bedrock.databinding.LoginRegisterFragmentBindingImpl;

import o.a.b.JoinPoint;
import o.a.c.b.AroundClosure;

/**
 * Around closure that forwards to OnClickListenerImpl4.dispatchClick.
 */
public class LoginRegisterFBinding extends AroundClosure
{
    public LoginRegisterFBinding(Object[] obj) {
        super(obj);
    }

    /**
     * a_4 holds an OnClickListenerImpl4, the clicked view and the join point. obj is not read, and
     * null is always returned.
     */
    @Override
    public Object run(Object[] obj) {
        LoginRegisterFragmentBindingImpl.OnClickListenerImpl4.dispatchClick((LoginRegisterFragmentBindingImpl.OnClickListenerImpl4) this.a_4[0],
            (View) this.a_4[1],
            (JoinPoint) this.a_4[2]);
        return null;
    }
}
