/*
 * Proceeds a woven field-change call on HomeContentFragmentBindingImpl by handing the five
 * captured values, binding first and join point last, to the static onFieldChangeBody, then boxing
 * its boolean so it can travel back through the around advice as Object.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.HomeContentFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HomeContentFragmentFieldChangeClosure extends AroundClosure {
  public HomeContentFragmentFieldChangeClosure(Object[] instance) {
    super(instance);
  }

  @Override
  public Object run(Object[] args) {
    final Object[] instance = this.state;
    // Slots 1 and 3 both go through Conversions.intValue, so no cast here catches them being swapped.
    return Conversions.booleanObject(HomeContentFragmentBindingImpl.onFieldChangeBody((HomeContentFragmentBindingImpl) instance[0], Conversions.intValue(instance[1]), instance[2],Conversions.intValue(instance[3]),(JoinPoint) instance[4]));
  }
}
