package app.binding.call;

import androidx.lifecycle.MutableLiveData;

import com.fenvetia.bedrock.databinding.StudyFragmentBindingImpl;

import o.a.b.JoinPoint;
import o.a.c.b.AroundClosure;
import o.a.c.b.Conversions;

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
        return Conversions.a(StudyFragmentBindingImpl.markIsShowLoadingDirty((StudyFragmentBindingImpl) this.a_4[0],
            (MutableLiveData) this.a_4[1],
            Conversions.l(this.a_4[2]), (JoinPoint) this.a_4[3]));
    }
}
