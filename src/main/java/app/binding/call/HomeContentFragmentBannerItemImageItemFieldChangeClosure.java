/*
 * Resumes an intercepted field-change call on a HomeContentFragmentBannerItemImageItemBindingImpl
 * by calling its static onFieldChangeInternal with the arguments and join point captured in state;
 * run's own args parameter is ignored.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.HomeContentFragmentBannerItemImageItemBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HomeContentFragmentBannerItemImageItemFieldChangeClosure extends AroundClosure {
    public HomeContentFragmentBannerItemImageItemFieldChangeClosure(Object[] instance) { super(instance); }
    @Override
    public Object run(Object[] args) {
        // Image-item counterpart of HomeContentFragmentBannerItemFieldChangeClosure: onFieldChangeInternal gets the
        // same five slots, with ints unboxed at 1 and 3 and the boolean boxed back.
        Object[] state = this.state;
        // If state[0] holds another binding type, the cast throws ClassCastException before any
        // field-change handling runs.
        return Conversions.booleanObject(
            HomeContentFragmentBannerItemImageItemBindingImpl.onFieldChangeInternal(
                (HomeContentFragmentBannerItemImageItemBindingImpl) state[0],
                Conversions.intValue(state[1]),
                state[2],
                Conversions.intValue(state[3]),
                (JoinPoint) state[4]
            )
        );
    }
}
