package app.binding.call;

import com.fenvetia.bedrock.databinding.PopupStudyHighestRewardBindingImpl;

import o.a.b.c_2;
import o.a.c.b.a;
import o.a.c.b.e_2;

public class PopupStudyHighestRewardInvoker extends a {
    public PopupStudyHighestRewardInvoker(Object[] instance) {
        super(instance);
    }

    @Override
    public Object g(Object[] parameters) {
        // captured target, call arguments and join point
        Object[] state = this.a_4;
        // Slots are read by fixed index: binding, local field id, changed object, field id, join
        // point; a wrong type fails the cast.
        PopupStudyHighestRewardBindingImpl obj = (PopupStudyHighestRewardBindingImpl) state[0];
        int localFieldId = e_2.l(state[1]);
        Object object = state[2];
        int fieldId = e_2.l(state[3]);
        c_2 jp = (c_2) state[4];
        return e_2.a(PopupStudyHighestRewardBindingImpl.isFieldChangeIgnored(obj, localFieldId, object, fieldId, jp));
    }
}
