/*
 * Runs a captured forwardRefresh call on a HomeContentFragmentBindingImpl.OnRefreshListenerImpl
 * for AspectJ around advice, using the listener, the refresh layout and the join point stored in
 * its state array.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.HomeContentFragmentBindingImpl;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeContentFragmentRefreshClosure extends AroundClosure {
  public HomeContentFragmentRefreshClosure(Object[] instance) {
    super(instance);
  }

  @Override
  public Object run(Object[] args) {
    // Slot 0 must be the listener and slot 2 the join point, or a cast throws ClassCastException.
    final Object[] instance = this.state;
    // Slot 1 must be a RefreshLayout; run returns null once forwardRefresh completes.
    HomeContentFragmentBindingImpl.OnRefreshListenerImpl.forwardRefresh((HomeContentFragmentBindingImpl.OnRefreshListenerImpl) instance[0], (RefreshLayout) instance[1],(JoinPoint) instance[2]);
    return null;
  }
}
