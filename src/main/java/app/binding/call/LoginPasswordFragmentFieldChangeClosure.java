/*
 * Unpacks a captured five-slot state array and forwards it to
 * LoginPasswordFragmentBindingImpl.dispatchFieldChange, so an AspectJ around advice can resume
 * that field-change body by calling run.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.LoginPasswordFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LoginPasswordFragmentFieldChangeClosure extends AroundClosure {
  public LoginPasswordFragmentFieldChangeClosure(Object[] instance) {
    super(instance);
  }

  /**
   * The args parameter is never read; all arguments come from state, and the boxed boolean from
   * dispatchFieldChange is what the proceeding caller receives.
   */
  @Override
  public Object run(Object[] args) {
    final Object[] instance = this.state;
    // Five slots; a mistyped slot 0 or 4 throws ClassCastException before dispatchFieldChange is
    // reached.
    return Conversions.booleanObject(LoginPasswordFragmentBindingImpl.dispatchFieldChange((LoginPasswordFragmentBindingImpl) instance[0], Conversions.intValue(instance[1]), instance[2],Conversions.intValue(instance[3]),(JoinPoint) instance[4]));
  }
}
