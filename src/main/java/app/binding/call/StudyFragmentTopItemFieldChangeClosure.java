/*
 * Around closure for a top-item binding field change: run forwards the binding, local field id,
 * changed object, field id and join point captured in state to the static onFieldChangeStub.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.StudyFragmentTopItemBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudyFragmentTopItemFieldChangeClosure extends AroundClosure {
  public StudyFragmentTopItemFieldChangeClosure(Object[] instance) {
    super(instance);
  }

  @Override
  public Object run(Object[] args) {
    // state is the array given to the constructor. The args parameter of run is never read, so
    // proceeding with other arguments changes nothing.
    final Object[] instance = this.state;
    // onFieldChangeStub takes the same five-slot layout, and its result is passed through Conversions.booleanObject
    // before returning.
    return Conversions.booleanObject(StudyFragmentTopItemBindingImpl.onFieldChangeStub((StudyFragmentTopItemBindingImpl) instance[0], Conversions.intValue(instance[1]), instance[2],Conversions.intValue(instance[3]),(JoinPoint) instance[4]));
  }
}
