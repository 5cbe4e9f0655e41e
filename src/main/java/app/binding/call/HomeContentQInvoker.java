package app.binding.call;

import androidx.lifecycle.MutableLiveData;

import com.fenvetia.bedrock.databinding.HomeContentFragmentBindingImpl;

import o.a.b.c_2;
import o.a.c.b.a;
import o.a.c.b.e_2;

public class HomeContentQInvoker extends a {
  public HomeContentQInvoker(Object[] instance) {
    super(instance);
  }

  @Override
  public Object g(Object[] args) {
    final Object[] instance = this.a_4;
    // Slot 1 goes to markShowLoadingDirty as a raw MutableLiveData, so this cast checks no element
    // type.
    return e_2.a(HomeContentFragmentBindingImpl.markShowLoadingDirty((HomeContentFragmentBindingImpl) instance[0], (MutableLiveData) instance[1], e_2.l(instance[2]),(c_2) instance[3]));
  }
}
