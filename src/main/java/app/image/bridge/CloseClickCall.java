/*
 * Around closure that resumes a woven CloseClickListener.onClick; the listener sits in state slot
 * 0 and the clicked view in slot 1.
 */
package app.image.bridge;

import android.view.View;

import com.fenvetia.bedrock.widget.takeimage.CloseClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CloseClickCall extends AroundClosure{
    public CloseClickCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj)
    {
        Object[] instance = this.state;
        ((CloseClickListener) instance[0]).onClick((View) instance[1]);
        // onClick is void, so null is returned.
        return null;
    }
}
