package app.binding.call;

import android.view.View;

import com.fenvetia.bedrock.databinding.StudyFragmentCardItem2BindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudyFragmentCardItem2SubmitClickClosure extends AroundClosure {
  public StudyFragmentCardItem2SubmitClickClosure(Object[] instance) {
    super(instance);
  }

  @Override
  public Object run(Object[] args) {
    // Slot 0 must be this binding's OnClickListenerImpl and slot 1 a View; run always returns null.
    final Object[] instance = this.state;
    ((StudyFragmentCardItem2BindingImpl.OnClickListenerImpl) instance[0]).onClick((View) instance[1]);
    return null;
  }
}
