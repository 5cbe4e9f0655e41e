package app.binding.call;

import com.fenvetia.bedrock.databinding.HomeContentFragmentProdItemBinding;

import o.a.b.c_2;
import o.a.c.b.a;

public class ProdItemFInvoker extends a {
  public ProdItemFInvoker(Object[] instance) {
    super(instance);
  }

  @Override
  public Object g(Object[] args) {
    final Object[] instance = this.a_4;
    // Only two slots, and readProdItem's result is returned as is, without e_2.a.
    return HomeContentFragmentProdItemBinding.readProdItem((HomeContentFragmentProdItemBinding) instance[0],(c_2) instance[1]);
  }
}
