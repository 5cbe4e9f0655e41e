/*
 * Runs a captured dispatchTitleLayoutChange call on a LoginChooseChildFragmentBindingImpl for
 * AspectJ around advice, reading five arguments from the state array and returning the boolean
 * result boxed.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.LoginChooseChildFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LoginChooseChildFragmentFieldChangeClosure extends AroundClosure {
  public LoginChooseChildFragmentFieldChangeClosure(Object[] instance) {
    super(instance);
  }

  @Override
  public Object run(Object[] args) {
    // Slots 1 and 3 are unboxed to int by Conversions.intValue before the call, and slot 4 must be
    // the join point.
    final Object[] instance = this.state;
    // Five slots; slot 2 reaches dispatchTitleLayoutChange uncast, so any object, including null,
    // gets past this step.
    return Conversions.booleanObject(LoginChooseChildFragmentBindingImpl.dispatchTitleLayoutChange((LoginChooseChildFragmentBindingImpl) instance[0], Conversions.intValue(instance[1]), instance[2],Conversions.intValue(instance[3]),(JoinPoint) instance[4]));
  }
}
