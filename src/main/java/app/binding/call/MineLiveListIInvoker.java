package app.binding.call;

import com.fenvetia.bedrock.databinding.ActivityMineLiveListBindingImpl;

import o.a.b.c_2;
import o.a.c.b.a;
import o.a.c.b.e_2;

public class MineLiveListIInvoker extends a {
  public MineLiveListIInvoker(Object[] instance) {
    super(instance);
  }

  @Override
  public Object g(Object[] args) {
    final Object[] instance = this.a_4;
    // Reads five slots: 1 and 3 pass through e_2.l, slot 2 goes through uncast.
    return e_2.a(ActivityMineLiveListBindingImpl.isFieldChangeHandled((ActivityMineLiveListBindingImpl) instance[0], e_2.l(instance[1]), instance[2],e_2.l(instance[3]),(c_2) instance[4]));
  }
}
