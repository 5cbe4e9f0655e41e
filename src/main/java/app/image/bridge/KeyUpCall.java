package app.image.bridge;

import android.view.KeyEvent;

import com.fenvetia.bedrock.widget.takeimage.ImageViewTouchBase;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class KeyUpCall extends AroundClosure {
    public KeyUpCall(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] params) {
        // Four slots: the view, a numeric argument via Conversions.intValue, the KeyEvent, then the
        // JoinPoint; the boolean result is boxed.
        return Conversions.booleanObject(((ImageViewTouchBase) this.state[0]).handleKeyUp(Conversions.intValue(this.state[1]), (KeyEvent) this.state[2]));
    }
}
