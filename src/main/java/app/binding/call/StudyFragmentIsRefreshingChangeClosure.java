package app.binding.call;

import androidx.lifecycle.MutableLiveData;

import com.fenvetia.bedrock.databinding.StudyFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that forwards to StudyFragmentBindingImpl.markIsRefreshingDirty.
 */
public class StudyFragmentIsRefreshingChangeClosure extends AroundClosure
{
    public StudyFragmentIsRefreshingChangeClosure(Object[] obj) {
        super(obj);
    }

    /**
     * Same slot order as the other mark-dirty closures: binding, live data, Conversions.intValue
     * input, join point. obj itself is never read.
     */
    @Override
    public Object run(Object[] obj) {
        return Conversions.booleanObject(StudyFragmentBindingImpl.markIsRefreshingDirty((StudyFragmentBindingImpl) this.state[0],
            (MutableLiveData) this.state[1],
            Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]));
    }
}
