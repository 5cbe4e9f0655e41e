package app.binding.call;

import com.fenvetia.bedrock.databinding.HomeContentFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HomeContentRInvoker extends AroundClosure {
  public HomeContentRInvoker(Object[] instance) {
    super(instance);
  }

  @Override
  public Object run(Object[] args) {
    final Object[] instance = this.state;
    // Slots 1 and 3 both go through e_2.l, so no cast here catches them being swapped.
    return Conversions.booleanObject(HomeContentFragmentBindingImpl.onFieldChangeBody((HomeContentFragmentBindingImpl) instance[0], Conversions.intValue(instance[1]), instance[2],Conversions.intValue(instance[3]),(JoinPoint) instance[4]));
  }
}
