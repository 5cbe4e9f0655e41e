package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.ZoomImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZoomImageViewScrollRangeAdvice extends AroundClosure {
    public ZoomImageViewScrollRangeAdvice(Object[] argBundle) {
        super(argBundle);
    }

    @Override
    public Object run(Object[] argBundle) {
        Object[] thisArg = this.state;
        // Runs computeHorizontalScrollRange; state holds the view then the join point, and the
        // int goes through Conversions.intObject.
        return Conversions.intObject(((ZoomImageView) thisArg[0]).computeHorizontalScrollRange());
    }
}
