package app.binding.call;

import com.fenvetia.bedrock.databinding.HomeContentFragmentProdItemBindingImpl;

import o.a.b.c_2;
import o.a.c.b.a;
import o.a.c.b.e_2;

public class ProdItemLInvoker extends a {
  public ProdItemLInvoker(Object[] instance) {
    super(instance);
  }

  @Override
  public Object g(Object[] args) {
    final Object[] instance = this.a_4;
    // Casts slot 0 to HomeContentFragmentProdItemBindingImpl, unlike ProdItemFInvoker, which casts
    // it to HomeContentFragmentProdItemBinding.
    return e_2.a(HomeContentFragmentProdItemBindingImpl.onFieldChangeStub((HomeContentFragmentProdItemBindingImpl) instance[0], e_2.l(instance[1]), instance[2],e_2.l(instance[3]),(c_2) instance[4]));
  }
}
