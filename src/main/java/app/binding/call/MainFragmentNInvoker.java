package app.binding.call;

import androidx.lifecycle.MutableLiveData;

import com.fenvetia.bedrock.databinding.MainFragmentBindingImpl;

import o.a.b.c_2;
import o.a.c.b.a;
import o.a.c.b.e_2;

public class MainFragmentNInvoker extends a {
  public MainFragmentNInvoker(Object[] instance) {
    super(instance);
  }

  @Override
  public Object g(Object[] args) {
    final Object[] instance = this.a_4;
    // Four slots; the raw MutableLiveData cast on slot 1 accepts a MutableLiveData of any element
    // type.
    return e_2.a(MainFragmentBindingImpl.markHomeTabVisibleDirty((MainFragmentBindingImpl) instance[0], (MutableLiveData) instance[1], e_2.l(instance[2]),(c_2) instance[3]));
  }
}
