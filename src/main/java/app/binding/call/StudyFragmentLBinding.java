package app.binding.call;

import androidx.lifecycle.MutableLiveData;

import com.fenvetia.bedrock.databinding.StudyFragmentBindingImpl;

import o.a.b.JoinPoint;
import o.a.c.b.AroundClosure;
import o.a.c.b.Conversions;

/**
 * Around closure that forwards to StudyFragmentBindingImpl.markClearRecyclerDirty.
 */
public class StudyFragmentLBinding extends AroundClosure
{
    public StudyFragmentLBinding(Object[] obj) {
        super(obj);
    }

    /**
     * Unwraps binding, live data, a Conversions.l input and the join point from a_4 in that order.
     * The result goes through Conversions.a.
     */
    @Override
    public Object run(Object[] obj) {
        return Conversions.a(StudyFragmentBindingImpl.markClearRecyclerDirty((StudyFragmentBindingImpl) this.a_4[0],
            (MutableLiveData) this.a_4[1],
            Conversions.l(this.a_4[2]), (JoinPoint) this.a_4[3]));
    }
}
