package app.binding.call;

import com.fenvetia.bedrock.databinding.HomeContentFragmentProdItemBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProdItemFInvoker extends AroundClosure {
  public ProdItemFInvoker(Object[] instance) {
    super(instance);
  }

  @Override
  public Object run(Object[] args) {
    final Object[] instance = this.state;
    // Only two slots, and readProdItem's result is returned as is, without e_2.a.
    return HomeContentFragmentProdItemBinding.getHomeContentProdItemBody((HomeContentFragmentProdItemBinding) instance[0],(JoinPoint) instance[1]);
  }
}
