package app.image.bridge;

import android.view.KeyEvent;

import com.fenvetia.bedrock.widget.takeimage.ImageViewTouchBase;

import o.a.b.c_2;
import o.a.c.b.a;

/**
 * Runs the original onKeyDown body with the stored arguments and boxes its result.
 */
public class KeyEventTouchCall extends a {
    public KeyEventTouchCall(Object[] inst) {
        super(inst);
    }

    /**
     * args is ignored; the four constructor slots must match handleKeyDown's parameters in order.
     */
    @Override
    public Object g(Object[] args) {
        return o.a.c.b.e_2.a(ImageViewTouchBase.handleKeyDown(
                (ImageViewTouchBase) a_4[0],
                o.a.c.b.e_2.l(a_4[1]),
                (KeyEvent) a_4[2],
                (c_2) a_4[3]));
    }
}
