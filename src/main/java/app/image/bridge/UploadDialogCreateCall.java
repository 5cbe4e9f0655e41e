/*
 * Around-closure that finishes UploadConfirmDialog.onCreate by passing the dialog, the saved-state
 * Bundle and the JoinPoint from state slots 0 to 2 to setupDialog.
 */
package app.image.bridge;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UploadDialogCreateCall extends AroundClosure{
    public UploadDialogCreateCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj)
    {
        Object[] instance = this.state;
        UploadConfirmDialog.setupDialog((UploadConfirmDialog) instance[0], (Bundle) instance[1], (JoinPoint) instance[2]);
        return null;
    }
}
