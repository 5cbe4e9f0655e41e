/*
 * Runs FragmentMineBindingImpl.OnClickListenerImpl.handleClick for AspectJ around advice, using
 * the listener, the clicked View and the join point held in the three-slot state array.
 */
package app.binding.call;

import android.view.View;

import com.fenvetia.bedrock.databinding.FragmentMineBindingImpl.OnClickListenerImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentMineOpenMessageTypeListClickClosure extends AroundClosure {
    public FragmentMineOpenMessageTypeListClickClosure(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] parameters) {
        // captured target, call arguments and join point
        Object[] state = this.state;
        OnClickListenerImpl obj = (OnClickListenerImpl) state[0];
        View view = (View) state[1];
        JoinPoint jp = (JoinPoint) state[2];
        OnClickListenerImpl.handleClick(obj, view, jp);
        // run returns null here, so a caller of proceed gets no value back from the click path.
        return null;
    }
}
