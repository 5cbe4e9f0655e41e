package app.binding.call;

import androidx.lifecycle.MutableLiveData;

import com.fenvetia.bedrock.databinding.MainFragmentBindingImpl;

import o.a.b.c_2;
import o.a.c.b.a;
import o.a.c.b.e_2;

public class MainFragmentLInvoker extends a {
  public MainFragmentLInvoker(Object[] instance) {
    super(instance);
  }

  @Override
  public Object g(Object[] args) {
    final Object[] instance = this.a_4;
    // markCurrentItemDirty gets slot 1 as a raw MutableLiveData and slot 2 after e_2.l.
    return e_2.a(MainFragmentBindingImpl.markCurrentItemDirty((MainFragmentBindingImpl) instance[0], (MutableLiveData) instance[1], e_2.l(instance[2]),(c_2) instance[3]));
  }
}
