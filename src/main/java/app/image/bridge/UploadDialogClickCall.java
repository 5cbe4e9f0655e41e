/*
 * Around-closure that finishes UploadConfirmDialog.onClick by passing the dialog, the clicked View
 * and the JoinPoint from state slots 0 to 2 to handleButtonClick.
 */
package app.image.bridge;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UploadDialogClickCall extends AroundClosure{
    public UploadDialogClickCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj)
    {
        Object[] instance = this.state;
        UploadConfirmDialog.handleButtonClick((UploadConfirmDialog) instance[0], (View) instance[1], (JoinPoint) instance[2]);
        return null;
    }
}
