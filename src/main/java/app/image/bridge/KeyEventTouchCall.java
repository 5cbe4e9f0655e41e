package app.image.bridge;

import android.view.KeyEvent;

import com.fenvetia.bedrock.widget.takeimage.ImageViewTouchBase;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs the original onKeyDown body with the stored arguments and boxes its result.
 */
public class KeyEventTouchCall extends AroundClosure {
    public KeyEventTouchCall(Object[] inst) {
        super(inst);
    }

    /**
     * args is ignored; the four constructor slots must match handleKeyDown's parameters in order.
     */
    @Override
    public Object run(Object[] args) {
        return Conversions.booleanObject(((ImageViewTouchBase) state[0]).handleKeyDown(
                Conversions.intValue(state[1]),
                (KeyEvent) state[2]));
    }
}
