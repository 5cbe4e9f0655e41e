/*
 * Replays an intercepted onFieldChange call on an ActivityMineLiveListBindingImpl from the array
 * captured at construction, unboxing the two int ids and boxing the boolean result so the around
 * advice can return it as Object.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.ActivityMineLiveListBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityMineLiveListFieldChangeClosure extends AroundClosure {
  public ActivityMineLiveListFieldChangeClosure(Object[] instance) {
    super(instance);
  }

  @Override
  public Object run(Object[] args) {
    final Object[] instance = this.state;
    // Reads five slots: 1 and 3 pass through Conversions.intValue, slot 2 goes through uncast.
    return Conversions.booleanObject(((ActivityMineLiveListBindingImpl) instance[0]).onFieldChange(Conversions.intValue(instance[1]), instance[2],Conversions.intValue(instance[3])));
  }
}
