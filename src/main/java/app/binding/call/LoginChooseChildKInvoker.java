package app.binding.call;

import com.fenvetia.bedrock.databinding.LoginChooseChildFragmentBindingImpl;

import o.a.b.c_2;
import o.a.c.b.a;
import o.a.c.b.e_2;

public class LoginChooseChildKInvoker extends a {
  public LoginChooseChildKInvoker(Object[] instance) {
    super(instance);
  }

  @Override
  public Object g(Object[] args) {
    final Object[] instance = this.a_4;
    // Five slots; slot 2 reaches dispatchTitleLayoutChange uncast, so any object, including null,
    // gets past this step.
    return e_2.a(LoginChooseChildFragmentBindingImpl.dispatchTitleLayoutChange((LoginChooseChildFragmentBindingImpl) instance[0], e_2.l(instance[1]), instance[2],e_2.l(instance[3]),(c_2) instance[4]));
  }
}
