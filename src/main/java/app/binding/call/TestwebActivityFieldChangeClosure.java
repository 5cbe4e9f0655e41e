/*
 * Closure for around advice on TestwebActivityBindingImpl's field-change call: it feeds the stored
 * state to onFieldChangeBody and returns the boolean it gives as a Boolean.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.TestwebActivityBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TestwebActivityFieldChangeClosure extends AroundClosure {
    public TestwebActivityFieldChangeClosure(Object[] instance) { super(instance); }
    @Override
    public Object run(Object[] args) {
        // Slots are binding, boxed int, object, boxed int and join point; the ints are unboxed
        // first.
        Object[] state = this.state;
        return Conversions.booleanObject(
            TestwebActivityBindingImpl.onFieldChangeBody(
                (TestwebActivityBindingImpl) state[0],
                Conversions.intValue(state[1]),
                state[2],
                Conversions.intValue(state[3]),
                (JoinPoint) state[4]
            )
        );
    }
}
