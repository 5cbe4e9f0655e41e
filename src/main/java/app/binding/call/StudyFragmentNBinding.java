package app.binding.call;

import androidx.lifecycle.MutableLiveData;

import com.fenvetia.bedrock.databinding.StudyFragmentBindingImpl;

import o.a.b.JoinPoint;
import o.a.c.b.AroundClosure;
import o.a.c.b.Conversions;

/**
 * Around closure that forwards to StudyFragmentBindingImpl.markIsRefreshingDirty.
 */
public class StudyFragmentNBinding extends AroundClosure
{
    public StudyFragmentNBinding(Object[] obj) {
        super(obj);
    }

    /**
     * Same slot order as the other mark-dirty closures: binding, live data, Conversions.l input,
     * join point. obj itself is never read.
     */
    @Override
    public Object run(Object[] obj) {
        return Conversions.a(StudyFragmentBindingImpl.markIsRefreshingDirty((StudyFragmentBindingImpl) this.a_4[0],
            (MutableLiveData) this.a_4[1],
            Conversions.l(this.a_4[2]), (JoinPoint) this.a_4[3]));
    }
}
