package app.binding.call;

import com.fenvetia.bedrock.databinding.IncludeLoginTitleBinding;
import com.fenvetia.bedrock.databinding.VerifyCodeFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VerifyCodeFragmentTitleLayChangeClosure extends AroundClosure {
    public VerifyCodeFragmentTitleLayChangeClosure(Object[] instance) { super(instance); }
    @Override
    public Object run(Object[] args) {
        // Slot 1 holds the included IncludeLoginTitleBinding passed to onChangeTitleLayBody; the int
        // sits at index 2 and the join point at index 3.
        Object[] state = this.state;
        return Conversions.booleanObject(
            VerifyCodeFragmentBindingImpl.onChangeTitleLayBody(
                (VerifyCodeFragmentBindingImpl) state[0],
                (IncludeLoginTitleBinding) state[1],
                Conversions.intValue(state[2]),
                (JoinPoint) state[3]
            )
        );
    }
}
