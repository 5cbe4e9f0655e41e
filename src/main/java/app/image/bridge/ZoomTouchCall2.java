package app.image.bridge;

import android.view.MotionEvent;

import com.fenvetia.bedrock.widget.takeimage.ZoomImageView;

import o.a.b.c_2;
import o.a.c.b.a;

/**
 * Runs the original onFling body with the stored arguments and boxes its result.
 */
public class ZoomTouchCall2 extends a {
    public ZoomTouchCall2(Object[] inst) {
        super(inst);
    }

    /**
     * The args parameter is not read; every value comes from the constructor array, whose slots
     * must follow onFlingImpl's parameter order.
     */
    @Override
    public Object g(Object[] args) {
        return o.a.c.b.e_2.a(ZoomImageView.ScrollGestureListener.onFlingImpl(
                (ZoomImageView.ScrollGestureListener) a_4[0],
                (MotionEvent) a_4[1],
                (MotionEvent) a_4[2],
                o.a.c.b.e_2.j(a_4[3]),
                o.a.c.b.e_2.j(a_4[4]),
                (c_2) a_4[5]));
    }
}
