/*
 * AspectJ closure that, when run, calls onCreate on the WXPayEntryActivity in its state and passes
 * it the Bundle stored beside it.
 */
package ralleto.wxapi.hook;

import android.os.Bundle;

import com.fenvetia.ralleTo.wxapi.WXPayEntryActivity;

import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("unused")
public class WXPayBundleHook extends AroundClosure {

    public WXPayBundleHook(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] instance) throws Throwable {
        // state[0] is the activity and state[1] the Bundle, and run returns null.
        Object[] state = this.state;
        ((WXPayEntryActivity) state[0]).onCreate((Bundle) state[1]);
        return null;
    }
}
