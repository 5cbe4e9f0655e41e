package app.binding.call;

import com.fenvetia.bedrock.databinding.LoginRegisterFragmentBindingImpl.VerifyCodeTextWatcher;

import o.a.b.c_2;
import o.a.c.b.a;

public class LoginRegisterFragmentSecondListenerInvoker extends a {
    public LoginRegisterFragmentSecondListenerInvoker(Object[] instance) {
        super(instance);
    }

    @Override
    public Object g(Object[] parameters) {
        // captured target and join point
        Object[] state = this.a_4;
        // Only two slots are read, the watcher and the join point; dispatchChange returns nothing,
        // so the result is null.
        VerifyCodeTextWatcher obj = (VerifyCodeTextWatcher) state[0];
        c_2 jp = (c_2) state[1];
        VerifyCodeTextWatcher.dispatchChange(obj, jp);
        return null;
    }
}
