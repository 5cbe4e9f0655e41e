/*
 * AspectJ closure that, when run, calls describeContents on the AliPayRes held in its state array.
 */
package pay.model.adapter;

import com.fenvetia.bedrock.pay.model.AliPayRes;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AliPayContentDescriber extends AroundClosure {
    public AliPayContentDescriber(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] instance) throws Throwable {
        Object[] state = this.state;
        // Conversions.intObject boxes the int result because run must return an Object.
        return Conversions.intObject(((AliPayRes) state[0]).describeContents());
    }
}
