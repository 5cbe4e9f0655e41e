package app.binding.call;

import com.fenvetia.bedrock.databinding.DialogLayerSelectLiveTimeBindingImpl;

import o.a.b.c_2;
import o.a.c.b.a;
import o.a.c.b.e_2;

public class LiveTimeSelectIInvoker extends a {
  public LiveTimeSelectIInvoker(Object[] instance) {
    super(instance);
  }

  @Override
  public Object g(Object[] args) {
    final Object[] instance = this.a_4;
    // canHandleFieldChange receives the five slots unchanged, except that slots 1 and 3 pass
    // through e_2.l.
    return e_2.a(DialogLayerSelectLiveTimeBindingImpl.canHandleFieldChange((DialogLayerSelectLiveTimeBindingImpl) instance[0], e_2.l(instance[1]), instance[2],e_2.l(instance[3]),(c_2) instance[4]));
  }
}
