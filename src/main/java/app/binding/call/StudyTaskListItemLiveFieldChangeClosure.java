/*
 * Runs StudyTaskListItemLiveBindingImpl.onFieldChangeBody on behalf of AspectJ around advice. It
 * reads all five arguments by position from the state array given to the constructor and boxes the
 * returned boolean.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.StudyTaskListItemLiveBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudyTaskListItemLiveFieldChangeClosure extends AroundClosure {
    public StudyTaskListItemLiveFieldChangeClosure(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] parameters) {
        // captured target, call arguments and join point
        Object[] state = this.state;
        // Slot 0 must be the binding, otherwise this cast throws ClassCastException.
        StudyTaskListItemLiveBindingImpl obj = (StudyTaskListItemLiveBindingImpl) state[0];
        int localFieldId = Conversions.intValue(state[1]);
        Object object = state[2];
        int fieldId = Conversions.intValue(state[3]);
        // The join point sits last, in slot 4, and is passed on as the final argument.
        JoinPoint jp = (JoinPoint) state[4];
        return Conversions.booleanObject(StudyTaskListItemLiveBindingImpl.onFieldChangeBody(obj, localFieldId, object, fieldId, jp));
    }
}
