/*
 * AspectJ closure that, when run, reads biz_content from the AliPayRes held in its state array.
 */
package pay.model.adapter;

import com.fenvetia.bedrock.pay.model.AliPayRes;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AliPayBizContentGetter extends AroundClosure {
    public AliPayBizContentGetter(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] instance) throws Throwable {
        Object[] state = this.state;
        // Index 0 of the captured state holds the target, and run's own argument is not used.
        return ((AliPayRes) state[0]).getBiz_content();
    }
}
