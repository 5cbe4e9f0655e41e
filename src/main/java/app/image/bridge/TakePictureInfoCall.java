package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.TakePhotoCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure for TakePhotoCallback.onTakePictureInofo. Slot 1 goes through the conversion before the
 * call, and slot 2 must be the join point.
 */
public class TakePictureInfoCall extends AroundClosure{
    public TakePictureInfoCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj)
    {
        Object[] instance = this.state;
        ((TakePhotoCallback) instance[0]).onTakePictureInofo(Conversions.booleanValue(instance[1]));
        return null;
    }
}
