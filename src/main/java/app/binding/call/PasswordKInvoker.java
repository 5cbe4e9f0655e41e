package app.binding.call;

import com.fenvetia.bedrock.databinding.LoginPasswordFragmentBindingImpl;

import o.a.b.c_2;
import o.a.c.b.a;
import o.a.c.b.e_2;

public class PasswordKInvoker extends a {
  public PasswordKInvoker(Object[] instance) {
    super(instance);
  }

  @Override
  public Object g(Object[] args) {
    final Object[] instance = this.a_4;
    // Five slots; a mistyped slot 0 or 4 throws ClassCastException before dispatchFieldChange is
    // reached.
    return e_2.a(LoginPasswordFragmentBindingImpl.dispatchFieldChange((LoginPasswordFragmentBindingImpl) instance[0], e_2.l(instance[1]), instance[2],e_2.l(instance[3]),(c_2) instance[4]));
  }
}
