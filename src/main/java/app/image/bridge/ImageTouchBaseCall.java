package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.ImageViewTouchBase;

import o.a.b.c_2;
import o.a.c.b.a;

/**
 * Runs the original body of the scale animation task with the stored arguments.
 */
public class ImageTouchBaseCall extends a {
    public ImageTouchBaseCall(Object[] inst) {
        super(inst);
    }

    /**
     * args is ignored; slot 0 is the task and slot 1 the last doRun argument.
     */
    @Override
    public Object g(Object[] args) {

        ImageViewTouchBase.ScaleAnimationTask.doRun((ImageViewTouchBase.ScaleAnimationTask) a_4[0], (c_2) a_4[1]);

        return null;
    }
}
