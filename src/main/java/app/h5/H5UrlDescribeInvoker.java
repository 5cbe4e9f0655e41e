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
    public H5UrlDescribeInvoker(Object[] obj) {
        super(obj);
    }

    /**
     * obj is unused. a_4[0] is the H5UrlData and a_4[1] the join point, and the result passes
     * through Conversions.k.
     */
    @Override
    public Object run(Object[] obj) {
        return Conversions.intObject(H5UrlData.describeContents_aroundBody0((H5UrlData) this.state[0], (JoinPoint) this.state[1]));
    }
}
