/*
 * AspectJ closure that, when run, reads nonce_str from the WeChatPayRes held at index 0 of its
 * state.
 */
package pay.model.adapter;

import com.fenvetia.bedrock.pay.model.WeChatPayRes;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WeChatNonceStrGetter extends AroundClosure {
    public WeChatNonceStrGetter(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] instance) throws Throwable {
        // Only the captured state is read, and run's argument is not used.
        Object[] state = this.state;
        return ((WeChatPayRes) state[0]).getNonce_str();
    }
}
