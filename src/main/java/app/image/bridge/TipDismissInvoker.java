/*
 * Around-closure that forwards a click to TipDismissListener.onClick, with the listener in state
 * slot 0 and the clicked View in slot 1; returns null.
 */
package app.image.bridge;

import android.view.View;

import com.fenvetia.bedrock.widget.takeimage.TipDismissListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TipDismissInvoker extends AroundClosure {

    public TipDismissInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((TipDismissListener) state[0]).onClick((View) state[1]);
        return null;
    }
}
