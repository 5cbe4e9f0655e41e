/*
 * Runs SaveImageTask.onPostExecute with the task in state slot 0 and slot 1 cast to Boolean rather
 * than converted; the run argument is unused, and null is returned.
 */
package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.SaveImageTask;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveImagePostExecuteCall extends AroundClosure{
    public SaveImagePostExecuteCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj)
    {
        Object[] instance = this.state;
        ((SaveImageTask) instance[0]).onPostExecute((Boolean) instance[1]);
        return null;
    }
}
