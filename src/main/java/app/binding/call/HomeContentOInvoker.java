package app.binding.call;

import androidx.lifecycle.MutableLiveData;

import com.fenvetia.bedrock.databinding.HomeContentFragmentBindingImpl;

import o.a.b.c_2;
import o.a.c.b.a;
import o.a.c.b.e_2;

public class HomeContentOInvoker extends a {
  public HomeContentOInvoker(Object[] instance) {
    super(instance);
  }

  @Override
  public Object g(Object[] args) {
    final Object[] instance = this.a_4;
    // Four slots: the binding, a MutableLiveData, a value run through e_2.l, and a c_2.
    return e_2.a(HomeContentFragmentBindingImpl.markShowEmptyDirty((HomeContentFragmentBindingImpl) instance[0], (MutableLiveData) instance[1], e_2.l(instance[2]),(c_2) instance[3]));
  }
}
