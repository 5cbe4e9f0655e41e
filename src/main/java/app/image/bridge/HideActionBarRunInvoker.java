/*
 * Around-closure that runs the HideActionBarRunnable in state slot 0 when the advice proceeds;
 * run's own arguments are unused and it returns null.
 */
package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.HideActionBarRunnable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HideActionBarRunInvoker extends AroundClosure {

    public HideActionBarRunInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((HideActionBarRunnable) state[0]).run();
        return null;
    }
}
