/*
 * Around-closure that proceeds into BaseView.onTouch with the captured view, the MotionEvent and
 * the join point. The boolean result is boxed through Conversions.booleanObject because run must
 * return an Object.
 */
package app.calendar.bridge;

import android.view.MotionEvent;

import com.fenvetia.bedrock.widget.calendar.BaseView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseViewTouchCall extends AroundClosure {

    public BaseViewTouchCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(BaseView.onTouch((BaseView) state[0], (MotionEvent) state[1], (JoinPoint) state[2]));
    }
}
