package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.ZoomImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZoomImageViewScrollOffsetAdvice extends AroundClosure {
    public ZoomImageViewScrollOffsetAdvice(Object[] argBundle) {
        super(argBundle);
    }

    @Override
    public Object run(Object[] argBundle) {
        Object[] thisArg = this.state;
        // Runs computeHorizontalScrollOffset; state is the view then the join point, and the
        // int goes through Conversions.intObject.
        return Conversions.intObject(((ZoomImageView) thisArg[0]).computeHorizontalScrollOffset());
    }
}
