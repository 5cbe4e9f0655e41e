package app.binding.call;

import com.fenvetia.bedrock.databinding.IncludeLoginTitleBinding;
import com.fenvetia.bedrock.databinding.LoginPasswordFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LoginPasswordFragmentTitleLayChangeClosure extends AroundClosure {
  public LoginPasswordFragmentTitleLayChangeClosure(Object[] instance) {
    super(instance);
  }

  @Override
  public Object run(Object[] args) {
    final Object[] instance = this.state;
    // Four slots in handleTitleLayChange parameter order: the binding, an
    // IncludeLoginTitleBinding, an e_2.l value and a c_2.
    return Conversions.booleanObject(LoginPasswordFragmentBindingImpl.handleTitleLayChange((LoginPasswordFragmentBindingImpl) instance[0], (IncludeLoginTitleBinding) instance[1], Conversions.intValue(instance[2]),(JoinPoint) instance[3]));
  }
}
