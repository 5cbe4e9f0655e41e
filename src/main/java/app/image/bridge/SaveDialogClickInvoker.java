/*
 * Around-closure that forwards a dialog click to SaveDialogClickListener.onClick, taking the
 * listener from slot 0, the DialogInterface from slot 1 and the boxed int from slot 2 via
 * Conversions.intValue; returns null.
 */
package app.image.bridge;

import android.content.DialogInterface;

import com.fenvetia.bedrock.widget.takeimage.SaveDialogClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SaveDialogClickInvoker extends AroundClosure {

    public SaveDialogClickInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((SaveDialogClickListener) state[0]).onClick((DialogInterface) state[1], Conversions.intValue(state[2]));
        return null;
    }
}
