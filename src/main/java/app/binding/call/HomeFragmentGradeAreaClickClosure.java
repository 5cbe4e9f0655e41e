/*
 * Closure for around advice on a click listener: run passes the stored listener, clicked View and
 * join point to OnClickListenerImpl.onClickBody.
 */
package app.binding.call;

import android.view.View;

import com.fenvetia.bedrock.databinding.HomeFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeFragmentGradeAreaClickClosure extends AroundClosure {
    public HomeFragmentGradeAreaClickClosure(Object[] instance) { super(instance); }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HomeFragmentBindingImpl.OnClickListenerImpl.onClickBody(
            (HomeFragmentBindingImpl.OnClickListenerImpl) state[0],
            (View) state[1],
            (JoinPoint) state[2]
        );
        // onClickBody yields no value, so the closure returns null.
        return null;
    }
}
