package app.binding.call;

import com.fenvetia.bedrock.databinding.DialogStudyPlanUnsignBindingImpl;

import o.a.b.c_2;
import o.a.c.b.a;
import o.a.c.b.e_2;

public class StudyPlanUnsignIInvoker extends a {
  public StudyPlanUnsignIInvoker(Object[] instance) {
    super(instance);
  }

  @Override
  public Object g(Object[] args) {
    final Object[] instance = this.a_4;
    // Five slots; only slots 0 and 4 are cast, so a wrong type in slot 2 gets past this step.
    return e_2.a(DialogStudyPlanUnsignBindingImpl.canHandleFieldChange((DialogStudyPlanUnsignBindingImpl) instance[0], e_2.l(instance[1]), instance[2],e_2.l(instance[3]),(c_2) instance[4]));
  }
}
