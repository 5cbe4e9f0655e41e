package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.HighlightView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HighlightViewMotionAdvice extends AroundClosure {
    public HighlightViewMotionAdvice(Object[] argBundle) {
        super(argBundle);
    }

    @Override
    public Object run(Object[] argBundle) {
        Object[] thisArg = this.state;
        // Runs HighlightView.handleMotion from five slots: the view, three values passed
        // through Conversions.intValue and Conversions.floatValue, then the join point.
        ((HighlightView) thisArg[0]).handleMotion(Conversions.intValue(thisArg[1]), Conversions.floatValue(thisArg[2]), Conversions.floatValue(thisArg[3]));
        return null;
    }
}
