/*
 * Closure for around advice on the banner image item getter: run passes the stored binding and
 * join point to extractHomeContentBannerItemImageItem and returns that result as is.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.HomeContentFragmentBannerItemImageItemBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeContentFragmentBannerItemImageItemGetItemClosure extends AroundClosure {
    public HomeContentFragmentBannerItemImageItemGetItemClosure(Object[] instance) { super(instance); }
    @Override
    public Object run(Object[] args) {
        // Slot 0 holds the image item binding and slot 1 the join point.
        Object[] state = this.state;
        return HomeContentFragmentBannerItemImageItemBinding.extractHomeContentBannerItemImageItem(
                (HomeContentFragmentBannerItemImageItemBinding) state[0],
                (JoinPoint) state[1]
            );
    }
}
