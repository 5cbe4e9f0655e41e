package app.binding.call;

import com.fenvetia.bedrock.databinding.IncludeLoginTitleBinding;
import com.fenvetia.bedrock.databinding.LoginChooseChildFragmentBindingImpl;

import o.a.b.c_2;
import o.a.c.b.a;
import o.a.c.b.e_2;

public class LoginChooseChildJInvoker extends a {
  public LoginChooseChildJInvoker(Object[] instance) {
    super(instance);
  }

  @Override
  public Object g(Object[] args) {
    final Object[] instance = this.a_4;
    // Slot 1 must hold an IncludeLoginTitleBinding; the result of markTitleLayoutDirty is passed
    // through e_2.a before returning.
    return e_2.a(LoginChooseChildFragmentBindingImpl.markTitleLayoutDirty((LoginChooseChildFragmentBindingImpl) instance[0], (IncludeLoginTitleBinding) instance[1], e_2.l(instance[2]),(c_2) instance[3]));
  }
}
