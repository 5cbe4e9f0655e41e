/*
 * Closure for around advice on the tab title item's click listener: run hands the stored listener,
 * View and join point to OnClickListenerImpl.dispatchClick.
 */
package app.binding.call;

import android.view.View;

import com.fenvetia.bedrock.databinding.HomeFragmentTabTitleItemBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeFragmentTabTitleItemItemClickClosure extends AroundClosure {
    public HomeFragmentTabTitleItemItemClickClosure(Object[] instance) { super(instance); }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HomeFragmentTabTitleItemBindingImpl.OnClickListenerImpl.dispatchClick(
            (HomeFragmentTabTitleItemBindingImpl.OnClickListenerImpl) state[0],
            (View) state[1],
            (JoinPoint) state[2]
        );
        // dispatchClick is void, so null stands in as run's result.
        return null;
    }
}
