package app.binding.call;

import com.fenvetia.bedrock.databinding.LicenceDialogBindingImpl;
import com.fenvetia.bedrock.databinding.LicenceDialogButtonOperatorLayoutBinding;

import o.a.b.JoinPoint;
import o.a.c.b.AroundClosure;
import o.a.c.b.Conversions;

/**
 * Around closure that forwards to LicenceDialogBindingImpl.onChangeLayoutGuard.
 */
public class LicenceDialogOperatorBinding extends AroundClosure
{
    public LicenceDialogOperatorBinding(Object[] obj) {
        super(obj);
    }

    /**
     * a_4 supplies binding, operator layout binding, a value given to Conversions.l, then the join
     * point. The call's result goes through Conversions.a before it is returned.
     */
    @Override
    public Object run(Object[] obj) {
        return Conversions.a(LicenceDialogBindingImpl.onChangeLayoutGuard((LicenceDialogBindingImpl) this.a_4[0],
            (LicenceDialogButtonOperatorLayoutBinding) this.a_4[1],
            Conversions.l(this.a_4[2]), (JoinPoint) this.a_4[3]));
    }
}
