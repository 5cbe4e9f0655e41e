package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.ImageActivity.ShowLoadingRunnable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for ShowLoadingRunnable.run. A Runnable takes no arguments, so state is only the
 * runnable and the join point.
 */
public class ImagePagerCall extends AroundClosure{
    public ImagePagerCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj){
        Object[] instance = this.state;
        ShowLoadingRunnable.ImageActivity_ShowLoadingRunnable_run_aroundBody1((ShowLoadingRunnable) instance[0], (JoinPoint) instance[1]);
        return null;
    }
}
