/*
 * AspectJ closure that, when run, calls onReq on the WXPayEntryActivity in its state and passes it
 * the stored BaseReq.
 */
package ralleto.wxapi.hook;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.fenvetia.ralleTo.wxapi.WXPayEntryActivity;

import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("unused")
public class WXPayReqHook extends AroundClosure {

    public WXPayReqHook(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] instance) throws Throwable {
        // state[0] is the activity and state[1] the BaseReq, and run returns null.
        Object[] state = this.state;
        ((WXPayEntryActivity) state[0]).onReq((BaseReq) state[1]);
        return null;
    }
}
