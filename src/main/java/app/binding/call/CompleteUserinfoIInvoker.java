package app.binding.call;

import com.fenvetia.bedrock.databinding.LoginCompleteUserinfoFragmentBindingImpl;

import o.a.b.c_2;
import o.a.c.b.a;
import o.a.c.b.e_2;

public class CompleteUserinfoIInvoker extends a {
  public CompleteUserinfoIInvoker(Object[] instance) {
    super(instance);
  }

  @Override
  public Object g(Object[] args) {
    final Object[] instance = this.a_4;
    // Slots 1 and 3 are both converted by e_2.l; slot 2 is forwarded without a cast.
    return e_2.a(LoginCompleteUserinfoFragmentBindingImpl.noOpFieldChange((LoginCompleteUserinfoFragmentBindingImpl) instance[0], e_2.l(instance[1]), instance[2],e_2.l(instance[3]),(c_2) instance[4]));
  }
}
