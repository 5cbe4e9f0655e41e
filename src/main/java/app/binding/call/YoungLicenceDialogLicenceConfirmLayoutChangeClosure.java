/*
 * Packs the arguments of a confirm-layout change so that around advice can resume
 * YoungLicenceDialogBindingImpl.changeConfirmLayoutStatic. run ignores its own args, casts and
 * unboxes the four stored slots, and returns the boolean result boxed.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.LicenceDialogButtonOperatorLayoutBinding;
import com.fenvetia.bedrock.databinding.YoungLicenceDialogBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class YoungLicenceDialogLicenceConfirmLayoutChangeClosure extends AroundClosure {
    /**
     * The array becomes the closure's state, and its slot order must match the casts in run or
     * they throw ClassCastException.
     */
    public YoungLicenceDialogLicenceConfirmLayoutChangeClosure(Object[] instance) { super(instance); }
    @Override
    public Object run(Object[] args) {
        // Slot 1 must be a LicenceDialogButtonOperatorLayoutBinding for changeConfirmLayoutStatic;
        // the int follows at index 2 and the join point at index 3.
        Object[] state = this.state;
        // The primitive boolean is boxed because run has to return an Object to the advice.
        return Conversions.booleanObject(
            YoungLicenceDialogBindingImpl.changeConfirmLayoutStatic(
                (YoungLicenceDialogBindingImpl) state[0],
                (LicenceDialogButtonOperatorLayoutBinding) state[1],
                Conversions.intValue(state[2]),
                (JoinPoint) state[3]
            )
        );
    }
}
