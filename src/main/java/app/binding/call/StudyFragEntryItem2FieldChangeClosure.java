/*
 * Closure for around advice on StudyFragEntryItem2BindingImpl's field-change call: it feeds the
 * stored state to onFieldChangeHook and boxes the boolean it returns.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.StudyFragEntryItem2BindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudyFragEntryItem2FieldChangeClosure extends AroundClosure {
    public StudyFragEntryItem2FieldChangeClosure(Object[] instance) { super(instance); }
    @Override
    public Object run(Object[] args) {
        // Slots are binding, boxed int, object, boxed int and join point; the casts fail on any
        // other types.
        Object[] state = this.state;
        return Conversions.booleanObject(
            StudyFragEntryItem2BindingImpl.onFieldChangeHook(
                (StudyFragEntryItem2BindingImpl) state[0],
                Conversions.intValue(state[1]),
                state[2],
                Conversions.intValue(state[3]),
                (JoinPoint) state[4]
            )
        );
    }
}
