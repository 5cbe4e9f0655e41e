package app.image.save;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs the woven post-execute body of {@link SaveVideoTask}.
 */
public class SaveVideoTaskPostExecuteAction extends AroundClosure {


    public SaveVideoTaskPostExecuteAction(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        // Expects the task, its Boolean result and the join point; anything else in slot 1 fails.
        SaveVideoTask.handlePostExecute((SaveVideoTask)state[0],(Boolean)state[1], (JoinPoint) state[2]);
        return null;
    }
}
