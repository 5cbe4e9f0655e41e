package app.binding.call;

import android.view.View;

import com.fenvetia.bedrock.databinding.HomeContentFragmentBannerItemImageItemBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that forwards to OnClickListenerImpl.onClickInternal.
 */
public class HomeContentFragmentBannerItemImageItemJumpClickClosure extends AroundClosure
{
    public HomeContentFragmentBannerItemImageItemJumpClickClosure(Object[] obj) {
        super(obj);
    }

    /**
     * The obj parameter is unused. state must hold listener, clicked view and join point in exactly
     * that order, or a cast fails.
     */
    @Override
    public Object run(Object[] obj) {
        HomeContentFragmentBannerItemImageItemBindingImpl.OnClickListenerImpl.onClickInternal((HomeContentFragmentBannerItemImageItemBindingImpl.OnClickListenerImpl)
            this.state[0], (View) this.state[1],
            (JoinPoint) this.state[2]);
        return null;
    }
}
