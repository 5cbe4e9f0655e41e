package app.binding.call;

import android.view.View;

import com.fenvetia.bedrock.databinding.StudyFragmentTopItemBindingImpl.OnClickListenerImpl;

import o.a.b.c_2;
import o.a.c.b.a;

public class StudyFragmentTopItemListenerInvoker extends a {
    public StudyFragmentTopItemListenerInvoker(Object[] instance) {
        super(instance);
    }

    @Override
    public Object g(Object[] parameters) {
        // captured target, call arguments and join point
        Object[] state = this.a_4;
        // Slots must hold listener, clicked view and join point in that order; the click handler
        // returns nothing, so null results.
        OnClickListenerImpl obj = (OnClickListenerImpl) state[0];
        View view = (View) state[1];
        c_2 jp = (c_2) state[2];
        OnClickListenerImpl.dispatchClick(obj, view, jp);
        return null;
    }
}
