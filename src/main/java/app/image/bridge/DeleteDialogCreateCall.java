package app.image.bridge;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the original onCreate body of the dialog with the stored arguments.
 */
public class DeleteDialogCreateCall extends AroundClosure {
    public DeleteDialogCreateCall(Object[] inst) {
        super(inst);
    }

    /**
     * args is ignored; the three constructor slots map in order to performOnCreate's parameters.
     */
    @Override
    public Object run(Object[] args) {

        DeleteConfirmDialog.performOnCreate((DeleteConfirmDialog) state[0], (Bundle) state[1], (JoinPoint) state[2]);

        return null;
    }
}
