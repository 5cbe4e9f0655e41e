package app.binding.call;

import com.fenvetia.bedrock.databinding.MainFragmentBindingImpl;

import o.a.b.c_2;
import o.a.c.b.a;
import o.a.c.b.e_2;

public class MainFragmentQInvoker extends a {
  public MainFragmentQInvoker(Object[] instance) {
    super(instance);
  }

  @Override
  public Object g(Object[] args) {
    final Object[] instance = this.a_4;
    // Five slots in order: binding, e_2.l value, raw object, e_2.l value, c_2.
    return e_2.a(MainFragmentBindingImpl.dispatchFieldChange((MainFragmentBindingImpl) instance[0], e_2.l(instance[1]), instance[2],e_2.l(instance[3]),(c_2) instance[4]));
  }
}
