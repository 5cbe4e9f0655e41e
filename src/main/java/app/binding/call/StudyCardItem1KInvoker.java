package app.binding.call;

import com.fenvetia.bedrock.databinding.StudyFragmentCardItem1BindingImpl;

import o.a.b.c_2;
import o.a.c.b.a;
import o.a.c.b.e_2;

public class StudyCardItem1KInvoker extends a {
  public StudyCardItem1KInvoker(Object[] instance) {
    super(instance);
  }

  @Override
  public Object g(Object[] args) {
    final Object[] instance = this.a_4;
    // Five slots in this order; a slot 0 of another binding class fails the cast with
    // ClassCastException.
    return e_2.a(StudyFragmentCardItem1BindingImpl.onFieldChangeAdvice((StudyFragmentCardItem1BindingImpl) instance[0], e_2.l(instance[1]), instance[2],e_2.l(instance[3]),(c_2) instance[4]));
  }
}
