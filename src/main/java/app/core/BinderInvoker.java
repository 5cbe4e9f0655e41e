package app.core;

import com.fenvetia.bedrock.DataBinderMapperImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that resumes DataBinderMapperImpl.convertBrIdToString; state holds the mapper,
 * the boxed localId and the join point.
 */
public class BinderInvoker extends AroundClosure {
    public BinderInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return DataBinderMapperImpl.convertBrIdToStringBody((DataBinderMapperImpl) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
    }
}
