/*
 * Resumes LoginVerifyImgFragmentBindingImpl.markTitleLayDirty from a captured four-slot array so
 * an AspectJ around advice can proceed into it; run boxes the boolean it returns.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.IncludeLoginTitleBinding;
import com.fenvetia.bedrock.databinding.LoginVerifyImgFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LoginVerifyImgFragmentTitleLayChangeClosure extends AroundClosure {
  public LoginVerifyImgFragmentTitleLayChangeClosure(Object[] instance) {
    super(instance);
  }

  /**
   * The args passed to run are unused; the binding, included title binding, int and join point all
   * come from state.
   */
  @Override
  public Object run(Object[] args) {
    final Object[] instance = this.state;
    // Takes four slots, one fewer than the field-change invokers; slot 1 is cast to
    // IncludeLoginTitleBinding.
    return Conversions.booleanObject(LoginVerifyImgFragmentBindingImpl.markTitleLayDirty((LoginVerifyImgFragmentBindingImpl) instance[0], (IncludeLoginTitleBinding) instance[1], Conversions.intValue(instance[2]),(JoinPoint) instance[3]));
  }
}
