package app.binding.call;

import com.fenvetia.bedrock.databinding.LicenceDialogButtonOperatorLayoutBindingImpl;

import o.a.b.JoinPoint;
import o.a.c.b.AroundClosure;
import o.a.c.b.Conversions;

/**
 * Around closure that forwards to LicenceDialogButtonOperatorLayoutBindingImpl.onFieldChangeGuard.
 */
public class LicenceOperatorLayoutIBinding extends AroundClosure
{
    public LicenceOperatorLayoutIBinding(Object[] obj) {
        super(obj);
    }

    /**
     * Five slots: binding, a Conversions.l input, an uncast object passed as is, another
     * Conversions.l input, then the join point. obj is unused.
     */
    @Override
    public Object run(Object[] obj) {
        return Conversions.a(LicenceDialogButtonOperatorLayoutBindingImpl.onFieldChangeGuard((LicenceDialogButtonOperatorLayoutBindingImpl) this.a_4[0],
            Conversions.l(this.a_4[1]),
            this.a_4[2],
            Conversions.l(this.a_4[3]), (JoinPoint) this.a_4[4]));
    }
}
