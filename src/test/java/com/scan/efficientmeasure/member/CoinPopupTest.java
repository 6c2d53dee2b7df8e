package com.scan.efficientmeasure.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

import ad.data.popup.AdDetailInfo;
import app.reward.dialog.CoinDialogActivity;
import app.sdk.reward.R;

/**
 * The coin reward pop-up a web page opens (its extra key is hidden, so it arrives
 * empty): it shows the coins won and closes itself.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinPopupTest {
    @Test
    public void coinsWonAreShownThenThePopupCloses() {
        AdDetailInfo won = new AdDetailInfo();
        won.textInfo = new AdDetailInfo.TextInfo();
        won.textInfo.preDesc = "恭喜获得";
        won.textInfo.number = 88;
        won.textInfo.unit = "金币";
        won.adConfig = new AdDetailInfo.AdConfig2();
        won.adConfig.time = 2;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoinDialogActivity.class).putExtra("", won);
        Activity popup = Robolectric.buildActivity(CoinDialogActivity.class, intent).setup().get();
        assertEquals("恭喜获得88金币", ((TextView) popup.findViewById(R.id.qfq_pull_dialog_coin_tv)).getText().toString());
        assertEquals(View.GONE, popup.findViewById(R.id.qfq_pull_dialog_total_coin_tv).getVisibility());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(popup.isFinishing());

        assertTrue(Robolectric.buildActivity(CoinDialogActivity.class).setup().get().isFinishing());
    }
}
