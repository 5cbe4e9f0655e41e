/*
 * Closure for around advice on another StudyFragmentBindingImpl LiveData callback: run forwards
 * the stored binding, MutableLiveData and int to markUserNameDirty and boxes its boolean.
 */
package app.binding.call;

import androidx.lifecycle.MutableLiveData;

import com.fenvetia.bedrock.databinding.StudyFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudyFragmentUserNameChangeClosure extends AroundClosure {
    public StudyFragmentUserNameChangeClosure(Object[] instance) { super(instance); }
    @Override
    public Object run(Object[] args) {
        // Slot layout is binding, LiveData, boxed int and join point, matching the four slots of
        // the show-empty-view closure.
        Object[] state = this.state;
        return Conversions.booleanObject(
            StudyFragmentBindingImpl.markUserNameDirty(
                (StudyFragmentBindingImpl) state[0],
                (MutableLiveData) state[1],
                Conversions.intValue(state[2]),
                (JoinPoint) state[3]
            )
        );
    }
}
