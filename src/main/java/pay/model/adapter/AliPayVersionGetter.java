/*
 * AspectJ closure that, when run, reads the version of the AliPayRes held at index 0 of its state.
 */
package pay.model.adapter;

import com.fenvetia.bedrock.pay.model.AliPayRes;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AliPayVersionGetter extends AroundClosure {
    public AliPayVersionGetter(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] instance) throws Throwable {
        Object[] state = this.state;
        // Only the captured state is read, and run's argument is not used.
        return ((AliPayRes) state[0]).getVersion();
    }
}
