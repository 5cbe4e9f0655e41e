/*
 * Closure for around advice on YoungLicenceConfirmDialogBindingImpl's field-change call: it
 * rebuilds the call to onFieldChangeBody from the stored state and boxes its boolean result.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.YoungLicenceConfirmDialogBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class YoungLicenceConfirmDialogFieldChangeClosure extends AroundClosure {
    public YoungLicenceConfirmDialogFieldChangeClosure(Object[] instance) { super(instance); }
    @Override
    public Object run(Object[] args) {
        // Slot order is binding, boxed int, object, boxed int and join point; a mismatched type
        // throws at the cast.
        Object[] state = this.state;
        return Conversions.booleanObject(
            YoungLicenceConfirmDialogBindingImpl.onFieldChangeBody(
                (YoungLicenceConfirmDialogBindingImpl) state[0],
                Conversions.intValue(state[1]),
                state[2],
                Conversions.intValue(state[3]),
                (JoinPoint) state[4]
            )
        );
    }
}
