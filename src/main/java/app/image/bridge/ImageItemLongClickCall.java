package app.image.bridge;

import android.view.View;

import com.fenvetia.bedrock.widget.takeimage.ImageItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for ImageItem.setOnLongClickListener. It forwards the View.OnLongClickListener from slot
 * 1 and the join point from slot 2.
 */
public class ImageItemLongClickCall extends AroundClosure{

    public ImageItemLongClickCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj)
    {
        Object[] instance = this.state;
        ((ImageItem) instance[0]).setOnLongClickListener((View.OnLongClickListener) instance[1]);
        return null;
    }
}
