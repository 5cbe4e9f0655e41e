/*
 * Forwards a captured four-slot state array to
 * LoginPasswordFragmentBindingImpl.handleTitleLayChange and returns its boolean boxed, letting an
 * AspectJ around advice resume that body through run.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.IncludeLoginTitleBinding;
import com.fenvetia.bedrock.databinding.LoginPasswordFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LoginPasswordFragmentTitleLayChangeClosure extends AroundClosure {
  public LoginPasswordFragmentTitleLayChangeClosure(Object[] instance) {
    super(instance);
  }

  /**
   * The args array given to run is not read, so repeated calls with unchanged state repeat the
   * same handleTitleLayChange call.
   */
  @Override
  public Object run(Object[] args) {
    final Object[] instance = this.state;
    // Four slots in handleTitleLayChange parameter order: the binding, an
    // IncludeLoginTitleBinding, a Conversions.intValue value and a JoinPoint.
    return Conversions.booleanObject(LoginPasswordFragmentBindingImpl.handleTitleLayChange((LoginPasswordFragmentBindingImpl) instance[0], (IncludeLoginTitleBinding) instance[1], Conversions.intValue(instance[2]),(JoinPoint) instance[3]));
  }
}
