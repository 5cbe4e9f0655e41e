/*
 * Around-closure that calls onActivityResult on the TakePhotosActivity in slot 0. Slots 1 and 2
 * are boxed ints unboxed with Conversions.intValue, and slot 3 is the Intent; returns null.
 */
package app.image.bridge;

import android.content.Intent;

import com.fenvetia.bedrock.widget.takeimage.TakePhotosActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TakePhotosActivityInvoker extends AroundClosure {

    public TakePhotosActivityInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((TakePhotosActivity) state[0]).onActivityResult(Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent) state[3]);
        return null;
    }
}
