/*
 * Runs a captured dispatchFieldChange call on a LoginOneKeyFragmentBindingImpl for AspectJ around
 * advice, unboxing slots 1 and 3 to int and returning the boolean result as a Boolean.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.LoginOneKeyFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LoginOneKeyFragmentFieldChangeClosure extends AroundClosure {
  public LoginOneKeyFragmentFieldChangeClosure(Object[] instance) {
    super(instance);
  }

  @Override
  public Object run(Object[] args) {
    // Only the state captured at construction is read; the args parameter is ignored.
    final Object[] instance = this.state;
    // A short state array throws ArrayIndexOutOfBoundsException here, because five slots are
    // required.
    return Conversions.booleanObject(LoginOneKeyFragmentBindingImpl.dispatchFieldChange((LoginOneKeyFragmentBindingImpl) instance[0], Conversions.intValue(instance[1]), instance[2],Conversions.intValue(instance[3]),(JoinPoint) instance[4]));
  }
}
