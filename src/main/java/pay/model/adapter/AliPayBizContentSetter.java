/*
 * AspectJ closure that, when run, sets biz_content on the AliPayRes held in its state array.
 */
package pay.model.adapter;

import com.fenvetia.bedrock.pay.model.AliPayRes;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AliPayBizContentSetter extends AroundClosure {
    public AliPayBizContentSetter(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] instance) throws Throwable {
        // Index 0 holds the target and index 1 the String value, and run returns null.
        Object[] state = this.state;
        ((AliPayRes) state[0]).setBiz_content((String) state[1]);
        return null;
    }
}
