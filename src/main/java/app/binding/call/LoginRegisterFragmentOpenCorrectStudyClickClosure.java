package app.binding.call;

import android.view.View;

import com.fenvetia.bedrock.databinding.LoginRegisterFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs OnClickListenerImpl5.onClick_aroundBody0, the body of the click
 * that calls openCorrectStudy on the view model.
 */
public class LoginRegisterFragmentOpenCorrectStudyClickClosure extends AroundClosure
{
    public LoginRegisterFragmentOpenCorrectStudyClickClosure(Object[] obj) {
        super(obj);
    }

    /**
     * Slot 0 is an OnClickListenerImpl5, slot 1 the view and slot 2 the join point. The obj
     * parameter plays no part.
     */
    @Override
    public Object run(Object[] obj) {
        LoginRegisterFragmentBindingImpl.OnClickListenerImpl5.onClick_aroundBody0((LoginRegisterFragmentBindingImpl.OnClickListenerImpl5) this.state[0],
            (View) this.state[1],
            (JoinPoint) this.state[2]);
        return null;
    }
}
