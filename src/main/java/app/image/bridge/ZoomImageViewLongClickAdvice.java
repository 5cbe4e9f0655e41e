package app.image.bridge;

import android.view.View;

import com.fenvetia.bedrock.widget.takeimage.ZoomImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZoomImageViewLongClickAdvice extends AroundClosure {
    public ZoomImageViewLongClickAdvice(Object[] argBundle) {
        super(argBundle);
    }

    @Override
    public Object run(Object[] argBundle) {
        Object[] thisArg = this.state;
        // Runs setOnLongClickListener with the stored listener; state order is view,
        // OnLongClickListener, join point; always returns null.
        ((ZoomImageView) thisArg[0]).setOnLongClickListener((View.OnLongClickListener) thisArg[1]);
        return null;
    }
}
