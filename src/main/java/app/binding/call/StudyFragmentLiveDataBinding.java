package app.binding.call;

import androidx.lifecycle.MutableLiveData;

import com.fenvetia.bedrock.databinding.StudyFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that forwards to StudyFragmentBindingImpl.markIsShowLoadingDirty.
 */
public class StudyFragmentLiveDataBinding extends AroundClosure
{
    public StudyFragmentLiveDataBinding(Object[] obj) {
        super(obj);
    }

    /**
     * a_4 is read in order: binding, live data, a value given to Conversions.l, then the join
     * point. The run parameter obj is unused.
     */
    @Override
    public Object run(Object[] obj) {
        return Conversions.booleanObject(StudyFragmentBindingImpl.markIsShowLoadingDirty((StudyFragmentBindingImpl) this.state[0],
            (MutableLiveData) this.state[1],
            Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]));
    }
}
