package app.binding.call;

import com.fenvetia.bedrock.databinding.IncludeLoginTitleBinding;
import com.fenvetia.bedrock.databinding.LoginOneKeyFragmentBindingImpl;

import o.a.b.c_2;
import o.a.c.b.a;
import o.a.c.b.e_2;

public class OneKeyJInvoker extends a {
  public OneKeyJInvoker(Object[] instance) {
    super(instance);
  }

  @Override
  public Object g(Object[] args) {
    final Object[] instance = this.a_4;
    // Four slots: slot 1 is cast to IncludeLoginTitleBinding, slot 2 goes through e_2.l, and slot
    // 3 is cast to c_2.
    return e_2.a(LoginOneKeyFragmentBindingImpl.handleTitleLayChange((LoginOneKeyFragmentBindingImpl) instance[0], (IncludeLoginTitleBinding) instance[1], e_2.l(instance[2]),(c_2) instance[3]));
  }
}
