package app.image.bridge;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the original click body of the dialog with the stored arguments.
 */
public class DeleteDialogClickCall extends AroundClosure {
    public DeleteDialogClickCall(Object[] inst) {
        super(inst);
    }

    /**
     * args is ignored; the three constructor slots map in order to handleButtonClick's parameters.
     */
    @Override
    public Object run(Object[] args) {

        DeleteConfirmDialog.handleButtonClick((DeleteConfirmDialog) state[0], (View) state[1], (JoinPoint) state[2]);

        return null;
    }
}
