package app.binding.call;

import com.fenvetia.bedrock.databinding.PhoneNumTextWatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhoneNumTextWatcherChangeClosure extends AroundClosure {
    public PhoneNumTextWatcherChangeClosure(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] parameters) {
        // captured target and join point
        Object[] state = this.state;
        // Only two slots are read, the watcher and the join point; onChange_aroundBody0 returns nothing,
        // so null results.
        PhoneNumTextWatcher obj = (PhoneNumTextWatcher) state[0];
        JoinPoint jp = (JoinPoint) state[1];
        PhoneNumTextWatcher.onChange_aroundBody0(obj, jp);
        return null;
    }
}
