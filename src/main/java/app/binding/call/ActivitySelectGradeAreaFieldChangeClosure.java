/*
 * Lets around advice proceed into ActivitySelectGradeAreaBindingImpl.onFieldChange: run ignores
 * its args parameter and calls the method with the binding and values captured in state when the
 * closure was built, returning the boolean boxed as Object.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.ActivitySelectGradeAreaBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivitySelectGradeAreaFieldChangeClosure extends AroundClosure {
  public ActivitySelectGradeAreaFieldChangeClosure(Object[] instance) {
    super(instance);
  }

  @Override
  public Object run(Object[] args) {
    final Object[] instance = this.state;
    // Same five-slot layout as the other field-change invokers, here aimed at
    // ActivitySelectGradeAreaBindingImpl.
    return Conversions.booleanObject(((ActivitySelectGradeAreaBindingImpl) instance[0]).onFieldChange(Conversions.intValue(instance[1]), instance[2],Conversions.intValue(instance[3])));
  }
}
