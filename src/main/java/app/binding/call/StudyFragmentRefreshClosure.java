package app.binding.call;

import com.fenvetia.bedrock.databinding.StudyFragmentBindingImpl;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that forwards to StudyFragmentBindingImpl.OnRefreshListenerImpl.onRefresh.
 */
public class StudyFragmentRefreshClosure extends AroundClosure
{
    public StudyFragmentRefreshClosure(Object[] obj) {
        super(obj);
    }

    /**
     * state carries the refresh listener, the RefreshLayout argument and the join point in that
     * order. Null is always returned.
     */
    @Override
    public Object run(Object[] obj) {
        StudyFragmentBindingImpl.OnRefreshListenerImpl.onRefresh((StudyFragmentBindingImpl.OnRefreshListenerImpl) this.state[0],
            (RefreshLayout) this.state[1],
            (JoinPoint) this.state[2]);
        return null;
    }
}
