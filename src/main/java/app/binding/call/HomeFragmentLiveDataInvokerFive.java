package app.binding.call;

import androidx.lifecycle.MutableLiveData;

import com.fenvetia.bedrock.databinding.HomeFragmentBindingImpl;

import o.a.b.c_2;
import o.a.c.b.a;
import o.a.c.b.e_2;

public class HomeFragmentLiveDataInvokerFive extends a {
    public HomeFragmentLiveDataInvokerFive(Object[] instance) {
        super(instance);
    }

    @Override
    public Object g(Object[] parameters) {
        // captured target, call arguments and join point
        Object[] state = this.a_4;
        HomeFragmentBindingImpl obj = (HomeFragmentBindingImpl) state[0];
        // Four slots in fixed order: binding, the observed MutableLiveData, field id, join point;
        // a different order fails these casts with ClassCastException.
        MutableLiveData liveData = (MutableLiveData) state[1];
        int fieldId = e_2.l(state[2]);
        c_2 jp = (c_2) state[3];
        return e_2.a(HomeFragmentBindingImpl.showHintChanged(obj, liveData, fieldId, jp));
    }
}
