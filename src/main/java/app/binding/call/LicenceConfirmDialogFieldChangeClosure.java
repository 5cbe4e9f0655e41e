/*
 * Runs a captured onFieldChangeGuard call on a LicenceConfirmDialogBindingImpl for AspectJ around
 * advice, building the five arguments from the state array and returning the boolean result as a
 * Boolean.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.LicenceConfirmDialogBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LicenceConfirmDialogFieldChangeClosure extends AroundClosure {
    public LicenceConfirmDialogFieldChangeClosure(Object[] instance) { super(instance); }
    @Override
    public Object run(Object[] args) {
        // onFieldChangeGuard takes the same five-slot layout as LicenceDialogFieldChangeClosure's target; both
        // unbox indices 1 and 3 and box the boolean result.
        Object[] state = this.state;
        // Slot 2 is passed uncast; a wrong object in slot 0 or slot 4 fails with
        // ClassCastException before the guard runs.
        return Conversions.booleanObject(
            LicenceConfirmDialogBindingImpl.onFieldChangeGuard(
                (LicenceConfirmDialogBindingImpl) state[0],
                Conversions.intValue(state[1]),
                state[2],
                Conversions.intValue(state[3]),
                (JoinPoint) state[4]
            )
        );
    }
}
