package app.binding.call;

import android.view.View;

import com.fenvetia.bedrock.databinding.LoginRegisterFragmentBindingImpl;

import o.a.b.c_2;
import o.a.c.b.a;

public class LoginRegisterBHandler extends a {
  public LoginRegisterBHandler(Object[] instance) {
    super(instance);
  }

  @Override
  public Object g(Object[] args) {
    final Object[] instance = this.a_4;
    LoginRegisterFragmentBindingImpl.OnClickListenerImpl6.dispatchClick((LoginRegisterFragmentBindingImpl.OnClickListenerImpl6) instance[0], (View) instance[1],(c_2) instance[2]);
    return null;
  }
}
