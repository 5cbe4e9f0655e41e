package app.binding.call;

import com.fenvetia.bedrock.databinding.IncludeLoginTitleBinding;
import com.fenvetia.bedrock.databinding.LoginVerifyImgFragmentBindingImpl;

import o.a.b.c_2;
import o.a.c.b.a;
import o.a.c.b.e_2;

public class LoginVerifyImgJInvoker extends a {
  public LoginVerifyImgJInvoker(Object[] instance) {
    super(instance);
  }

  @Override
  public Object g(Object[] args) {
    final Object[] instance = this.a_4;
    // Takes four slots, one fewer than the field-change invokers; slot 1 is cast to
    // IncludeLoginTitleBinding.
    return e_2.a(LoginVerifyImgFragmentBindingImpl.markTitleLayDirty((LoginVerifyImgFragmentBindingImpl) instance[0], (IncludeLoginTitleBinding) instance[1], e_2.l(instance[2]),(c_2) instance[3]));
  }
}
