package app.binding.call;

import com.fenvetia.bedrock.databinding.StudyFragmentCardItem2BindingImpl;

import o.a.b.c_2;
import o.a.c.b.a;
import o.a.c.b.e_2;

public class StudyCardItem2KInvoker extends a {
  public StudyCardItem2KInvoker(Object[] instance) {
    super(instance);
  }

  @Override
  public Object g(Object[] args) {
    final Object[] instance = this.a_4;
    // Slot 0 must be a StudyFragmentCardItem2BindingImpl, not the CardItem1 binding, or the cast
    // rejects it.
    return e_2.a(StudyFragmentCardItem2BindingImpl.handleFieldChange((StudyFragmentCardItem2BindingImpl) instance[0], e_2.l(instance[1]), instance[2],e_2.l(instance[3]),(c_2) instance[4]));
  }
}
