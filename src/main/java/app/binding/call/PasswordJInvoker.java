package app.binding.call;

import com.fenvetia.bedrock.databinding.IncludeLoginTitleBinding;
import com.fenvetia.bedrock.databinding.LoginPasswordFragmentBindingImpl;

import o.a.b.c_2;
import o.a.c.b.a;
import o.a.c.b.e_2;

public class PasswordJInvoker extends a {
  public PasswordJInvoker(Object[] instance) {
    super(instance);
  }

  @Override
  public Object g(Object[] args) {
    final Object[] instance = this.a_4;
    // Four slots in handleTitleLayChange parameter order: the binding, an
    // IncludeLoginTitleBinding, an e_2.l value and a c_2.
    return e_2.a(LoginPasswordFragmentBindingImpl.handleTitleLayChange((LoginPasswordFragmentBindingImpl) instance[0], (IncludeLoginTitleBinding) instance[1], e_2.l(instance[2]),(c_2) instance[3]));
  }
}
