package app.image.bridge;

import android.view.View;

import com.fenvetia.bedrock.widget.takeimage.TakePhotosActivity.PickPhotoClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for PickPhotoClickListener.onClick. State carries listener, clicked view and join point,
 * cast back in that order.
 */
public class TakePhotosCall extends AroundClosure{
    public TakePhotosCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj)
    {
        Object[] instance = this.state;
        PickPhotoClickListener.TakePhotosActivity_PickPhotoClickListener_onClick_aroundBody1((PickPhotoClickListener) instance[0], (View) instance[1], (JoinPoint) instance[2]);
        return null;
    }
}
