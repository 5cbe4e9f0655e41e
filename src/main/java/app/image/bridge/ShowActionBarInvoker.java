/*
 * Runs ImageActivity.showActionBar on the activity in state slot 0; the local array is the
 * closure's own state field, and run's args are not read.
 */
package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.ImageActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowActionBarInvoker extends AroundClosure {

    public ShowActionBarInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((ImageActivity) state[0]).showActionBar();
        return null;
    }
}
