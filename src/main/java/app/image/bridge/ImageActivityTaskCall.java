package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.ImageActivity;
import com.fenvetia.bedrock.widget.takeimage.PageChangeListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs the original onPageScrollStateChanged body with the stored arguments.
 */
public class ImageActivityTaskCall extends AroundClosure {
    public ImageActivityTaskCall(Object[] inst) {
        super(inst);
    }

    /**
     * args is ignored; the three constructor slots map in order to onPageScrollStateChanged's
     * parameters. Always returns null.
     */
    @Override
    public Object run(Object[] args) {

        ((PageChangeListener) state[0]).onPageScrollStateChanged(Conversions.intValue(state[1]));

        return null;
    }
}
