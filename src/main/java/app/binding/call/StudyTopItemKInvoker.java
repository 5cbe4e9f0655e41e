package app.binding.call;

import com.fenvetia.bedrock.databinding.StudyFragmentTopItemBindingImpl;

import o.a.b.c_2;
import o.a.c.b.a;
import o.a.c.b.e_2;

public class StudyTopItemKInvoker extends a {
  public StudyTopItemKInvoker(Object[] instance) {
    super(instance);
  }

  @Override
  public Object g(Object[] args) {
    final Object[] instance = this.a_4;
    // onFieldChangeStub takes the same five-slot layout, and its result is passed through e_2.a
    // before returning.
    return e_2.a(StudyFragmentTopItemBindingImpl.onFieldChangeStub((StudyFragmentTopItemBindingImpl) instance[0], e_2.l(instance[1]), instance[2],e_2.l(instance[3]),(c_2) instance[4]));
  }
}
