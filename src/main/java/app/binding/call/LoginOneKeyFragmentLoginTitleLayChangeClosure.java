/*
 * Runs a captured handleTitleLayChange call on a LoginOneKeyFragmentBindingImpl for AspectJ around
 * advice, drawing the binding, the included title binding, an int and the join point from a
 * four-slot state array.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.IncludeLoginTitleBinding;
import com.fenvetia.bedrock.databinding.LoginOneKeyFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LoginOneKeyFragmentLoginTitleLayChangeClosure extends AroundClosure {
  public LoginOneKeyFragmentLoginTitleLayChangeClosure(Object[] instance) {
    super(instance);
  }

  @Override
  public Object run(Object[] args) {
    // Slot 0 must be the LoginOneKeyFragmentBindingImpl; the boolean result is boxed because run
    // returns Object.
    final Object[] instance = this.state;
    // Four slots: slot 1 is cast to IncludeLoginTitleBinding, slot 2 goes through Conversions.intValue, and slot
    // 3 is cast to JoinPoint.
    return Conversions.booleanObject(LoginOneKeyFragmentBindingImpl.handleTitleLayChange((LoginOneKeyFragmentBindingImpl) instance[0], (IncludeLoginTitleBinding) instance[1], Conversions.intValue(instance[2]),(JoinPoint) instance[3]));
  }
}
