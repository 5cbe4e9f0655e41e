package app.binding.call;

import com.fenvetia.bedrock.databinding.HomeContentFragmentProdItemBindingImpl;
import com.fenvetia.bedrock.home.viewmodel.HomeContentFragmentViewModel;

import o.a.b.c_2;
import o.a.c.b.a;

public class ProdItemMHandler extends a {
  public ProdItemMHandler(Object[] instance) {
    super(instance);
  }

  @Override
  public Object g(Object[] args) {
    final Object[] instance = this.a_4;
    // Three slots; slot 1 must be a HomeContentFragmentViewModel.HomeContentProdItem. g returns
    // null once setProdItemInternal returns.
    HomeContentFragmentProdItemBindingImpl.setProdItemInternal((HomeContentFragmentProdItemBindingImpl) instance[0], (HomeContentFragmentViewModel.HomeContentProdItem) instance[1],(c_2) instance[2]);
    return null;
  }
}
