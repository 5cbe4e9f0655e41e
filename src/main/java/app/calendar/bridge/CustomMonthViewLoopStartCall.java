package app.calendar.bridge;

import com.fenvetia.bedrock.widget.calendar.CustomMonthView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CustomMonthViewLoopStartCall extends AroundClosure {
    public CustomMonthViewLoopStartCall(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] params) {
        // Four slots: the view, two numeric arguments converted with Conversions.intValue, then the
        // JoinPoint; run ignores its own params.
        CustomMonthView.onLoopStartHook((CustomMonthView) this.state[0], Conversions.intValue(this.state[1]), Conversions.intValue(this.state[2]));
        return null;
    }
}
