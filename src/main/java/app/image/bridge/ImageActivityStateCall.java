package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.ImageActivity;
import com.fenvetia.bedrock.widget.takeimage.PageChangeListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs the original onPageScrolled body with the stored arguments.
 */
public class ImageActivityStateCall extends AroundClosure {
    public ImageActivityStateCall(Object[] inst) {
        super(inst);
    }

    /**
     * args is ignored; the five constructor slots map in order to onPageScrolled's parameters.
     * Always returns null.
     */
    @Override
    public Object run(Object[] args) {

        ((PageChangeListener) state[0]).onPageScrolled(Conversions.intValue(state[1]),
                Conversions.floatValue(state[2]),
                Conversions.intValue(state[3]));

        return null;
    }
}
