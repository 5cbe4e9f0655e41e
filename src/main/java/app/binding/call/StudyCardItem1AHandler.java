package app.binding.call;

import android.view.View;

import com.fenvetia.bedrock.databinding.StudyFragmentCardItem1BindingImpl;

import o.a.b.c_2;
import o.a.c.b.a;

public class StudyCardItem1AHandler extends a {
  public StudyCardItem1AHandler(Object[] instance) {
    super(instance);
  }

  @Override
  public Object g(Object[] args) {
    final Object[] instance = this.a_4;
    // Static call on OnClickListenerImpl1: slot 0 supplies the listener, slot 1 the View, and slot
    // 2 a c_2.
    StudyFragmentCardItem1BindingImpl.OnClickListenerImpl1.dispatchClick((StudyFragmentCardItem1BindingImpl.OnClickListenerImpl1) instance[0], (View) instance[1],(c_2) instance[2]);
    return null;
  }
}
