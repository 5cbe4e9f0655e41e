/*
 * Around-closure that calls ImageActivity.hideActionBarDelayed on the activity in slot 0 with the
 * boxed int from slot 1, unboxed by Conversions.intValue; returns null.
 */
package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.ImageActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HideActionBarDelayedInvoker extends AroundClosure {

    public HideActionBarDelayedInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((ImageActivity) state[0]).hideActionBarDelayed(Conversions.intValue(state[1]));
        return null;
    }
}
