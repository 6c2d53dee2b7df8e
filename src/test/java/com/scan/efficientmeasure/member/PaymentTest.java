package com.scan.efficientmeasure.member;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.scan.efficientmeasure.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.pay.PayManager;

/**
 * The payment engine. Its channel names and order keys are hidden (they arrive empty),
 * so the Alipay route is the one the empty channel names; the billing stand-in leaves every order unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    /** {paid, code} once the engine answers. */
    private static Object[] pay(String channel, Map<String, String> params) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Object[][] answer = new Object[1][];
        PayManager.getInstance().pay(activity, channel, params, (paid, code, msg) -> answer[0] = new Object[] {paid, code});
        Device.until(() -> answer[0] != null);
        return answer[0];
    }

    @Test
    public void alipayOrderStaysUnpaid() throws Exception {
        Map<String, String> order = new HashMap<>();
        order.put("", "app_id=1&biz_content={\"total_amount\":\"19.90\"}");
        assertFalse((Boolean) pay("", order)[0]);
    }

    @Test
    public void unknownChannelAndEmptyOrderAreRefused() throws Exception {
        assertFalse((Boolean) pay("unionpay", Collections.singletonMap("", "order"))[0]);
        assertFalse((Boolean) pay("", Collections.emptyMap())[0]);
    }
}
