package app.binding.call;

import com.fenvetia.bedrock.databinding.HomeContentFragmentBindingImpl;

import o.a.b.c_2;
import o.a.c.b.a;
import o.a.c.b.e_2;

public class HomeContentRInvoker extends a {
  public HomeContentRInvoker(Object[] instance) {
    super(instance);
  }

  @Override
  public Object g(Object[] args) {
    final Object[] instance = this.a_4;
    // Slots 1 and 3 both go through e_2.l, so no cast here catches them being swapped.
    return e_2.a(HomeContentFragmentBindingImpl.dispatchFieldChange((HomeContentFragmentBindingImpl) instance[0], e_2.l(instance[1]), instance[2],e_2.l(instance[3]),(c_2) instance[4]));
  }
}
