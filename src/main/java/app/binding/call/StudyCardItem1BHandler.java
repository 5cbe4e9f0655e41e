package app.binding.call;

import android.view.View;

import com.fenvetia.bedrock.databinding.StudyFragmentCardItem1BindingImpl;

import o.a.b.c_2;
import o.a.c.b.a;

public class StudyCardItem1BHandler extends a {
  public StudyCardItem1BHandler(Object[] instance) {
    super(instance);
  }

  @Override
  public Object g(Object[] args) {
    // Slot 0 must be an OnClickListenerImpl and slot 1 a View; g always returns null.
    final Object[] instance = this.a_4;
    ((StudyFragmentCardItem1BindingImpl.OnClickListenerImpl) null).dispatchClick((StudyFragmentCardItem1BindingImpl.OnClickListenerImpl) instance[0], (View) instance[1],(c_2) instance[2]);
    return null;
  }
}
