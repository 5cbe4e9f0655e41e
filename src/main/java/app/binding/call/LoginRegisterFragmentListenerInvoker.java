package app.binding.call;

import com.fenvetia.bedrock.databinding.LoginRegisterFragmentBindingImpl.PhoneNumTextWatcher;

import o.a.b.c_2;
import o.a.c.b.a;

public class LoginRegisterFragmentListenerInvoker extends a {
    public LoginRegisterFragmentListenerInvoker(Object[] instance) {
        super(instance);
    }

    @Override
    public Object g(Object[] parameters) {
        // captured target and join point
        Object[] state = this.a_4;
        // Only two slots are read, the watcher and the join point; dispatchChange returns nothing,
        // so null results.
        PhoneNumTextWatcher obj = (PhoneNumTextWatcher) state[0];
        c_2 jp = (c_2) state[1];
        PhoneNumTextWatcher.dispatchChange(obj, jp);
        return null;
    }
}
