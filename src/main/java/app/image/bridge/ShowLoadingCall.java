/*
 * Runs ShowLoadingRunnable.run on the runnable held in state slot 0 when the advice proceeds;
 * run's argument is unused, and null is returned.
 */
package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.ShowLoadingRunnable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowLoadingCall extends AroundClosure{
    public ShowLoadingCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj){
        Object[] instance = this.state;
        ((ShowLoadingRunnable) instance[0]).run();
        return null;
    }
}
