/*
 * Forwards a captured call to MainFragmentBindingImpl.markCurrentItemChanged, reading binding,
 * LiveData, int and join point from state by index and boxing the boolean result so run can return
 * Object.
 */
package app.binding.call;

import androidx.lifecycle.MutableLiveData;

import com.fenvetia.bedrock.databinding.MainFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MainFragmentCurrentItemChangeClosure extends AroundClosure {
  public MainFragmentCurrentItemChangeClosure(Object[] instance) {
    super(instance);
  }

  /**
   * args is ignored, so the result depends only on state.
   */
  @Override
  public Object run(Object[] args) {
    final Object[] instance = this.state;
    // markCurrentItemChanged gets slot 1 as a raw MutableLiveData and slot 2 after
    // Conversions.intValue.
    return Conversions.booleanObject(MainFragmentBindingImpl.markCurrentItemChanged((MainFragmentBindingImpl) instance[0], (MutableLiveData) instance[1], Conversions.intValue(instance[2]),(JoinPoint) instance[3]));
  }
}
