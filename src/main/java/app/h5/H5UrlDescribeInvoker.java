package app.h5;

import com.fenvetia.bedrock.helper.h5.model.H5UrlData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that forwards to H5UrlData.describeContents_aroundBody0.
 */
public class H5UrlDescribeInvoker extends AroundClosure
{
    public H5UrlDescribeInvoker(Object[] args) {
        super(args);
    }

    /**
     * args is unused. state[0] is the H5UrlData and state[1] the join point, and the result passes
     * through Conversions.intObject.
     */
    @Override
    public Object run(Object[] args) {
        return Conversions.intObject(H5UrlData.describeContents_aroundBody0((H5UrlData) this.state[0], (JoinPoint) this.state[1]));
    }
}
