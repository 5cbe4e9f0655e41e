package app.binding.call;

import com.fenvetia.bedrock.databinding.FragmentSelectAreaBindingImpl;

import o.a.b.c_2;
import o.a.c.b.a;
import o.a.c.b.e_2;

public class FragmentSelectAreaInvoker extends a {
    public FragmentSelectAreaInvoker(Object[] instance) {
        super(instance);
    }

    @Override
    public Object g(Object[] parameters) {
        // captured target, call arguments and join point
        Object[] state = this.a_4;
        // Slots are read by fixed index: binding, local field id, changed object, field id, join
        // point; a different order fails these casts.
        FragmentSelectAreaBindingImpl obj = (FragmentSelectAreaBindingImpl) state[0];
        int localFieldId = e_2.l(state[1]);
        Object object = state[2];
        int fieldId = e_2.l(state[3]);
        c_2 jp = (c_2) state[4];
        return e_2.a(FragmentSelectAreaBindingImpl.dispatchChange(obj, localFieldId, object, fieldId, jp));
    }
}
