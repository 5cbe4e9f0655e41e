/*
 * AspectJ closure that, when run, calls onNewIntent on the WXPayEntryActivity in its state and
 * passes it the stored Intent.
 */
package ralleto.wxapi.hook;

import android.content.Intent;

import com.fenvetia.ralleTo.wxapi.WXPayEntryActivity;

import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("unused")
public class WXPayIntentHook extends AroundClosure {

    public WXPayIntentHook(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] instance) throws Throwable {
        // state[0] is the activity and state[1] the Intent, and run returns null.
        Object[] state = this.state;
        ((WXPayEntryActivity) state[0]).onNewIntent((Intent) state[1]);
        return null;
    }
}
