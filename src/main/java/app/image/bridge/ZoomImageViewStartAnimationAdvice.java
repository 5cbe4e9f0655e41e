package app.image.bridge;

import android.graphics.Bitmap;

import com.fenvetia.bedrock.widget.takeimage.ZoomImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZoomImageViewStartAnimationAdvice extends AroundClosure {
    public ZoomImageViewStartAnimationAdvice(Object[] argBundle) {
        super(argBundle);
    }

    @Override
    public Object run(Object[] argBundle) {
        Object[] thisArg = this.state;
        // Runs ZoomImageView.startAnimation with the stored Bitmap; state order is view,
        // Bitmap, join point.
        ((ZoomImageView) thisArg[0]).startAnimation((Bitmap) thisArg[1]);
        return null;
    }
}
