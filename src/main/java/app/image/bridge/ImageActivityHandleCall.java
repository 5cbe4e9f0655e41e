package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.ImageActivity;

import o.a.b.c_2;
import o.a.c.b.a;

/**
 * Runs the original onPageSelected body with the stored arguments.
 */
public class ImageActivityHandleCall extends a {
    public ImageActivityHandleCall(Object[] inst) {
        super(inst);
    }

    /**
     * args is ignored; the three constructor slots map in order to onPageSelectedBody's
     * parameters. Always returns null.
     */
    @Override
    public Object g(Object[] args) {
        ImageActivity.PageChangeListener.onPageSelectedBody((ImageActivity.PageChangeListener) a_4[0],
                o.a.c.b.e_2.l(a_4[1]),
                (c_2) a_4[2]);

        return null;
    }
}
