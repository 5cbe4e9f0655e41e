/*
 * Runs a captured setProdItemInternal call for AspectJ around advice, passing the binding, the
 * product item and the join point held in its state array.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.HomeContentFragmentProdItemBindingImpl;
import com.fenvetia.bedrock.home.viewmodel.HomeContentFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeContentFragmentProdItemSetItemClosure extends AroundClosure {
  /**
   * The three slots are fixed when the closure is created; run reads them and never its own args.
   */
  public HomeContentFragmentProdItemSetItemClosure(Object[] instance) {
    super(instance);
  }

  @Override
  public Object run(Object[] args) {
    final Object[] instance = this.state;
    // Three slots; slot 1 must be a HomeContentFragmentViewModel.HomeContentProdItem. run returns
    // null once setProdItemInternal returns.
    HomeContentFragmentProdItemBindingImpl.setProdItemInternal((HomeContentFragmentProdItemBindingImpl) instance[0], (HomeContentFragmentViewModel.HomeContentProdItem) instance[1],(JoinPoint) instance[2]);
    return null;
  }
}
