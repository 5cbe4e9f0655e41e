/*
 * Holds the arguments captured from a video download observer's completion call. When the around
 * advice proceeds, it passes them to the observer's static completion body.
 */
package app.image.save;

import com.sybelio.download.CompletedResource;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs the woven completion body of {@link VideoDownloadObserver}.
 */
public class VideoDownloadCompleteAction extends AroundClosure {

    public VideoDownloadCompleteAction(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        // The slot order is observer, String, completed resource, join point. The run argument is
        // ignored.
        VideoDownloadObserver.handleCompleted((VideoDownloadObserver) state[0],(String)state[1],(CompletedResource)state[2],(JoinPoint) state[3]);
        return null;
    }


}
