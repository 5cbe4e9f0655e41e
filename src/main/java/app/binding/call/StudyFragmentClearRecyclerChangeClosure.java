package app.binding.call;

import androidx.lifecycle.MutableLiveData;

import com.fenvetia.bedrock.databinding.StudyFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that forwards to StudyFragmentBindingImpl.markClearRecyclerDirty.
 */
public class StudyFragmentClearRecyclerChangeClosure extends AroundClosure
{
    public StudyFragmentClearRecyclerChangeClosure(Object[] obj) {
        super(obj);
    }

    /**
     * Unwraps binding, live data, a Conversions.intValue input and the join point from state in
     * that order. The result goes through Conversions.booleanObject.
     */
    @Override
    public Object run(Object[] obj) {
        return Conversions.booleanObject(StudyFragmentBindingImpl.markClearRecyclerDirty((StudyFragmentBindingImpl) this.state[0],
            (MutableLiveData) this.state[1],
            Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]));
    }
}
