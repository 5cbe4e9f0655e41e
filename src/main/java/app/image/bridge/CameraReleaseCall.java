/*
 * Around closure that resumes ReleaseRunnable.run on the runnable in state slot 0; the array
 * passed to run is not read.
 */
package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.CustomCameraView.ReleaseRunnable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CameraReleaseCall extends AroundClosure{
    public CameraReleaseCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj)
    {
        Object[] instance = this.state;
        ((ReleaseRunnable) instance[0]).run();
        // run is void, so null is returned.
        return null;
    }
}
