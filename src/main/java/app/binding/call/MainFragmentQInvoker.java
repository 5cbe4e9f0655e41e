package app.binding.call;

import com.fenvetia.bedrock.databinding.MainFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MainFragmentQInvoker extends AroundClosure {
  public MainFragmentQInvoker(Object[] instance) {
    super(instance);
  }

  @Override
  public Object run(Object[] args) {
    final Object[] instance = this.state;
    // Five slots in order: binding, e_2.l value, raw object, e_2.l value, c_2.
    return Conversions.booleanObject(MainFragmentBindingImpl.dispatchFieldChange((MainFragmentBindingImpl) instance[0], Conversions.intValue(instance[1]), instance[2],Conversions.intValue(instance[3]),(JoinPoint) instance[4]));
  }
}
