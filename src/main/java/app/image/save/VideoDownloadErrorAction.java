/*
 * Holds the arguments captured from a video download observer's error call. When the around advice
 * proceeds, it passes them to the observer's static error body.
 */
package app.image.save;

import com.sybelio.statuscode.StatusMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs the woven error body of {@link VideoDownloadObserver}.
 */
public class VideoDownloadErrorAction extends AroundClosure {

    public VideoDownloadErrorAction(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        // The slot order is observer, String, status message, join point. A mismatched array fails
        // at the casts.
        VideoDownloadObserver.handleError((VideoDownloadObserver) state[0],(String)state[1],(StatusMessage) state[2],(JoinPoint)state[3]);
        return null;
    }


}
