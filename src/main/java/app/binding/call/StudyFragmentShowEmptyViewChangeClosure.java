/*
 * Closure for around advice on a StudyFragmentBindingImpl LiveData change callback: run passes the
 * stored binding, MutableLiveData and int to markShowEmptyViewDirty and boxes the boolean result.
 */
package app.binding.call;

import androidx.lifecycle.MutableLiveData;

import com.fenvetia.bedrock.databinding.StudyFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudyFragmentShowEmptyViewChangeClosure extends AroundClosure {
    public StudyFragmentShowEmptyViewChangeClosure(Object[] instance) { super(instance); }
    @Override
    public Object run(Object[] args) {
        // There are four slots: binding, LiveData, boxed int and join point.
        Object[] state = this.state;
        return Conversions.booleanObject(
            StudyFragmentBindingImpl.markShowEmptyViewDirty(
                (StudyFragmentBindingImpl) state[0],
                (MutableLiveData) state[1],
                Conversions.intValue(state[2]),
                (JoinPoint) state[3]
            )
        );
    }
}
