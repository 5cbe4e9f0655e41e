/*
 * Resumes an intercepted setter on a banner image-item binding: run calls the static
 * setHomeContentBannerItemImageItemInternal with the binding, the new image item and the join
 * point, all taken from the captured state.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.HomeContentFragmentBannerItemImageItemBindingImpl;
import com.fenvetia.bedrock.home.viewmodel.HomeContentFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeContentFragmentBannerItemImageItemSetItemClosure extends AroundClosure {
    public HomeContentFragmentBannerItemImageItemSetItemClosure(Object[] instance) { super(instance); }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args passed to run are ignored; the item that gets set is whatever state[1] held.
        HomeContentFragmentBannerItemImageItemBindingImpl.setHomeContentBannerItemImageItemInternal(
            (HomeContentFragmentBannerItemImageItemBindingImpl) state[0],
            (HomeContentFragmentViewModel.HomeContentBannerItem.HomeContentBannerItemImageItem) state[1],
            (JoinPoint) state[2]
        );
        // The setter is void, so null is returned. Slot 1 must be the nested
        // HomeContentBannerItemImageItem type, not its enclosing HomeContentBannerItem.
        return null;
    }
}
