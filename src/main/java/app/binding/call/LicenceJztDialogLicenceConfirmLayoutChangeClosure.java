/*
 * Runs a captured markLicenceConfirmLayoutDirty call on a LicenceJztDialogBindingImpl for AspectJ
 * around advice, passing the operator layout binding, an int and the join point from the state
 * array, and boxing the boolean result.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.LicenceDialogButtonOperatorLayoutBinding;
import com.fenvetia.bedrock.databinding.LicenceJztDialogBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LicenceJztDialogLicenceConfirmLayoutChangeClosure extends AroundClosure {
  public LicenceJztDialogLicenceConfirmLayoutChangeClosure(Object[] instance) {
    super(instance);
  }

  @Override
  public Object run(Object[] args) {
    // Slot 0 must hold the LicenceJztDialogBindingImpl; args goes unused, so only the array
    // captured by the constructor supplies the call.
    final Object[] instance = this.state;
    // Takes four slots: slot 1 must hold a LicenceDialogButtonOperatorLayoutBinding, slot 2 goes
    // through Conversions.intValue, and slot 3 is cast to JoinPoint.
    return Conversions.booleanObject(LicenceJztDialogBindingImpl.markLicenceConfirmLayoutDirty((LicenceJztDialogBindingImpl) instance[0], (LicenceDialogButtonOperatorLayoutBinding) instance[1], Conversions.intValue(instance[2]),(JoinPoint) instance[3]));
  }
}
