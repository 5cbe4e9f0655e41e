/*
 * Closure for around advice on the banner item setter: run forwards the stored binding,
 * HomeContentBannerItem and join point to setHomeContentBannerItemInternal.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.HomeContentFragmentBannerItemBindingImpl;
import com.fenvetia.bedrock.home.viewmodel.HomeContentFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeContentFragmentBannerItemSetItemClosure extends AroundClosure {
    public HomeContentFragmentBannerItemSetItemClosure(Object[] instance) { super(instance); }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HomeContentFragmentBannerItemBindingImpl.setHomeContentBannerItemInternal(
            (HomeContentFragmentBannerItemBindingImpl) state[0],
            (HomeContentFragmentViewModel.HomeContentBannerItem) state[1],
            (JoinPoint) state[2]
        );
        // The target returns nothing, so null is returned to satisfy run's Object signature.
        return null;
    }
}
