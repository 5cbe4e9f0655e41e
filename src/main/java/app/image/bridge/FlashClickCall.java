/*
 * Runs TakePhotosActivity.FlashClickListener.onClick with the listener in state slot 0 and the
 * clicked View in slot 1; the run argument is ignored, and null is returned.
 */
package app.image.bridge;

import android.view.View;

import com.fenvetia.bedrock.widget.takeimage.TakePhotosActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FlashClickCall extends AroundClosure{
    public FlashClickCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj)
    {
        Object[] instance = this.state;
        ((TakePhotosActivity.FlashClickListener) instance[0]).onClick((View) instance[1]);
        return null;
    }
}
