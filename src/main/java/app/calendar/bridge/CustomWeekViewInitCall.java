/*
 * Around-closure that calls CustomWeekView.initDimensions with only the view in slot 0. No join
 * point is forwarded, and run returns null.
 */
package app.calendar.bridge;

import com.fenvetia.bedrock.widget.calendar.CustomWeekView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomWeekViewInitCall extends AroundClosure {

    public CustomWeekViewInitCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomWeekView.initDimensions((CustomWeekView) state[0]);
        return null;
    }
}
