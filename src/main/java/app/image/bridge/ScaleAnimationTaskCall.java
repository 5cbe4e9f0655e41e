package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.ImageViewTouchBase;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the original body of the scale animation task with the stored arguments.
 */
public class ScaleAnimationTaskCall extends AroundClosure {
    public ScaleAnimationTaskCall(Object[] inst) {
        super(inst);
    }

    /**
     * args is ignored; slot 0 is the task.
     */
    @Override
    public Object run(Object[] args) {

        ((ImageViewTouchBase.ScaleAnimationTask) state[0]).run();

        return null;
    }
}
