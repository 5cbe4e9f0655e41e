package app.binding.call;

import com.fenvetia.bedrock.databinding.VerifyCodeTextWatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VerifyCodeTextWatcherChangeClosure extends AroundClosure {
    public VerifyCodeTextWatcherChangeClosure(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] parameters) {
        // captured target and join point
        Object[] state = this.state;
        // Only two slots are read, the watcher and the join point; onChange_aroundBody0 returns nothing,
        // so the result is null.
        VerifyCodeTextWatcher obj = (VerifyCodeTextWatcher) state[0];
        JoinPoint jp = (JoinPoint) state[1];
        VerifyCodeTextWatcher.onChange_aroundBody0(obj, jp);
        return null;
    }
}
