/*
 * Holds the arguments of an intercepted field-change call on DialogStudyRewardLayerBindingImpl
 * and, when the advice proceeds, passes them with the join point to the static
 * canHandleFieldChange; the args given to run are not consulted, only the captured state.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.DialogStudyRewardLayerBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DialogStudyRewardLayerFieldChangeClosure extends AroundClosure {
  public DialogStudyRewardLayerFieldChangeClosure(Object[] instance) {
    super(instance);
  }

  @Override
  public Object run(Object[] args) {
    final Object[] instance = this.state;
    // Five slots in canHandleFieldChange parameter order; its result is returned through Conversions.booleanObject.
    return Conversions.booleanObject(DialogStudyRewardLayerBindingImpl.canHandleFieldChange((DialogStudyRewardLayerBindingImpl) instance[0], Conversions.intValue(instance[1]), instance[2],Conversions.intValue(instance[3]),(JoinPoint) instance[4]));
  }
}
