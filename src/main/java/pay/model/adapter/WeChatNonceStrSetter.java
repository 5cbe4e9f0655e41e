/*
 * AspectJ closure that, when run, sets nonce_str on the WeChatPayRes held in its state array.
 */
package pay.model.adapter;

import com.fenvetia.bedrock.pay.model.WeChatPayRes;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WeChatNonceStrSetter extends AroundClosure {
    public WeChatNonceStrSetter(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] instance) throws Throwable {
        // Index 0 holds the target and index 1 the String value, and run returns null.
        Object[] state = this.state;
        ((WeChatPayRes) state[0]).setNonce_str((String) state[1]);
        return null;
    }
}
