package app.binding.call;

import com.fenvetia.bedrock.databinding.LicenceJztDialogBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that forwards to LicenceJztDialogBindingImpl.dispatchLicenceConfirmLayoutChange.
 */
public class LicenceJztDialogFieldChangeClosure extends AroundClosure
{
    public LicenceJztDialogFieldChangeClosure(Object[] obj) {
        super(obj);
    }

    /**
     * Same five-slot layout as the operator-layout guard: binding, Conversions.intValue input, raw
     * object, Conversions.intValue input, join point. obj is ignored.
     */
    @Override
    public Object run(Object[] obj) {
        return Conversions.booleanObject(LicenceJztDialogBindingImpl.dispatchLicenceConfirmLayoutChange((LicenceJztDialogBindingImpl) this.state[0],
            Conversions.intValue(this.state[1]),
            this.state[2],
            Conversions.intValue(this.state[3]),
            (JoinPoint) this.state[4]));
    }
}
