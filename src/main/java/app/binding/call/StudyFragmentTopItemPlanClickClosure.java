/*
 * Runs StudyFragmentTopItemBindingImpl.OnClickListenerImpl.dispatchClick when AspectJ around
 * advice proceeds. The listener, View and join point are read from state slots 0 to 2.
 */
package app.binding.call;

import android.view.View;

import com.fenvetia.bedrock.databinding.StudyFragmentTopItemBindingImpl.OnClickListenerImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudyFragmentTopItemPlanClickClosure extends AroundClosure {
    public StudyFragmentTopItemPlanClickClosure(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] parameters) {
        // captured target, call arguments and join point
        Object[] state = this.state;
        OnClickListenerImpl obj = (OnClickListenerImpl) state[0];
        View view = (View) state[1];
        JoinPoint jp = (JoinPoint) state[2];
        // The join point from slot 2 is passed on as the last argument, and null is returned
        // afterwards.
        OnClickListenerImpl.dispatchClick(obj, view, jp);
        return null;
    }
}
