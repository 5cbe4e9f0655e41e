/*
 * Holds the arguments captured from a batch image observer's error call. When the around advice
 * proceeds, it passes them to the observer's static error body.
 */
package app.image.save;

import com.sybelio.statuscode.StatusMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs the woven error body of {@link BatchImageObserver}.
 */
public class BatchImageErrorAction extends AroundClosure {

    public BatchImageErrorAction(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        // The slot order is observer, String, status message, join point. A mismatched array fails
        // at the casts.
        BatchImageObserver.handleError((BatchImageObserver) state[0],(String)state[1],(StatusMessage)state[2],(JoinPoint)state[3]);
        return null;
    }


}
