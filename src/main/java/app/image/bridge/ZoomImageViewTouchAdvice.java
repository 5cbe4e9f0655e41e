package app.image.bridge;

import android.view.MotionEvent;

import com.fenvetia.bedrock.widget.takeimage.ZoomImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZoomImageViewTouchAdvice extends AroundClosure {
    public ZoomImageViewTouchAdvice(Object[] argBundle) {
        super(argBundle);
    }

    @Override
    public Object run(Object[] argBundle) {
        Object[] thisArg = this.state;
        // Runs onTouchEvent for the stored MotionEvent; state is view, event, join point, and
        // Conversions.booleanObject's value is returned.
        return Conversions.booleanObject(((ZoomImageView) thisArg[0]).onTouchEvent((MotionEvent) thisArg[1]));
    }
}
