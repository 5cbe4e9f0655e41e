package app.binding.call;

import com.fenvetia.bedrock.databinding.LicenceDialogButtonOperatorLayoutBinding;
import com.fenvetia.bedrock.databinding.LicenceJztDialogBindingImpl;

import o.a.b.c_2;
import o.a.c.b.a;
import o.a.c.b.e_2;

public class LicenceJztJInvoker extends a {
  public LicenceJztJInvoker(Object[] instance) {
    super(instance);
  }

  @Override
  public Object g(Object[] args) {
    final Object[] instance = this.a_4;
    // Takes four slots: slot 1 must hold a LicenceDialogButtonOperatorLayoutBinding, slot 2 goes
    // through e_2.l, and slot 3 is cast to c_2.
    return e_2.a(LicenceJztDialogBindingImpl.markLicenceConfirmLayoutDirty((LicenceJztDialogBindingImpl) instance[0], (LicenceDialogButtonOperatorLayoutBinding) instance[1], e_2.l(instance[2]),(c_2) instance[3]));
  }
}
