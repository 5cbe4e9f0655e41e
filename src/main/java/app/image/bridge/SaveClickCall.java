/*
 * Runs SaveClickListener.onClick with the listener in state slot 0 and the clicked View in slot 1;
 * the run argument is ignored and null is returned.
 */
package app.image.bridge;

import android.view.View;

import com.fenvetia.bedrock.widget.takeimage.SaveClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveClickCall extends AroundClosure{
    public SaveClickCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj)
    {
        Object[] instance = this.state;
        ((SaveClickListener) instance[0]).onClick((View) instance[1]);
        return null;
    }
}
