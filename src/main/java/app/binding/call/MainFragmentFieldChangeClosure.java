/*
 * Replays a captured field-change call on MainFragmentBindingImpl.dispatchFieldChange, taking all
 * five arguments from state and returning the boolean boxed.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.MainFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MainFragmentFieldChangeClosure extends AroundClosure {
  public MainFragmentFieldChangeClosure(Object[] instance) {
    super(instance);
  }

  /**
   * The args parameter is never read; values meant for dispatchFieldChange have to be placed in
   * state instead.
   */
  @Override
  public Object run(Object[] args) {
    final Object[] instance = this.state;
    // Five slots in order: binding, Conversions.intValue value, raw object, Conversions.intValue
    // value, JoinPoint.
    return Conversions.booleanObject(MainFragmentBindingImpl.dispatchFieldChange((MainFragmentBindingImpl) instance[0], Conversions.intValue(instance[1]), instance[2],Conversions.intValue(instance[3]),(JoinPoint) instance[4]));
  }
}
