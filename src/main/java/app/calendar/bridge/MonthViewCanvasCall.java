/*
 * Closure that draws through MonthView.drawBody, passing the stored MonthView, the Canvas and the
 * join point in that slot order and returning null; params are ignored.
 */
package app.calendar.bridge;

import android.graphics.Canvas;

import com.fenvetia.bedrock.widget.calendar.MonthView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonthViewCanvasCall extends AroundClosure {
    public MonthViewCanvasCall(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] params) {
        MonthView.drawBody((MonthView) this.state[0], (Canvas) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
