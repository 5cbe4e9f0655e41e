package app.image.bridge;

import android.view.View;

import com.fenvetia.bedrock.widget.takeimage.ImageActivity.SaveClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for SaveClickListener.onClick. State is listener, clicked view, then join point, cast
 * back by the same fixed indexes.
 */
public class ImagePagerClickCall extends AroundClosure{
    public ImagePagerClickCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj)
    {
        Object[] instance = this.state;
        SaveClickListener.ImageActivity_SaveClickListener_onClick_aroundBody1((SaveClickListener) instance[0], (View) instance[1], (JoinPoint) instance[2]);
        return null;
    }
}
