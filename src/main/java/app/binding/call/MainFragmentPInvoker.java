package app.binding.call;

import androidx.lifecycle.MutableLiveData;

import com.fenvetia.bedrock.databinding.MainFragmentBindingImpl;

import o.a.b.c_2;
import o.a.c.b.a;
import o.a.c.b.e_2;

public class MainFragmentPInvoker extends a {
  public MainFragmentPInvoker(Object[] instance) {
    super(instance);
  }

  @Override
  public Object g(Object[] args) {
    final Object[] instance = this.a_4;
    // Four slots; slot 1 is cast only to raw MutableLiveData, so its contents are not type-checked
    // here.
    return e_2.a(MainFragmentBindingImpl.markWorkTabVisibleDirty((MainFragmentBindingImpl) instance[0], (MutableLiveData) instance[1], e_2.l(instance[2]),(c_2) instance[3]));
  }
}
