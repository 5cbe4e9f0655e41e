/*
 * Runs FinishClickListener.onClick with the listener in state slot 0 and the clicked View in slot
 * 1; the run argument is ignored and null is returned.
 */
package app.image.bridge;

import android.view.View;

import com.fenvetia.bedrock.widget.takeimage.FinishClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FinishClickCall extends AroundClosure{

    public FinishClickCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj){
        Object[] instance = this.state;
        ((FinishClickListener) instance[0]).onClick((View) instance[1]);
        return null;
    }
}
