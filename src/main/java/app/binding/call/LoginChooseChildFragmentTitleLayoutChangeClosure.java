/*
 * Runs a captured markTitleLayoutDirty call on a LoginChooseChildFragmentBindingImpl for AspectJ
 * around advice; the binding, the included title binding, an int and the join point come from a
 * four-slot state array.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.IncludeLoginTitleBinding;
import com.fenvetia.bedrock.databinding.LoginChooseChildFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LoginChooseChildFragmentTitleLayoutChangeClosure extends AroundClosure {
  public LoginChooseChildFragmentTitleLayoutChangeClosure(Object[] instance) {
    super(instance);
  }

  @Override
  public Object run(Object[] args) {
    // Slot 2 is unboxed by Conversions.intValue and slot 3 is cast to JoinPoint; the args
    // parameter plays no part.
    final Object[] instance = this.state;
    // Slot 1 must hold an IncludeLoginTitleBinding; the result of markTitleLayoutDirty is passed
    // through Conversions.booleanObject before returning.
    return Conversions.booleanObject(LoginChooseChildFragmentBindingImpl.markTitleLayoutDirty((LoginChooseChildFragmentBindingImpl) instance[0], (IncludeLoginTitleBinding) instance[1], Conversions.intValue(instance[2]),(JoinPoint) instance[3]));
  }
}
