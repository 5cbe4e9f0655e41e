package app.binding.call;

import com.fenvetia.bedrock.databinding.HomeContentFragmentBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that forwards to HomeContentFragmentBinding.getHomeContentFragmentViewModelBody.
 */
public class HomeContentFragmentGetViewModelClosure extends AroundClosure
{
    public HomeContentFragmentGetViewModelClosure(Object[] obj) {
        super(obj);
    }

    /**
     * Returns getHomeContentFragmentViewModelBody's result unchanged. state[0] is the binding and state[1] the join point.
     */
    @Override
    public Object run(Object[] obj) {
        return HomeContentFragmentBinding.getHomeContentFragmentViewModelBody((HomeContentFragmentBinding) this.state[0], (JoinPoint) this.state[1]);
    }
}
