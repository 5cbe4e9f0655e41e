package app.image.bridge;

import android.view.View;

import com.fenvetia.bedrock.widget.takeimage.ImageActivity.ItemLongClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ImageActivityClickResultCall extends AroundClosure {
    public ImageActivityClickResultCall(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] params) {
        // The item long-click result is boxed into an Object for the advice; state[1] must hold
        // the pressed View.
        return Conversions.booleanObject(ItemLongClickListener.onLongClickBody((ItemLongClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]));
    }
}
