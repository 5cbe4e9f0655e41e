/*
 * Around closure for a binding field change: run calls onFieldChange on the captured
 * StudyFragmentCardItem2BindingImpl with the local field id, changed object and field id from
 * state, then boxes the boolean result.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.StudyFragmentCardItem2BindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudyFragmentCardItem2FieldChangeClosure extends AroundClosure {
  public StudyFragmentCardItem2FieldChangeClosure(Object[] instance) {
    super(instance);
  }

  @Override
  public Object run(Object[] args) {
    // Slots 1 and 3 are unboxed with Conversions.intValue before the call. The args parameter is
    // ignored, so only the constructor's array decides the inputs.
    final Object[] instance = this.state;
    // Slot 0 must be a StudyFragmentCardItem2BindingImpl, not the CardItem1 binding, or the cast
    // rejects it.
    return Conversions.booleanObject(((StudyFragmentCardItem2BindingImpl) instance[0]).onFieldChange(Conversions.intValue(instance[1]), instance[2],Conversions.intValue(instance[3])));
  }
}
