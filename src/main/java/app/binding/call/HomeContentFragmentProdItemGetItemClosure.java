/*
 * Runs a captured getHomeContentProdItemBody call for AspectJ around advice, reading the binding
 * and join point from its state array and handing back whatever object that call returns.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.HomeContentFragmentProdItemBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeContentFragmentProdItemGetItemClosure extends AroundClosure {
  public HomeContentFragmentProdItemGetItemClosure(Object[] instance) {
    super(instance);
  }

  @Override
  public Object run(Object[] args) {
    // The args parameter is unused; only the captured state drives the call.
    final Object[] instance = this.state;
    // Only two slots, and getHomeContentProdItemBody's result is returned as is, without
    // Conversions.booleanObject.
    return HomeContentFragmentProdItemBinding.getHomeContentProdItemBody((HomeContentFragmentProdItemBinding) instance[0],(JoinPoint) instance[1]);
  }
}
