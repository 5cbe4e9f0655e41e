package app.binding.call;

import com.fenvetia.bedrock.databinding.HomeContentFragmentBindingImpl;
import com.fenvetia.bedrock.home.viewmodel.HomeContentFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that forwards to HomeContentFragmentBindingImpl.setHomeContentFragmentViewModelBody.
 */
public class HomeContentFragmentSetViewModelClosure extends AroundClosure
{
    public HomeContentFragmentSetViewModelClosure(Object[] obj) {
        super(obj);
    }

    /**
     * state[0] must be the binding and state[1] a HomeContentFragmentViewModel, else
     * ClassCastException. state[2] is the join point, and null is returned.
     */
    @Override
    public Object run(Object[] obj) {
        HomeContentFragmentBindingImpl.setHomeContentFragmentViewModelBody((HomeContentFragmentBindingImpl) this.state[0],
            (HomeContentFragmentViewModel) this.state[1],
            (JoinPoint) this.state[2]);
        return null;
    }
}
