/*
 * Carries a markMineInfoDirty call on FragmentMineBindingImpl through AspectJ around advice. The
 * state array captured in the constructor supplies all four arguments in order, and run's own
 * parameters are not consulted.
 */
package app.binding.call;

import androidx.lifecycle.MutableLiveData;

import com.fenvetia.bedrock.databinding.FragmentMineBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FragmentMineMineInfoChangeClosure extends AroundClosure {
    public FragmentMineMineInfoChangeClosure(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] parameters) {
        // captured target, call arguments and join point
        Object[] state = this.state;
        FragmentMineBindingImpl obj = (FragmentMineBindingImpl) state[0];
        MutableLiveData liveData = (MutableLiveData) state[1];
        int fieldId = Conversions.intValue(state[2]);
        JoinPoint jp = (JoinPoint) state[3];
        // The boolean result is boxed because run must return Object.
        return Conversions.booleanObject(FragmentMineBindingImpl.markMineInfoDirty(obj, liveData, fieldId, jp));
    }
}
