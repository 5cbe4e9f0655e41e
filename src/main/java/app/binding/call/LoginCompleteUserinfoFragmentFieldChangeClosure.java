/*
 * Runs a captured noOpFieldChange call on a LoginCompleteUserinfoFragmentBindingImpl for AspectJ
 * around advice, taking its five arguments from the state array and returning the boolean result
 * boxed.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.LoginCompleteUserinfoFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LoginCompleteUserinfoFragmentFieldChangeClosure extends AroundClosure {
  public LoginCompleteUserinfoFragmentFieldChangeClosure(Object[] instance) {
    super(instance);
  }

  @Override
  public Object run(Object[] args) {
    // Slot 0 must be the binding and slot 4 the join point, or the casts throw ClassCastException.
    final Object[] instance = this.state;
    // Slots 1 and 3 are both converted by Conversions.intValue; slot 2 is forwarded without a cast.
    return Conversions.booleanObject(LoginCompleteUserinfoFragmentBindingImpl.noOpFieldChange((LoginCompleteUserinfoFragmentBindingImpl) instance[0], Conversions.intValue(instance[1]), instance[2],Conversions.intValue(instance[3]),(JoinPoint) instance[4]));
  }
}
