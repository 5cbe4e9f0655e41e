package app.binding.call;

import com.fenvetia.bedrock.databinding.MainNavigationItemViewBindingImpl;

import o.a.b.c_2;
import o.a.c.b.a;
import o.a.c.b.e_2;

/**
 * Forwards a stored field-change call to the binding's static dispatchFieldChange helper.
 */
public class MainNavigationItemInvoker extends a {
    public MainNavigationItemInvoker(Object[] instance) {
        super(instance);
    }

    @Override
    public Object g(Object[] parameters) {
        // captured target, call arguments and join point
        Object[] state = this.a_4;
        // Slots are read by fixed index: binding, local field id, changed object, field id, join
        // point.
        MainNavigationItemViewBindingImpl obj = (MainNavigationItemViewBindingImpl) state[0];
        int localFieldId = e_2.l(state[1]);
        Object object = state[2];
        int fieldId = e_2.l(state[3]);
        c_2 jp = (c_2) state[4];
        return e_2.a(MainNavigationItemViewBindingImpl.dispatchFieldChange(obj, localFieldId, object, fieldId, jp));
    }
}
