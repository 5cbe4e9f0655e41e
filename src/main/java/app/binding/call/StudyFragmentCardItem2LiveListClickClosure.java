package app.binding.call;

import android.view.View;

import com.fenvetia.bedrock.databinding.StudyFragmentCardItem2BindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudyFragmentCardItem2LiveListClickClosure extends AroundClosure {
  public StudyFragmentCardItem2LiveListClickClosure(Object[] instance) {
    super(instance);
  }

  @Override
  public Object run(Object[] args) {
    final Object[] instance = this.state;
    // Three slots: the OnClickListenerImpl1, a View and a JoinPoint. run returns nothing but null.
    ((StudyFragmentCardItem2BindingImpl.OnClickListenerImpl1) instance[0]).onClick((View) instance[1]);
    return null;
  }
}
