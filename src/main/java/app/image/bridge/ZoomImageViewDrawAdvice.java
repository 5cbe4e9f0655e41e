package app.image.bridge;

import android.graphics.Canvas;

import com.fenvetia.bedrock.widget.takeimage.ZoomImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZoomImageViewDrawAdvice extends AroundClosure {
    public ZoomImageViewDrawAdvice(Object[] argBundle) {
        super(argBundle);
    }

    @Override
    public Object run(Object[] argBundle) {
        Object[] thisArg = this.state;
        // Runs ZoomImageView.onDraw on the stored Canvas; state order is view, Canvas, join
        // point; returns null.
        ((ZoomImageView) thisArg[0]).onDraw((Canvas) thisArg[1]);
        return null;
    }
}
