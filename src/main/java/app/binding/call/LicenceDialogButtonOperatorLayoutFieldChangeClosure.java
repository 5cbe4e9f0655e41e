package app.binding.call;

import com.fenvetia.bedrock.databinding.LicenceDialogButtonOperatorLayoutBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that forwards to LicenceDialogButtonOperatorLayoutBindingImpl.onFieldChangeGuard.
 */
public class LicenceDialogButtonOperatorLayoutFieldChangeClosure extends AroundClosure
{
    public LicenceDialogButtonOperatorLayoutFieldChangeClosure(Object[] obj) {
        super(obj);
    }

    /**
     * Five slots: binding, a Conversions.intValue input, an uncast object passed as is, another
     * Conversions.intValue input, then the join point. obj is unused.
     */
    @Override
    public Object run(Object[] obj) {
        return Conversions.booleanObject(LicenceDialogButtonOperatorLayoutBindingImpl.onFieldChangeGuard((LicenceDialogButtonOperatorLayoutBindingImpl) this.state[0],
            Conversions.intValue(this.state[1]),
            this.state[2],
            Conversions.intValue(this.state[3]), (JoinPoint) this.state[4]));
    }
}
