/*
 * Around closure that resumes CancelConfirmDialog.handleCreate with the dialog, the saved-state
 * Bundle and the join point from state slots 0, 1 and 2.
 */
package app.image.bridge;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelDialogCreateCall extends AroundClosure {
    public CancelDialogCreateCall(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] params) {
        CancelConfirmDialog.handleCreate((CancelConfirmDialog) this.state[0], (Bundle) this.state[1], (JoinPoint) this.state[2]);
        // Null for the void call.
        return null;
    }
}
