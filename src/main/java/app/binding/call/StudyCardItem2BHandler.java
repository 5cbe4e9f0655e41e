package app.binding.call;

import android.view.View;

import com.fenvetia.bedrock.databinding.StudyFragmentCardItem2BindingImpl;

import o.a.b.c_2;
import o.a.c.b.a;

public class StudyCardItem2BHandler extends a {
  public StudyCardItem2BHandler(Object[] instance) {
    super(instance);
  }

  @Override
  public Object g(Object[] args) {
    // Slot 0 must be this binding's OnClickListenerImpl and slot 1 a View; g always returns null.
    final Object[] instance = this.a_4;
    ((StudyFragmentCardItem2BindingImpl.OnClickListenerImpl) null).dispatchClick((StudyFragmentCardItem2BindingImpl.OnClickListenerImpl) instance[0], (View) instance[1],(c_2) instance[2]);
    return null;
  }
}
