/*
 * Around-closure that replays ZoomImageView.onSizeChanged with the four int sizes held in its
 * state array when the advice proceeds, so the advice can run code before and after the real
 * resize handling.
 */
package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.ZoomImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZoomImageViewSizeChangedAdvice extends AroundClosure {
    public ZoomImageViewSizeChangedAdvice(Object[] argBundle) {
        super(argBundle);
    }

    @Override
    public Object run(Object[] argBundle) {
        Object[] thisArg = this.state;
        // Runs onSizeChanged; slots 1 to 4 pass through Conversions.intValue, and the join point sits
        // last, at index 5.
        ((ZoomImageView) thisArg[0]).onSizeChanged(Conversions.intValue(thisArg[1]), Conversions.intValue(thisArg[2]), Conversions.intValue(thisArg[3]), Conversions.intValue(thisArg[4]));
        // onSizeChanged returns void, so the proceeding advice always receives null.
        return null;
    }
}
