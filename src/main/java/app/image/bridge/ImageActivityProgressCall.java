package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.ImageActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure for ImageActivity.onProgress. The state array must be activity, converted value,
 * String, then join point, or these casts fail.
 */
public class ImageActivityProgressCall extends AroundClosure{
    public ImageActivityProgressCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj) {
        Object[] instance = this.state;

        ((ImageActivity) instance[0]).onProgress(Conversions.intValue(instance[1]), (String) instance[2]);
        return null;
    }
}
