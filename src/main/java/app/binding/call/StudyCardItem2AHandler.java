package app.binding.call;

import android.view.View;

import com.fenvetia.bedrock.databinding.StudyFragmentCardItem2BindingImpl;

import o.a.b.c_2;
import o.a.c.b.a;

public class StudyCardItem2AHandler extends a {
  public StudyCardItem2AHandler(Object[] instance) {
    super(instance);
  }

  @Override
  public Object g(Object[] args) {
    final Object[] instance = this.a_4;
    // Three slots: the OnClickListenerImpl1, a View and a c_2. g returns nothing but null.
    StudyFragmentCardItem2BindingImpl.OnClickListenerImpl1.dispatchClick((StudyFragmentCardItem2BindingImpl.OnClickListenerImpl1) instance[0], (View) instance[1],(c_2) instance[2]);
    return null;
  }
}
