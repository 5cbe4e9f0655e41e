package app.binding.call;

import com.fenvetia.bedrock.databinding.ActivitySelectGradeAreaBindingImpl;

import o.a.b.c_2;
import o.a.c.b.a;
import o.a.c.b.e_2;

public class GradeAreaKInvoker extends a {
  public GradeAreaKInvoker(Object[] instance) {
    super(instance);
  }

  @Override
  public Object g(Object[] args) {
    final Object[] instance = this.a_4;
    // Same five-slot layout as the other field-change invokers, here aimed at
    // ActivitySelectGradeAreaBindingImpl.
    return e_2.a(ActivitySelectGradeAreaBindingImpl.isFieldChangeHandled((ActivitySelectGradeAreaBindingImpl) instance[0], e_2.l(instance[1]), instance[2],e_2.l(instance[3]),(c_2) instance[4]));
  }
}
