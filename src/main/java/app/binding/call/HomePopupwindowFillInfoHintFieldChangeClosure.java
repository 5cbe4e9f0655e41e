/*
 * Closure for around advice on the fill-info hint popup binding's field-change call: run rebuilds
 * the call to onFieldChangeAdvice from the stored values and boxes the boolean it returns.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.HomePopupwindowFillInfoHintBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HomePopupwindowFillInfoHintFieldChangeClosure extends AroundClosure {
    public HomePopupwindowFillInfoHintFieldChangeClosure(Object[] instance) { super(instance); }
    @Override
    public Object run(Object[] args) {
        // The two int slots, 1 and 3, are unboxed, and slot 2 is passed as a plain Object.
        Object[] state = this.state;
        return Conversions.booleanObject(
            HomePopupwindowFillInfoHintBindingImpl.onFieldChangeAdvice(
                (HomePopupwindowFillInfoHintBindingImpl) state[0],
                Conversions.intValue(state[1]),
                state[2],
                Conversions.intValue(state[3]),
                (JoinPoint) state[4]
            )
        );
    }
}
