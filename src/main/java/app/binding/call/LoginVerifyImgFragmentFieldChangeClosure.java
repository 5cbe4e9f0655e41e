/*
 * Forwards a captured five-slot call to LoginVerifyImgFragmentBindingImpl.dispatchTitleLayChange:
 * binding, unboxed int, raw object, unboxed int and join point, returning the boolean boxed.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.LoginVerifyImgFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LoginVerifyImgFragmentFieldChangeClosure extends AroundClosure {
  public LoginVerifyImgFragmentFieldChangeClosure(Object[] instance) {
    super(instance);
  }

  /**
   * args is not consulted; only state feeds the call, so the closure must be built with the full
   * array.
   */
  @Override
  public Object run(Object[] args) {
    final Object[] instance = this.state;
    // With fewer than five slots in state this throws ArrayIndexOutOfBoundsException, and
    // dispatchTitleLayChange never runs.
    return Conversions.booleanObject(LoginVerifyImgFragmentBindingImpl.dispatchTitleLayChange((LoginVerifyImgFragmentBindingImpl) instance[0], Conversions.intValue(instance[1]), instance[2],Conversions.intValue(instance[3]),(JoinPoint) instance[4]));
  }
}
