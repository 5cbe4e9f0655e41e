package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.ImageViewTouchBase;

import o.a.b.c_2;
import o.a.c.b.a;

/**
 * Runs the original layout body of the image view with the stored arguments.
 */
public class ImageTouchBaseLayoutCall extends a {
    public ImageTouchBaseLayoutCall(Object[] inst) {
        super(inst);
    }

    /**
     * args is ignored; the seven constructor slots map in order to handleLayout's parameters, the
     * view first. Always returns null.
     */
    @Override
    public Object g(Object[] args) {

        ImageViewTouchBase.handleLayout(
                (ImageViewTouchBase) a_4[0],
                o.a.c.b.e_2.b(a_4[1]),
                o.a.c.b.e_2.l(a_4[2]),
                o.a.c.b.e_2.l(a_4[3]),
                o.a.c.b.e_2.l(a_4[4]),
                o.a.c.b.e_2.l(a_4[5]),
                (c_2) a_4[6]);

        return null;
    }
}
