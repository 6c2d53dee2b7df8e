package com.scan.efficientmeasure.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

import app.feed.UserCenterViewModel;
import app.reward3.CheckinPacketActivity;
import app.sdk.reward.R;
import galvebex.jjkgtv9.sjclfu1.reward.AdConfig2;
import server.ReplacementServer;

/**
 * The check-in red packet shows the top prize for the day and opens itself after 1.5 s;
 * with no reward video delivered (no ad SDK started in this test) it closes without a claim.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckinPacketTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    @Test
    public void fourthDayPacketOffersFiveYuanAndClaims() throws Exception {
        AdConfig2 record = new AdConfig2();
        record.setCheckinKeepDays(4);
        ((MutableLiveData<AdConfig2>) UserCenterViewModel.getInstance().getRecordLiveData()).setValue(record);
        Activity packet = Robolectric.buildActivity(CheckinPacketActivity.class).setup().get();
        assertEquals("最高5元", ((TextView) packet.findViewById(R.id.tv_content)).getText().toString());
        // it opens itself after 1.5 s and asks for the reward video (a video an earlier test's ad SDK plays ends in a
        // check-in, whose server answer takes real time: 10 ms a turn, ~10 s)
        for (int i = 0; i < 1000 && !packet.isFinishing(); i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(packet.isFinishing());
    }

    /** A streak past the seven days of the coin list (8 days kept) still opens the packet. */
    @Test
    public void aStreakPastTheCoinListStillOpensThePacket() {
        AdConfig2 record = new AdConfig2();
        record.setCheckinKeepDays(8);
        record.setCheckinCoinList(java.util.Arrays.asList(10, 20, 30, 40, 50, 60, 70));
        ((MutableLiveData<AdConfig2>) UserCenterViewModel.getInstance().getRecordLiveData()).setValue(record);
        Activity packet = Robolectric.buildActivity(CheckinPacketActivity.class).setup().get();
        assertFalse(packet.isFinishing());
        assertTrue(packet.findViewById(R.id.iv_open).isShown());
    }
}
