package app.binding.call;

import com.fenvetia.bedrock.databinding.LoginVerifyImgFragmentBindingImpl;

import o.a.b.c_2;
import o.a.c.b.a;
import o.a.c.b.e_2;

public class LoginVerifyImgKInvoker extends a {
  public LoginVerifyImgKInvoker(Object[] instance) {
    super(instance);
  }

  @Override
  public Object g(Object[] args) {
    final Object[] instance = this.a_4;
    // With fewer than five slots in a_4 this throws ArrayIndexOutOfBoundsException, and
    // dispatchTitleLayChange never runs.
    return e_2.a(LoginVerifyImgFragmentBindingImpl.dispatchTitleLayChange((LoginVerifyImgFragmentBindingImpl) instance[0], e_2.l(instance[1]), instance[2],e_2.l(instance[3]),(c_2) instance[4]));
  }
}
