/*
 * Resumes StudyFragEntryItem3BindingImpl's field-change call for around advice by handing the
 * stored values to onFieldChangeHook and wrapping the boolean result as a Boolean.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.StudyFragEntryItem3BindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudyFragEntryItem3FieldChangeClosure extends AroundClosure {
    public StudyFragEntryItem3FieldChangeClosure(Object[] instance) { super(instance); }
    @Override
    public Object run(Object[] args) {
        // Slot order is binding, boxed int, object, boxed int and join point; the ints are unboxed
        // before the call.
        Object[] state = this.state;
        return Conversions.booleanObject(
            StudyFragEntryItem3BindingImpl.onFieldChangeHook(
                (StudyFragEntryItem3BindingImpl) state[0],
                Conversions.intValue(state[1]),
                state[2],
                Conversions.intValue(state[3]),
                (JoinPoint) state[4]
            )
        );
    }
}
