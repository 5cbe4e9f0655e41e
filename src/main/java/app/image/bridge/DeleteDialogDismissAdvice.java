/*
 * Holds a delete listener and its join point so around advice can run the dialog-confirm body
 * later. Calling run forwards that state to DeleteDialogListener.handleDelete.
 */
package app.image.bridge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteDialogDismissAdvice extends AroundClosure {
    public DeleteDialogDismissAdvice(Object[] argBundle) {
        super(argBundle);
    }

    @Override
    public Object run(Object[] argBundle) {
        Object[] thisArg = this.state;
        DeleteDialogListener.handleDelete((DeleteDialogListener) thisArg[0], (JoinPoint) thisArg[1]);
        return null;
    }
}
