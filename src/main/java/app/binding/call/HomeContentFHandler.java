package app.binding.call;

import com.fenvetia.bedrock.databinding.HomeContentFragmentBindingImpl;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import o.a.b.c_2;
import o.a.c.b.a;

public class HomeContentFHandler extends a {
  public HomeContentFHandler(Object[] instance) {
    super(instance);
  }

  @Override
  public Object g(Object[] args) {
    final Object[] instance = this.a_4;
    // Slot 1 must be an f_2 instance; g returns null once forwardRefresh completes.
    HomeContentFragmentBindingImpl.OnRefreshListenerImpl.forwardRefresh((HomeContentFragmentBindingImpl.OnRefreshListenerImpl) instance[0], (RefreshLayout) instance[1],(c_2) instance[2]);
    return null;
  }
}
