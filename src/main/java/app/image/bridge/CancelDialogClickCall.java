/*
 * Around closure that resumes CancelConfirmDialog.handleClick with the dialog, the clicked view
 * and the join point from state slots 0 to 2.
 */
package app.image.bridge;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelDialogClickCall extends AroundClosure {
    public CancelDialogClickCall(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] params) {
        CancelConfirmDialog.handleClick((CancelConfirmDialog) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        // The body is void, so null.
        return null;
    }
}
