/*
 * Around closure that resumes a woven BackPressClickListener.onClick, taking the listener from
 * state slot 0 and the clicked view from slot 1.
 */
package app.image.bridge;

import android.view.View;

import com.fenvetia.bedrock.widget.takeimage.BackPressClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BackPressClickCall extends AroundClosure {
    public BackPressClickCall(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] params) {
        ((BackPressClickListener) this.state[0]).onClick((View) this.state[1]);
        // Null stands for the void result.
        return null;
    }
}
