package app.pay;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.pay.alipay.AlipayPayer;

/** An Alipay order handed to the billing stand-in comes back unpaid (6001), never paid (9000). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayUnpaidTest {

    @Test
    public void alipayOrderIsRefusedByTheUnpaidStandIn() {
        final int[] answer = {-1, -1};
        PayManager.PayHandler handler = new PayManager.PayHandler((orderType, msg, code) -> {
            answer[0] = orderType;
            answer[1] = code;
        });
        Message message = Message.obtain();
        message.what = AlipayPayer.SDK_PAY_FLAG;
        message.obj = new PayTask(null).payV2("app_id=stub&biz_content={}&sign=stub", false);

        handler.handleMessage(message);

        assertEquals(PayManager.TYPE_ALIPAY, answer[0]);
        assertEquals(6001, answer[1]);
    }
}
