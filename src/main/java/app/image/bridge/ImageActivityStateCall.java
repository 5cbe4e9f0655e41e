package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.ImageActivity;

import o.a.b.c_2;
import o.a.c.b.a;

/**
 * Runs the original onPageScrolled body with the stored arguments.
 */
public class ImageActivityStateCall extends a {
    public ImageActivityStateCall(Object[] inst) {
        super(inst);
    }

    /**
     * args is ignored; the five constructor slots map in order to onPageScrolledBody's parameters.
     * Always returns null.
     */
    @Override
    public Object g(Object[] args) {

        ImageActivity.PageChangeListener.onPageScrolledBody((ImageActivity.PageChangeListener) a_4[0],
                o.a.c.b.e_2.l(a_4[1]),
                o.a.c.b.e_2.j(a_4[2]),
                o.a.c.b.e_2.l(a_4[3]),
                (c_2) a_4[4]);

        return null;
    }
}
