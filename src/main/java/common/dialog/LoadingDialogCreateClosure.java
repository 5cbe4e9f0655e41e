/*
 * Holds the dialog, saved state bundle and join point for LoadingDialog.onCreate. When the advice
 * proceeds, run passes them to LoadingDialog.initContent and returns null.
 */
package common.dialog;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoadingDialogCreateClosure extends AroundClosure {

    public LoadingDialogCreateClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args) {

        LoadingDialog.initContent((LoadingDialog)this.state[0], (Bundle)this.state[1], (JoinPoint)this.state[2]);

        return null;
    }
}
