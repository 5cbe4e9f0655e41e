/*
 * Closure for around advice on a LiveData change callback of the home binding: run calls
 * onChangeSelectAreaBody with the stored binding, MutableLiveData and int, then boxes its boolean.
 */
package app.binding.call;

import androidx.lifecycle.MutableLiveData;

import com.fenvetia.bedrock.databinding.HomeFragmentBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HomeFragmentSelectAreaChangeClosure extends AroundClosure {
    public HomeFragmentSelectAreaChangeClosure(Object[] instance) { super(instance); }
    @Override
    public Object run(Object[] args) {
        // This closure uses four slots, unlike the five-slot field-change closures: binding,
        // LiveData, boxed int and join point.
        Object[] state = this.state;
        return Conversions.booleanObject(
            HomeFragmentBindingImpl.onChangeSelectAreaBody(
                (HomeFragmentBindingImpl) state[0],
                (MutableLiveData) state[1],
                Conversions.intValue(state[2]),
                (JoinPoint) state[3]
            )
        );
    }
}
