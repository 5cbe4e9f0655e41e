/*
 * Around closure for a click: run hands the captured listener, view and join point from state to
 * the static OnClickListenerImpl1.onClickBody.
 */
package app.binding.call;

import android.view.View;

import com.fenvetia.bedrock.databinding.StudyFragmentCardItem1BindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudyFragmentCardItem1ScoreClickClosure extends AroundClosure {
  public StudyFragmentCardItem1ScoreClickClosure(Object[] instance) {
    super(instance);
  }

  @Override
  public Object run(Object[] args) {
    // Slot 0 must be an OnClickListenerImpl1 and slot 1 a View; run always returns null.
    final Object[] instance = this.state;
    // Slot 2 must hold the JoinPoint. The args array given to run is never read, so new arguments
    // passed when proceeding are ignored.
    StudyFragmentCardItem1BindingImpl.OnClickListenerImpl1.onClickBody((StudyFragmentCardItem1BindingImpl.OnClickListenerImpl1) instance[0], (View) instance[1],(JoinPoint) instance[2]);
    return null;
  }
}
