/*
 * Around closure for DialogStudyRewardScoreLayerBindingImpl field changes: run rebuilds the call
 * from the captured state and calls onFieldChange directly on the binding in slot 0; the join
 * point is not passed on, so only the first four slots are used.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.DialogStudyRewardScoreLayerBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DialogStudyRewardScoreLayerFieldChangeClosure extends AroundClosure {
  public DialogStudyRewardScoreLayerFieldChangeClosure(Object[] instance) {
    super(instance);
  }

  @Override
  public Object run(Object[] args) {
    final Object[] instance = this.state;
    // The result of onFieldChange goes through Conversions.booleanObject, and slots 1 and 3 go through Conversions.intValue
    // first.
    return Conversions.booleanObject(((DialogStudyRewardScoreLayerBindingImpl) instance[0]).onFieldChange(Conversions.intValue(instance[1]), instance[2],Conversions.intValue(instance[3])));
  }
}
