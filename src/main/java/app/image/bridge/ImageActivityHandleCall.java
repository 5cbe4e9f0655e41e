package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.ImageActivity;
import com.fenvetia.bedrock.widget.takeimage.PageChangeListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs the original onPageSelected body with the stored arguments.
 */
public class ImageActivityHandleCall extends AroundClosure {
    public ImageActivityHandleCall(Object[] inst) {
        super(inst);
    }

    /**
     * args is ignored; the three constructor slots map in order to onPageSelected's
     * parameters. Always returns null.
     */
    @Override
    public Object run(Object[] args) {
        ((PageChangeListener) state[0]).onPageSelected(Conversions.intValue(state[1]));

        return null;
    }
}
