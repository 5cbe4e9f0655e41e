/*
 * Closure for around advice on the banner item getter: run hands the stored binding and join point
 * to extractHomeContentBannerItem and returns its result without conversion.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.HomeContentFragmentBannerItemBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeContentFragmentBannerItemGetItemClosure extends AroundClosure {
    public HomeContentFragmentBannerItemGetItemClosure(Object[] instance) { super(instance); }
    @Override
    public Object run(Object[] args) {
        // Only two slots are used: the binding, then the join point.
        Object[] state = this.state;
        return HomeContentFragmentBannerItemBinding.extractHomeContentBannerItem(
                (HomeContentFragmentBannerItemBinding) state[0],
                (JoinPoint) state[1]
            );
    }
}
