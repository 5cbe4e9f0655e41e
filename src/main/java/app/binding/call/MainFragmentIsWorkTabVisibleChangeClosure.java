/*
 * Packages a call to MainFragmentBindingImpl.markWorkTabVisibleChanged as an AspectJ
 * AroundClosure, keeping its four arguments in the state array for run.
 */
package app.binding.call;

import androidx.lifecycle.MutableLiveData;

import com.fenvetia.bedrock.databinding.MainFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MainFragmentIsWorkTabVisibleChangeClosure extends AroundClosure {
  public MainFragmentIsWorkTabVisibleChangeClosure(Object[] instance) {
    super(instance);
  }

  @Override
  public Object run(Object[] args) {
    final Object[] instance = this.state;
    // run ignores its args parameter and reads only state, so a wrong type in slot 0, 1 or 3 fails
    // here with a ClassCastException.
    return Conversions.booleanObject(MainFragmentBindingImpl.markWorkTabVisibleChanged((MainFragmentBindingImpl) instance[0], (MutableLiveData) instance[1], Conversions.intValue(instance[2]),(JoinPoint) instance[3]));
  }
}
