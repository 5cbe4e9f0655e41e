/*
 * Runs the captured onChangeShowEmptyBody call on behalf of AspectJ around advice: the advice
 * builds this closure over a four-slot array, and run makes the call from that array and returns
 * its boolean result boxed.
 */
package app.binding.call;

import androidx.lifecycle.MutableLiveData;

import com.fenvetia.bedrock.databinding.HomeContentFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HomeContentFragmentIsShowEmptyChangeClosure extends AroundClosure {
  /**
   * The array given here becomes AroundClosure's state, which run reads later instead of its own
   * args.
   */
  public HomeContentFragmentIsShowEmptyChangeClosure(Object[] instance) {
    super(instance);
  }

  @Override
  public Object run(Object[] args) {
    final Object[] instance = this.state;
    // Four slots: the binding, a MutableLiveData, a value run through Conversions.intValue, and a
    // JoinPoint.
    return Conversions.booleanObject(HomeContentFragmentBindingImpl.onChangeShowEmptyBody((HomeContentFragmentBindingImpl) instance[0], (MutableLiveData) instance[1], Conversions.intValue(instance[2]),(JoinPoint) instance[3]));
  }
}
