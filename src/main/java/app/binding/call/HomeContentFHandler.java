package app.binding.call;

import com.fenvetia.bedrock.databinding.HomeContentFragmentBindingImpl;

import e.p.a.a.a.a.f_2;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeContentFHandler extends AroundClosure {
  public HomeContentFHandler(Object[] instance) {
    super(instance);
  }

  @Override
  public Object run(Object[] args) {
    final Object[] instance = this.state;
    // Slot 1 must be an f_2 instance; g returns null once forwardRefresh completes.
    HomeContentFragmentBindingImpl.OnRefreshListenerImpl.forwardRefresh((HomeContentFragmentBindingImpl.OnRefreshListenerImpl) instance[0], (f_2) instance[1],(JoinPoint) instance[2]);
    return null;
  }
}
