/*
 * Closure for around advice on StudyFragmentBindingImpl's field-change call: run rebuilds the call
 * to onFieldChange from the stored state and returns its boolean boxed.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.StudyFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudyFragmentFieldChangeClosure extends AroundClosure {
    public StudyFragmentFieldChangeClosure(Object[] instance) { super(instance); }
    @Override
    public Object run(Object[] args) {
        // There are five slots: binding, boxed int, object, boxed int and join point. Other types
        // make a cast throw.
        Object[] state = this.state;
        return Conversions.booleanObject(
            StudyFragmentBindingImpl.onFieldChange(
                (StudyFragmentBindingImpl) state[0],
                Conversions.intValue(state[1]),
                state[2],
                Conversions.intValue(state[3]),
                (JoinPoint) state[4]
            )
        );
    }
}
