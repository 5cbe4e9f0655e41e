/*
 * Replays a layout pass on an ImageViewTouchBase from a stored argument array, unboxing slots 2 to
 * 5 in order as the four int arguments of handleLayout.
 */
package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.ImageViewTouchBase;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs the original layout body of the image view with the stored arguments.
 */
public class ImageTouchBaseLayoutCall extends AroundClosure {
    public ImageTouchBaseLayoutCall(Object[] inst) {
        super(inst);
    }

    /**
     * The args passed in are ignored, so every value comes from the captured state. Null is always
     * returned.
     */
    @Override
    public Object run(Object[] args) {

        ((ImageViewTouchBase) state[0]).handleLayout(
                Conversions.intValue(state[2]),
                Conversions.intValue(state[3]),
                Conversions.intValue(state[4]),
                Conversions.intValue(state[5]));

        return null;
    }
}
