/*
 * Runs the captured onChangeShowLoadingBody call on behalf of AspectJ around advice: run reads a
 * four-slot state array, makes the call and returns its boolean result boxed by
 * Conversions.booleanObject.
 */
package app.binding.call;

import androidx.lifecycle.MutableLiveData;

import com.fenvetia.bedrock.databinding.HomeContentFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HomeContentFragmentIsShowLoadingChangeClosure extends AroundClosure {
  public HomeContentFragmentIsShowLoadingChangeClosure(Object[] instance) {
    super(instance);
  }

  @Override
  public Object run(Object[] args) {
    // Every argument comes from the array given to the constructor; the args parameter of run is
    // never read.
    final Object[] instance = this.state;
    // Slot 1 goes to onChangeShowLoadingBody as a raw MutableLiveData, so this cast checks no
    // element type.
    return Conversions.booleanObject(HomeContentFragmentBindingImpl.onChangeShowLoadingBody((HomeContentFragmentBindingImpl) instance[0], (MutableLiveData) instance[1], Conversions.intValue(instance[2]),(JoinPoint) instance[3]));
  }
}
