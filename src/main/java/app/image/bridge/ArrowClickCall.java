/*
 * Around closure that resumes a woven ArrowClickListener.onClick, taking the listener from state
 * slot 0 and the clicked view from slot 1.
 */
package app.image.bridge;

import android.view.View;

import com.fenvetia.bedrock.widget.takeimage.ArrowClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrowClickCall extends AroundClosure {
    public ArrowClickCall(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] params) {
        ((ArrowClickListener) this.state[0]).onClick((View) this.state[1]);
        // onClick is void, so the closure yields null.
        return null;
    }
}
