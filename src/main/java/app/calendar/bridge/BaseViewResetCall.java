/*
 * Around-closure whose run passes the captured BaseView in slot 0 and the JoinPoint in slot 1 to
 * BaseView.reset, then returns null to the advice.
 */
package app.calendar.bridge;

import com.fenvetia.bedrock.widget.calendar.BaseView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseViewResetCall extends AroundClosure {

    public BaseViewResetCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseView.reset((BaseView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
