package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.PreviewFrameLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PreviewFrameLayoutCall extends AroundClosure {
    public PreviewFrameLayoutCall(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] params) {
        // Both measure arguments go through Conversions.intValue from slots 1 and 2; the JoinPoint is
        // last in slot 3.
        ((PreviewFrameLayout) this.state[0]).doMeasure(Conversions.intValue(this.state[1]), Conversions.intValue(this.state[2]));
        return null;
    }
}
