/*
 * Carries one intercepted field-change call on a CommonWebviewFragmentBindingImpl; when advice
 * proceeds, run casts slot 0 to the binding, unboxes the ids in slots 1 and 3 and calls
 * onFieldChange with the changed object from slot 2.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.CommonWebviewFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CommonWebviewFragmentFieldChangeClosure extends AroundClosure {
  public CommonWebviewFragmentFieldChangeClosure(Object[] instance) {
    super(instance);
  }

  @Override
  public Object run(Object[] args) {
    final Object[] instance = this.state;
    // Passes slots 1 to 3 to onFieldChange and hands back its result through Conversions.booleanObject.
    return Conversions.booleanObject(((CommonWebviewFragmentBindingImpl) instance[0]).onFieldChange(Conversions.intValue(instance[1]), instance[2],Conversions.intValue(instance[3])));
  }
}
