package app.binding.call;

import com.fenvetia.bedrock.databinding.HomeContentFragmentBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that forwards to HomeContentFragmentBinding.readViewModel.
 */
public class HomeContentFragmentGetViewModelClosure extends AroundClosure
{
    public HomeContentFragmentGetViewModelClosure(Object[] obj) {
        super(obj);
    }

    /**
     * Returns readViewModel's result unchanged. a_4[0] is the binding and a_4[1] the join point.
     */
    @Override
    public Object run(Object[] obj) {
        return HomeContentFragmentBinding.getHomeContentFragmentViewModelBody((HomeContentFragmentBinding) this.state[0], (JoinPoint) this.state[1]);
    }
}
