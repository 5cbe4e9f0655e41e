/*
 * Closure for around advice on YoungLicenceDialogBindingImpl's field-change call: run forwards the
 * stored values to fieldChangeStatic and returns its boolean as a Boolean object.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.YoungLicenceDialogBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class YoungLicenceDialogFieldChangeClosure extends AroundClosure {
    public YoungLicenceDialogFieldChangeClosure(Object[] instance) { super(instance); }
    @Override
    public Object run(Object[] args) {
        // Slot order is binding, boxed int, object, boxed int and join point, and only the stored
        // state is read here.
        Object[] state = this.state;
        return Conversions.booleanObject(
            YoungLicenceDialogBindingImpl.fieldChangeStatic(
                (YoungLicenceDialogBindingImpl) state[0],
                Conversions.intValue(state[1]),
                state[2],
                Conversions.intValue(state[3]),
                (JoinPoint) state[4]
            )
        );
    }
}
