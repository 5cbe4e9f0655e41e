package app.binding.call;

import com.fenvetia.bedrock.databinding.LicenceDialogBindingImpl;
import com.fenvetia.bedrock.databinding.LicenceDialogButtonOperatorLayoutBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that forwards to LicenceDialogBindingImpl.onChangeLayoutGuard.
 */
public class LicenceDialogLicenceConfirmLayoutChangeClosure extends AroundClosure
{
    public LicenceDialogLicenceConfirmLayoutChangeClosure(Object[] obj) {
        super(obj);
    }

    /**
     * state supplies binding, operator layout binding, a value given to Conversions.intValue, then the join
     * point. The call's result goes through Conversions.booleanObject before it is returned.
     */
    @Override
    public Object run(Object[] obj) {
        return Conversions.booleanObject(LicenceDialogBindingImpl.onChangeLayoutGuard((LicenceDialogBindingImpl) this.state[0],
            (LicenceDialogButtonOperatorLayoutBinding) this.state[1],
            Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]));
    }
}
