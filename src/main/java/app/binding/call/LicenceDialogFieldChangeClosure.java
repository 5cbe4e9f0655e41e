/*
 * Runs a captured onFieldChangeGuard call on a LicenceDialogBindingImpl for AspectJ around advice,
 * taking five arguments from the state array and returning the boolean result boxed.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.LicenceDialogBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LicenceDialogFieldChangeClosure extends AroundClosure {
    public LicenceDialogFieldChangeClosure(Object[] instance) { super(instance); }
    @Override
    public Object run(Object[] args) {
        // Captured state, not args, supplies onFieldChangeGuard; indices 1 and 3 hold boxed ints
        // and index 4 the join point.
        Object[] state = this.state;
        // A state array shorter than five slots throws ArrayIndexOutOfBoundsException while these
        // arguments are built, before onFieldChangeGuard runs.
        return Conversions.booleanObject(
            LicenceDialogBindingImpl.onFieldChangeGuard(
                (LicenceDialogBindingImpl) state[0],
                Conversions.intValue(state[1]),
                state[2],
                Conversions.intValue(state[3]),
                (JoinPoint) state[4]
            )
        );
    }
}
