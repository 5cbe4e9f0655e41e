/*
 * Resumes a click body: run passes the captured listener, view and join point to the static
 * OnClickListenerImpl6.onClick_aroundBody0, which takes the listener as an explicit first
 * argument.
 */
package app.binding.call;

import android.view.View;

import com.fenvetia.bedrock.databinding.LoginRegisterFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginRegisterFragmentClearPhoneNumClickClosure extends AroundClosure {
  public LoginRegisterFragmentClearPhoneNumClickClosure(Object[] instance) {
    super(instance);
  }

  @Override
  public Object run(Object[] args) {
    final Object[] instance = this.state;
    LoginRegisterFragmentBindingImpl.OnClickListenerImpl6.onClick_aroundBody0((LoginRegisterFragmentBindingImpl.OnClickListenerImpl6) instance[0], (View) instance[1],(JoinPoint) instance[2]);
    // onClick_aroundBody0 yields no value, so null is returned as run's Object result.
    return null;
  }
}
