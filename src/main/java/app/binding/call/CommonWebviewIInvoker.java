package app.binding.call;

import com.fenvetia.bedrock.databinding.CommonWebviewFragmentBindingImpl;

import o.a.b.c_2;
import o.a.c.b.a;
import o.a.c.b.e_2;

public class CommonWebviewIInvoker extends a {
  public CommonWebviewIInvoker(Object[] instance) {
    super(instance);
  }

  @Override
  public Object g(Object[] args) {
    final Object[] instance = this.a_4;
    // Passes five slots to isFieldChangeHandled and hands back its result through e_2.a.
    return e_2.a(CommonWebviewFragmentBindingImpl.isFieldChangeHandled((CommonWebviewFragmentBindingImpl) instance[0], e_2.l(instance[1]), instance[2],e_2.l(instance[3]),(c_2) instance[4]));
  }
}
