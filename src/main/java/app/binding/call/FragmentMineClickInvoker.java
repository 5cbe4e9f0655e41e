package app.binding.call;

import android.view.View;

import com.fenvetia.bedrock.databinding.FragmentMineBindingImpl.OnClickListenerImpl;

import o.a.b.c_2;
import o.a.c.b.a;

public class FragmentMineClickInvoker extends a {
    public FragmentMineClickInvoker(Object[] instance) {
        super(instance);
    }

    @Override
    public Object g(Object[] parameters) {
        // captured target, call arguments and join point
        Object[] state = this.a_4;
        // Slots must be listener, clicked view, join point in that order; handleClick returns
        // nothing, so null results.
        OnClickListenerImpl obj = (OnClickListenerImpl) state[0];
        View view = (View) state[1];
        c_2 jp = (c_2) state[2];
        OnClickListenerImpl.handleClick(obj, view, jp);
        return null;
    }
}
