/*
 * Closure for around advice on StudyFragEntryItem3BindingImpl's click listener, forwarding the
 * stored listener, View and join point to onClickStub.
 */
package app.binding.call;

import android.view.View;

import com.fenvetia.bedrock.databinding.StudyFragEntryItem3BindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudyFragEntryItem3ItemClickClosure extends AroundClosure {
    public StudyFragEntryItem3ItemClickClosure(Object[] instance) { super(instance); }
    @Override
    public Object run(Object[] args) {
        // Slot order is listener, then View, then join point.
        Object[] state = this.state;
        StudyFragEntryItem3BindingImpl.OnClickListenerImpl.onClickStub(
            (StudyFragEntryItem3BindingImpl.OnClickListenerImpl) state[0],
            (View) state[1],
            (JoinPoint) state[2]
        );
        // onClickStub is void, hence the null result.
        return null;
    }
}
