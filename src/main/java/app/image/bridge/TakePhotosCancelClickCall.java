/*
 * Runs TakePhotosActivity.CancelClickListener.onClick with the listener in state slot 0 and the
 * clicked View in slot 1; the run argument is ignored, and null is returned.
 */
package app.image.bridge;

import android.view.View;

import com.fenvetia.bedrock.widget.takeimage.TakePhotosActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TakePhotosCancelClickCall extends AroundClosure{
    public TakePhotosCancelClickCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj)
    {
        Object[] instance = this.state;
        ((TakePhotosActivity.CancelClickListener) instance[0]).onClick((View) instance[1]);
        return null;
    }
}
