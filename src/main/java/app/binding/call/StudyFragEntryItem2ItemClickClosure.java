/*
 * Closure for around advice on StudyFragEntryItem2BindingImpl's click listener: run passes the
 * stored listener, View and join point to onClickStub.
 */
package app.binding.call;

import android.view.View;

import com.fenvetia.bedrock.databinding.StudyFragEntryItem2BindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudyFragEntryItem2ItemClickClosure extends AroundClosure {
    public StudyFragEntryItem2ItemClickClosure(Object[] instance) { super(instance); }
    @Override
    public Object run(Object[] args) {
        // Slot order is listener, then View, then join point.
        Object[] state = this.state;
        StudyFragEntryItem2BindingImpl.OnClickListenerImpl.onClickStub(
            (StudyFragEntryItem2BindingImpl.OnClickListenerImpl) state[0],
            (View) state[1],
            (JoinPoint) state[2]
        );
        // onClickStub returns nothing, so the closure returns null.
        return null;
    }
}
