package app.binding.call;

import android.view.View;

import com.fenvetia.bedrock.databinding.StudyFragmentCardItem1BindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudyFragmentCardItem1ActionClickClosure extends AroundClosure {
  public StudyFragmentCardItem1ActionClickClosure(Object[] instance) {
    super(instance);
  }

  @Override
  public Object run(Object[] args) {
    final Object[] instance = this.state;
    // Static call on OnClickListenerImpl: slot 0 supplies the listener, slot 1 the View, and slot
    // 2 a JoinPoint.
    StudyFragmentCardItem1BindingImpl.OnClickListenerImpl.onClickBody((StudyFragmentCardItem1BindingImpl.OnClickListenerImpl) instance[0], (View) instance[1],(JoinPoint) instance[2]);
    return null;
  }
}
