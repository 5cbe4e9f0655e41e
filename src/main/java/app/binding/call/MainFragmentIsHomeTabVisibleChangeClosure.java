/*
 * Forwards a captured call to MainFragmentBindingImpl.markHomeTabVisibleChanged with the binding,
 * LiveData, unboxed int and join point read from state, returning its boolean boxed as the Object
 * run requires.
 */
package app.binding.call;

import androidx.lifecycle.MutableLiveData;

import com.fenvetia.bedrock.databinding.MainFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MainFragmentIsHomeTabVisibleChangeClosure extends AroundClosure {
  public MainFragmentIsHomeTabVisibleChangeClosure(Object[] instance) {
    super(instance);
  }

  /**
   * run ignores its args; a state array shorter than four slots throws
   * ArrayIndexOutOfBoundsException before the handler runs.
   */
  @Override
  public Object run(Object[] args) {
    final Object[] instance = this.state;
    // Four slots; the raw MutableLiveData cast on slot 1 accepts a MutableLiveData of any element
    // type.
    return Conversions.booleanObject(MainFragmentBindingImpl.markHomeTabVisibleChanged((MainFragmentBindingImpl) instance[0], (MutableLiveData) instance[1], Conversions.intValue(instance[2]),(JoinPoint) instance[3]));
  }
}
