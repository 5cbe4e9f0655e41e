package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.ImageActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActionBarVisibilityGetAdvice extends AroundClosure {
    public ActionBarVisibilityGetAdvice(Object[] argBundle) {
        super(argBundle);
    }

    @Override
    public Object run(Object[] argBundle) {
        Object[] thisArg = this.state;
        // Runs getActionBarVisibility; state is activity then join point, and its int result
        // goes through Conversions.intObject.
        return Conversions.intObject(((ImageActivity) thisArg[0]).getActionBarVisibility());
    }
}
