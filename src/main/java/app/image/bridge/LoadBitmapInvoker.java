/*
 * Around-closure that runs the LoadBitmapRunnable in state slot 0 when the advice proceeds; run's
 * own arguments are unused and it returns null.
 */
package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.CropImageActivity.LoadBitmapRunnable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoadBitmapInvoker extends AroundClosure {

    public LoadBitmapInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((LoadBitmapRunnable) state[0]).run();
        return null;
    }
}
