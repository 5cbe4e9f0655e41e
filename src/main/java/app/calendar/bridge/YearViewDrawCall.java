/*
 * Around-closure that proceeds into YearView.draw with the YearView in slot 0, the Canvas in slot
 * 1 and the join point in slot 2, then returns null.
 */
package app.calendar.bridge;

import android.graphics.Canvas;

import com.fenvetia.bedrock.widget.calendar.YearView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class YearViewDrawCall extends AroundClosure {

    public YearViewDrawCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        YearView.draw((YearView) state[0], (Canvas) state[1], (JoinPoint) state[2]);
        return null;
    }
}
