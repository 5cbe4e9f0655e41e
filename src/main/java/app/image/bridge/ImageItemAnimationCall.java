package app.image.bridge;

import android.graphics.Rect;

import com.fenvetia.bedrock.widget.takeimage.ImageItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure for ImageItem.setAnimationSettings. State is the item, a Rect, two converted values, then the
 * join point, in that order.
 */
public class ImageItemAnimationCall extends AroundClosure{

    public ImageItemAnimationCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj)
    {
        Object[] instance = this.state;
        ((ImageItem) instance[0]).setAnimationSettings((Rect) instance[1], Conversions.intValue(instance[2]), Conversions.intValue(instance[3]));
        return null;
    }
}
