/*
 * Proceeds a woven field-change call on DialogLayerSelectLiveTimeBindingImpl by calling its static
 * canHandleFieldChange, which takes the binding and the join point as explicit parameters, so the
 * captured state must hold five entries in parameter order; the boolean comes back boxed.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.DialogLayerSelectLiveTimeBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DialogLayerSelectLiveTimeFieldChangeClosure extends AroundClosure {
  public DialogLayerSelectLiveTimeFieldChangeClosure(Object[] instance) {
    super(instance);
  }

  @Override
  public Object run(Object[] args) {
    final Object[] instance = this.state;
    // canHandleFieldChange receives the five slots unchanged, except that slots 1 and 3 pass
    // through Conversions.intValue.
    return Conversions.booleanObject(DialogLayerSelectLiveTimeBindingImpl.canHandleFieldChange((DialogLayerSelectLiveTimeBindingImpl) instance[0], Conversions.intValue(instance[1]), instance[2],Conversions.intValue(instance[3]),(JoinPoint) instance[4]));
  }
}
