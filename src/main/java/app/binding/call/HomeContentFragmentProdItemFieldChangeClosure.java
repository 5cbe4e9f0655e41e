/*
 * Runs a captured onFieldChangeInternal call on a HomeContentFragmentProdItemBindingImpl for
 * AspectJ around advice, taking its five arguments from the state array and returning the boolean
 * result boxed.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.HomeContentFragmentProdItemBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HomeContentFragmentProdItemFieldChangeClosure extends AroundClosure {
  public HomeContentFragmentProdItemFieldChangeClosure(Object[] instance) {
    super(instance);
  }

  @Override
  public Object run(Object[] args) {
    // Slots 1 and 3 are unboxed to int by Conversions.intValue, while slot 2 passes through as a
    // plain Object.
    final Object[] instance = this.state;
    // Casts slot 0 to HomeContentFragmentProdItemBindingImpl, unlike
    // HomeContentFragmentProdItemGetItemClosure, which casts it to HomeContentFragmentProdItemBinding.
    return Conversions.booleanObject(HomeContentFragmentProdItemBindingImpl.onFieldChangeInternal((HomeContentFragmentProdItemBindingImpl) instance[0], Conversions.intValue(instance[1]), instance[2],Conversions.intValue(instance[3]),(JoinPoint) instance[4]));
  }
}
