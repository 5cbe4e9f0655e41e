/*
 * Around-advice closure for the banner item binding's field-change call: run passes the five
 * stored values to HomeContentFragmentBannerItemBindingImpl.onFieldChangeInternal and wraps its
 * boolean result.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.HomeContentFragmentBannerItemBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HomeContentFragmentBannerItemFieldChangeClosure extends AroundClosure {
    public HomeContentFragmentBannerItemFieldChangeClosure(Object[] instance) { super(instance); }
    @Override
    public Object run(Object[] args) {
        // Index 0 must hold a HomeContentFragmentBannerItemBindingImpl and index 4 a JoinPoint, or
        // the casts below throw.
        Object[] state = this.state;
        return Conversions.booleanObject(
            HomeContentFragmentBannerItemBindingImpl.onFieldChangeInternal(
                (HomeContentFragmentBannerItemBindingImpl) state[0],
                Conversions.intValue(state[1]),
                state[2],
                Conversions.intValue(state[3]),
                (JoinPoint) state[4]
            )
        );
    }
}
