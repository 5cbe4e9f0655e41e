package app.image.save;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that runs the woven progress body of {@link SingleImageObserver}.
 */
public class SingleImageProgressAction extends AroundClosure {

    public SingleImageProgressAction(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        // Order is observer, progress value, String, join point; state[1] goes through Conversions.intValue
        // first.
        SingleImageObserver.handleProgress((SingleImageObserver) state[0],Conversions.intValue(state[1]),(String)state[2],(JoinPoint)state[3]);
        return null;
    }


}
