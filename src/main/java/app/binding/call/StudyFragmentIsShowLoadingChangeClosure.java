package app.binding.call;

import androidx.lifecycle.MutableLiveData;

import com.fenvetia.bedrock.databinding.StudyFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that forwards to StudyFragmentBindingImpl.markIsShowLoadingDirty.
 */
public class StudyFragmentIsShowLoadingChangeClosure extends AroundClosure
{
    public StudyFragmentIsShowLoadingChangeClosure(Object[] obj) {
        super(obj);
    }

    /**
     * state is read in order: binding, live data, a value given to Conversions.intValue, then the
     * join point. The run parameter obj is unused.
     */
    @Override
    public Object run(Object[] obj) {
        return Conversions.booleanObject(StudyFragmentBindingImpl.markIsShowLoadingDirty((StudyFragmentBindingImpl) this.state[0],
            (MutableLiveData) this.state[1],
            Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]));
    }
}
