package app.binding.call;

import com.fenvetia.bedrock.databinding.StudyFragmentBindingImpl;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import o.a.b.JoinPoint;
import o.a.c.b.AroundClosure;

/**
 * Around closure that forwards to OnRefreshListenerImpl.dispatchOnRefresh.
 */
public class StudyFragmentABinding extends AroundClosure
{
    public StudyFragmentABinding(Object[] obj) {
        super(obj);
    }

    /**
     * a_4 carries the refresh listener, the f_2 argument and the join point in that order. Null is
     * always returned.
     */
    @Override
    public Object run(Object[] obj) {
        StudyFragmentBindingImpl.OnRefreshListenerImpl.dispatchOnRefresh((StudyFragmentBindingImpl.OnRefreshListenerImpl) this.a_4[0],
            (RefreshLayout) this.a_4[1],
            (JoinPoint) this.a_4[2]);
        return null;
    }
}
