/*
 * Around-advice closure that resumes the tab title item's field-change call through
 * HomeFragmentTabTitleItemBindingImpl.onFieldChangeAdvice, built from the stored state, and
 * returns the boolean boxed.
 */
package app.binding.call;

import com.fenvetia.bedrock.databinding.HomeFragmentTabTitleItemBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HomeFragmentTabTitleItemFieldChangeClosure extends AroundClosure {
    public HomeFragmentTabTitleItemFieldChangeClosure(Object[] instance) { super(instance); }
    @Override
    public Object run(Object[] args) {
        // Slot order is binding, boxed int, object, boxed int and join point; the casts throw if
        // the stored types differ.
        Object[] state = this.state;
        return Conversions.booleanObject(
            HomeFragmentTabTitleItemBindingImpl.onFieldChangeAdvice(
                (HomeFragmentTabTitleItemBindingImpl) state[0],
                Conversions.intValue(state[1]),
                state[2],
                Conversions.intValue(state[3]),
                (JoinPoint) state[4]
            )
        );
    }
}
