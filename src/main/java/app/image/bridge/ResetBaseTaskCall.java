/*
 * Runs ResetBaseTask.run on the task held in state slot 0 when the advice proceeds; nothing else
 * is read from state, and null is returned.
 */
package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.ImageViewTouchBase.ResetBaseTask;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ResetBaseTaskCall extends AroundClosure{
    public ResetBaseTaskCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj){
        Object[] instance = this.state;
        ((ResetBaseTask) instance[0]).run();
        return null;
    }
}
