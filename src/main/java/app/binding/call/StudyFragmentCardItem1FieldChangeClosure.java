/*
 * Packages a call to StudyFragmentCardItem1BindingImpl.onFieldChangeBody as an AspectJ
 * AroundClosure, storing its five arguments in the state array until run.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.StudyFragmentCardItem1BindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudyFragmentCardItem1FieldChangeClosure extends AroundClosure {
  public StudyFragmentCardItem1FieldChangeClosure(Object[] instance) {
    super(instance);
  }

  @Override
  public Object run(Object[] args) {
    final Object[] instance = this.state;
    // Slot 2 passes through as a plain Object, while slots 1 and 3 are unboxed with
    // Conversions.intValue; the boolean comes back boxed.
    return Conversions.booleanObject(StudyFragmentCardItem1BindingImpl.onFieldChangeBody((StudyFragmentCardItem1BindingImpl) instance[0], Conversions.intValue(instance[1]), instance[2],Conversions.intValue(instance[3]),(JoinPoint) instance[4]));
  }
}
