package app.binding.call;

import com.fenvetia.bedrock.databinding.LoginOneKeyFragmentBindingImpl;

import o.a.b.c_2;
import o.a.c.b.a;
import o.a.c.b.e_2;

public class OneKeyKInvoker extends a {
  public OneKeyKInvoker(Object[] instance) {
    super(instance);
  }

  @Override
  public Object g(Object[] args) {
    final Object[] instance = this.a_4;
    // A short a_4 array throws ArrayIndexOutOfBoundsException here, because five slots are
    // required.
    return e_2.a(LoginOneKeyFragmentBindingImpl.dispatchFieldChange((LoginOneKeyFragmentBindingImpl) instance[0], e_2.l(instance[1]), instance[2],e_2.l(instance[3]),(c_2) instance[4]));
  }
}
