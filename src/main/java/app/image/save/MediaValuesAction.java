package app.image.save;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that runs the woven body of {@link ImageSaver#buildMediaValues} and returns its result.
 */
public class MediaValuesAction extends AroundClosure {


    public MediaValuesAction(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        // The only closure here that returns its body's result; state[1] goes through Conversions.longValue first.
        return ImageSaver.buildMediaValues((String)state[0],Conversions.longValue(state[1]),(JoinPoint)state[2]);
    }


}
