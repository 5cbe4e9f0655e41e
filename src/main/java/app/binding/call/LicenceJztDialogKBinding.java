package app.binding.call;

import com.fenvetia.bedrock.databinding.LicenceJztDialogBindingImpl;

import o.a.b.JoinPoint;
import o.a.c.b.AroundClosure;
import o.a.c.b.Conversions;

/**
 * Around closure that forwards to LicenceJztDialogBindingImpl.dispatchLicenceConfirmLayoutChange.
 */
public class LicenceJztDialogKBinding extends AroundClosure
{
    public LicenceJztDialogKBinding(Object[] obj) {
        super(obj);
    }

    /**
     * Same five-slot layout as the operator-layout guard: binding, Conversions.l input, raw
     * object, Conversions.l input, join point. obj is ignored.
     */
    @Override
    public Object run(Object[] obj) {
        return Conversions.a(LicenceJztDialogBindingImpl.dispatchLicenceConfirmLayoutChange((LicenceJztDialogBindingImpl) this.a_4[0],
            Conversions.l(this.a_4[1]),
            this.a_4[2],
            Conversions.l(this.a_4[3]),
            (JoinPoint) this.a_4[4]));
    }
}
