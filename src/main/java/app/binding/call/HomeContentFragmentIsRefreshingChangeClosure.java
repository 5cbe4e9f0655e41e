/*
 * Packages a call to HomeContentFragmentBindingImpl.onChangeRefreshingBody as an AspectJ
 * AroundClosure; its four arguments wait in the state array until run invokes it.
 */
package app.binding.call;

import androidx.lifecycle.MutableLiveData;

import com.fenvetia.bedrock.databinding.HomeContentFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HomeContentFragmentIsRefreshingChangeClosure extends AroundClosure {
  public HomeContentFragmentIsRefreshingChangeClosure(Object[] instance) {
    super(instance);
  }

  @Override
  public Object run(Object[] args) {
    final Object[] instance = this.state;
    // Slot order must match the array given to the constructor: binding, MutableLiveData, an int,
    // then the JoinPoint; the boolean result returns boxed.
    return Conversions.booleanObject(HomeContentFragmentBindingImpl.onChangeRefreshingBody((HomeContentFragmentBindingImpl) instance[0], (MutableLiveData) instance[1], Conversions.intValue(instance[2]),(JoinPoint) instance[3]));
  }
}
