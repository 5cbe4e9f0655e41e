/*
 * Closure that sets the View.OnLongClickListener in state slot one on the GifImageView in slot
 * zero, then returns null; run's params are unused.
 */
package app.image.bridge;

import android.view.View;

import com.fenvetia.bedrock.widget.takeimage.GifImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GifImageLongClickCall extends AroundClosure {
    public GifImageLongClickCall(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] params) {
        ((GifImageView) this.state[0]).setOnLongClickListener((View.OnLongClickListener) this.state[1]);
        return null;
    }
}
