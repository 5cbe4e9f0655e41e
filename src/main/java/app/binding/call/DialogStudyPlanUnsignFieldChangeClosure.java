/*
 * Packages a call to DialogStudyPlanUnsignBindingImpl.canHandleFieldChange as an AspectJ
 * AroundClosure, holding its five arguments in the state array until run is called.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.DialogStudyPlanUnsignBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DialogStudyPlanUnsignFieldChangeClosure extends AroundClosure {
  public DialogStudyPlanUnsignFieldChangeClosure(Object[] instance) {
    super(instance);
  }

  @Override
  public Object run(Object[] args) {
    final Object[] instance = this.state;
    // The args parameter is ignored; slots 1 and 3 are unboxed to int, and the boolean result is
    // boxed back to a Boolean.
    return Conversions.booleanObject(DialogStudyPlanUnsignBindingImpl.canHandleFieldChange((DialogStudyPlanUnsignBindingImpl) instance[0], Conversions.intValue(instance[1]), instance[2],Conversions.intValue(instance[3]),(JoinPoint) instance[4]));
  }
}
